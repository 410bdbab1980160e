/*
 * Shows a reusable tip dialog that the user can confirm or dismiss. The first show builds the
 * Dialog, binding and dismiss listener. Later calls reuse them and only refresh the title, message
 * and confirm listener, so the callback from the latest call is the one that fires.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.qg.ltjlbfyzs.databinding.DialogTipBinding;

/** 提示的弹窗
 */
public class TipDialog {
    
    public final Context context; // 上下文
    public DialogTipBinding binding; //上下文中的界面视图对象
    public Dialog dialog = null; //弹窗对象

    public TipDialog(Context context){
        this.context = context;
    }

    public interface ConfirmCallback { // 定义确认回调接口
        void onConfirm();
    }

    public void show(String msg, @Nullable ConfirmCallback callback){
        // dialog doubles as the built-once flag; binding is set in the same branch, so the code
        // below can rely on it.
        if(dialog == null){
            //加载弹窗布局
            LayoutInflater from = LayoutInflater.from(context);
            binding = DialogTipBinding.inflate(from, null, false);
            dialog = new Dialog(context);
            dialog.setContentView(binding.getRoot());

            //设置属性使控件可以点击空白处关闭
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);

            //监听关闭弹窗
            binding.dismissButton.setOnClickListener(new TipDismissListener(this));
        }

        //加载数据
        binding.titleText.setText("提示");
        binding.messageText.setText(msg);

        //监听确认按钮
        binding.confirmButton.setOnClickListener(new TipConfirmListener(this, callback));

        //展示弹窗
        dialog.show();

        //设置窗口绘制属性
        Window window = dialog.getWindow();
        // getWindow may return null, in which case the dialog shows with its default background
        // and width.
        if (window != null){

            //去除窗口默认背景，透明
            window.setBackgroundDrawable(null);

            //设置 Dialog 的横向长度为全屏
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
    }

}
