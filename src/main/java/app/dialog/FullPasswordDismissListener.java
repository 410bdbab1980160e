/*
 * Closes the password dialog's window on click, leaving input and firstInput as they are.
 */
package app.dialog;

import android.view.View;

public final class FullPasswordDismissListener implements View.OnClickListener {
    public final FullPasswordDialog dialog;

    public FullPasswordDismissListener(FullPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dialog.dismiss();
    }
}
