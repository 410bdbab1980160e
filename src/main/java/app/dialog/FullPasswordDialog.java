/*
 * Drives a four-digit PIN screen whose digits are typed through PinKeypadListener, which appends
 * to input and calls checkPassword once four are entered. In setting mode the first entry is kept
 * in firstInput, and the second must match it before the PIN is saved to the JUZHEN_Account_DATA
 * preferences. In unlock mode the entry is compared with the saved PIN. Nothing in this class
 * assigns binding or dialog, so both must be set before checkPassword runs.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.annotation.Nullable;

import lib.permission.ToastUtils;
import com.qg.ltjlbfyzs.R;
import com.qg.ltjlbfyzs.databinding.DialogFullPsdBinding;

import java.util.ArrayList;
import java.util.List;

/** 全屏的密码解锁界面
 */
public class FullPasswordDialog {

    public final Activity activity; // 上下文
    public DialogFullPsdBinding binding; //上下文中的界面视图对象
    public Dialog dialog = null; //弹窗对象

    public FullPasswordDialog(Activity activity){
        this.activity = activity;
    }

    /**数字图标 View 列表*/
    public final List<View> digitViews = new ArrayList<>();

    /**正在输入的密码
     */
    public final StringBuilder input = new StringBuilder();

    /**第一次输入的密码
     */
    public String firstInput = null;

    /**
     * true: 设置密码模式，这时候需要输入两次；
     * false: 解锁密码模式，这时候就只需要输入一次，成功就成功
     */
    public boolean settingMode = false;

    /** 事件监听
     */
    public interface PasswordCallback {
        void onUnlocked();
    }

    /**更新输入框样式
     */
    public final void updateDigitViews(){
        // Needs at least four views in digitViews; with input "12", views 0 and 1 are selected and
        // views 2 and 3 are cleared.
        for (int i = 0; i < 4; i++){
            View view = digitViews.get(i);
            view.setSelected(i < input.length());
        }
    }

    /**检查输入的密码是否正确
     */
    @SuppressLint("SetTextI18n")
    public final void checkPassword(@Nullable PasswordCallback callback) {
        // settingMode decides the branch on every call, so it must be set before the first full
        // PIN is checked.
        if (this.settingMode) {
            if (firstInput == null) {
                // 第一次输入，重置UI，进入下一阶段
                firstInput = input.toString();
                // Clearing input lets the second entry start from an empty row.
                input.setLength(0);
                updateDigitViews();
                binding.container.setBackgroundResource(R.drawable.shape_step);
                binding.titleText.setText("请再次输入密码");
                binding.hintText.setText("请确认4位数字密码");
            } else {
                // 第二次输入，进行密码比较
                if (firstInput.equals(input.toString())){
                    SharedPreferences data = activity.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = data.edit();
                    editor.putString("Password", firstInput);
                    // commit writes synchronously, so the PIN is stored before the flag below is
                    // written and before the dialog closes.
                    editor.commit();

                    SharedPreferences data1 = activity.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = data1.edit();
                    editor1.putBoolean("isSetPassword", false);
                    editor1.commit();

                    // The dialog closes before the callback runs, and it also closes when callback
                    // is null.
                    dialog.dismiss();
                    // The success toast and the unlock call only run when a callback is given.
                    if (callback != null) {
                        ToastUtils.show(activity, "密码设置成功");
                        callback.onUnlocked();
                    }
                } else {
                    // 密码不一致，重置状态
                    binding.hintText.setText("两次输入不一致，请重新设置");
                    // Dropping firstInput sends the next four digits back through the first step,
                    // so the user must type both entries again.
                    firstInput = null;
                    input.setLength(0);
                    updateDigitViews();
                    binding.titleText.setText("请设置密码");
                }
            }
        } else {
            //打开sharePrefence
            SharedPreferences account = activity.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);

            //获取密码
            String password = account.getString("Password", "");

            //对比密码
            if (password != null && password.equals(input.toString())){
                //密码正确 , 关闭对话框，回调到主页面
                dialog.dismiss();
                // As in setting mode, the unlock call only runs when a callback is given.
                if (callback != null) {
                    callback.onUnlocked();
                }
            } else {
                //密码错误
                binding.hintText.setText("密码错误，请重试");
                // A wrong PIN empties input and the dots, leaving the dialog open for another try.
                input.setLength(0);
                updateDigitViews();
            }
        }
    }
}
