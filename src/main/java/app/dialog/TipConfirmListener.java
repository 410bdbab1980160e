/*
 * Handles a confirm click on the tip dialog. The dialog is dismissed first, then the callback runs
 * if one was given, so a null callback only closes it.
 */
package app.dialog;

import android.view.View;

public final class TipConfirmListener implements View.OnClickListener {
    public final TipDialog dialog;
    public final TipDialog.ConfirmCallback callback;

    public TipConfirmListener(TipDialog dialog, TipDialog.ConfirmCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        dialog.dialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }
}
