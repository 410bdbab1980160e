/*
 * Closes the tip dialog on click without running its confirm callback.
 */
package app.dialog;

import android.view.View;

public final class TipDismissListener implements View.OnClickListener {
    public final TipDialog dialog;

    public TipDismissListener(TipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dialog.dismiss();
    }
}
