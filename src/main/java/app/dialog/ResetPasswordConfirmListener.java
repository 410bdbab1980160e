/*
 * Validates the reset form on click. All three fields must be filled, the old entry must equal the
 * password captured at construction, and the new entry must match its repeat. Only then is the new
 * password written to the JUZHEN_Account_DATA preferences and the dialog closed; each failure
 * shows a toast and keeps the dialog open.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.dialog.ResetPasswordDialog;
import lib.permission.ToastUtils;

/**
 * resetOldPsd holds the old password, resetNewPsd the new one and resetRepeatPsd its repeat.
 */
public final class ResetPasswordConfirmListener implements View.OnClickListener {
    public final ResetPasswordDialog dialog;
    public final String originalPassword;

    public ResetPasswordConfirmListener(ResetPasswordDialog dialog, String originalPassword) {
        this.dialog = dialog;
        // originalPassword is fixed when the listener is built, so a later change to the stored
        // password is not seen here.
        this.originalPassword = originalPassword;
    }

    @Override
    public final void onClick(View v) {
        if (!(dialog.binding.resetNewPsd.getText().toString().isEmpty() || dialog.binding.resetOldPsd.getText().toString().isEmpty() || dialog.binding.resetRepeatPsd.getText().toString().isEmpty())){
            // The old password is checked first, so a wrong old entry is reported even when the
            // new pair differs.
            if (!dialog.binding.resetOldPsd.getText().toString().equals(originalPassword)){
                ToastUtils.show(dialog.context, "原密码错误");
            }else if (!dialog.binding.resetNewPsd.getText().toString().equals(dialog.binding.resetRepeatPsd.getText().toString())){
                ToastUtils.show(dialog.context, "两次输入的密码不一致");
            }else{
                Context context = dialog.context;
                String newPassword = dialog.binding.resetNewPsd.getText().toString();
                SharedPreferences data = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = data.edit();
                editor.putString("Password", newPassword);
                editor.commit();
                ToastUtils.show(dialog.context, "密码修改成功");
                dialog.dialog.dismiss();
            }

        }else{
            ToastUtils.show(dialog.context, "请填写完整");
        }
    }
}
