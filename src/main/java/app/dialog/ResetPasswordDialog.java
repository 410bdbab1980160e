/*
 * Holds the context, view binding and Dialog that the reset listeners read; binding and dialog
 * stay unset until assigned.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;

import com.qg.ltjlbfyzs.databinding.DialogResetPsdBinding;

public class ResetPasswordDialog {

    public final Context context; // 上下文
    public DialogResetPsdBinding binding; //上下文中的界面视图对象
    public Dialog dialog = null; //弹窗对象

    public ResetPasswordDialog(Context context){this.context = context;}
}
