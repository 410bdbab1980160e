/*
 * Handles the result of the permission page opened from the settings dialog. On success it reports
 * the grant, and on denial it reopens that dialog.
 */
package app.ads.permission;

import android.app.Activity;

import java.util.List;

import lib.permission.PermissionPageCallback;
import lib.permission.PermissionResultCallback;
import lib.permission.PermissionState;

public class PermissionCallback implements PermissionPageCallback {
    public final PermissionHelper helper;
    public final PermissionResultCallback callback;
    public final List<String> permissions;
    public final Activity activity;

    public PermissionCallback(PermissionHelper helper, PermissionResultCallback callback, List<String> permissions, Activity activity) {
        this.helper = helper;
        this.callback = callback;
        this.permissions = permissions;
        this.activity = activity;
    }

    @Override
    public void onDenied() {
        // Denial state is read again from the activity, so only permissions still denied after the
        // page are listed again in the settings dialog.
        List<String> failed = PermissionState.getDenied(activity, permissions);
        helper.showSettingsDialog(activity, permissions, failed, callback);
    }

    @Override
    public void onGranted() {
        // On success the whole requested list is reported with the all-granted flag set to true. A
        // null callback is ignored.
        if (null == callback) return;
        callback.onGranted(permissions, true);
    }
}
