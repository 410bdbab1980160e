/*
 * Handles the positive button of PermissionHelper's explanation dialog. It holds what is needed to
 * start the real permission request.
 */
package app.ads.permission;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.List;

import lib.permission.PermissionLauncher;
import lib.permission.PermissionResultCallback;

public final class PermissionRequestClickListener implements DialogInterface.OnClickListener {
    public final PermissionHelper helper;
    public final Activity activity;
    public final List<String> permissions;
    public final PermissionResultCallback callback;

    public PermissionRequestClickListener(PermissionHelper helper, Activity activity, List<String> permissions, PermissionResultCallback callback) {
        this.helper = helper;
        this.activity = activity;
        this.permissions = permissions;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed first. PermissionLauncher then runs with the helper as
        // interceptor, so grant, deny and finish results come back through PermissionHelper's
        // hooks.
        dialog.dismiss();
        PermissionLauncher.launch(activity, permissions, callback, helper);
    }
}
