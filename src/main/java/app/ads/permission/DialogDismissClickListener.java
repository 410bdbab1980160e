/*
 * Handles the negative button of PermissionHelper's explanation dialog. It keeps the callback and
 * denied list it was built with, but it only dismisses the dialog and reports no result.
 */
package app.ads.permission;

import android.content.DialogInterface;

import java.util.List;

import lib.permission.PermissionResultCallback;

public final class DialogDismissClickListener implements DialogInterface.OnClickListener {
    public final PermissionResultCallback callback;
    public final List<String> permissions;

    public DialogDismissClickListener(PermissionResultCallback callback, List<String> permissions) {
        this.callback = callback;
        this.permissions = permissions;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
