/*
 * Closes the reset dialog's window on click, without validating or saving the form fields.
 */
package app.dialog;

import android.view.View;

public final class ResetPasswordDismissListener implements View.OnClickListener {
    public final ResetPasswordDialog dialog;

    public ResetPasswordDismissListener(ResetPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dialog.dismiss();
    }
}
