/*
 * Stand-in for the permission library (lib.permission): the hooks a request runs through
 * (launch, granted, denied, finish).
 */
package lib.permission;

import android.app.Activity;

import java.util.List;

public interface RequestInterceptor {
    default void launchPermissionRequest(Activity activity, List<String> allPermissions, PermissionResultCallback callback) {
        PermissionLauncher.launch(activity, allPermissions, callback, this);
    }

    default void grantedPermissionRequest(Activity activity, List<String> allPermissions, List<String> grantedPermissions,
                                          boolean allGranted, PermissionResultCallback callback) {
        if (callback != null) callback.onGranted(grantedPermissions, allGranted);
    }

    default void deniedPermissionRequest(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                                         boolean doNotAskAgain, PermissionResultCallback callback) {
        if (callback != null) callback.onDenied(deniedPermissions, doNotAskAgain);
    }

    default void finishPermissionRequest(Activity activity, List<String> permissions, boolean skipRequest,
                                         PermissionResultCallback callback) {
    }
}
