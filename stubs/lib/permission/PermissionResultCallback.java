/*
 * Stand-in for the permission library (lib.permission), which no registry serves: the result
 * callback of a permission request (the app's OnPermissionCallback / PermissionCallback).
 */
package lib.permission;

import java.util.List;

public interface PermissionResultCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
