/*
 * Stand-in for the permission library (lib.permission): the result of the permission settings page.
 */
package lib.permission;

public interface PermissionPageCallback {
    void onGranted();

    void onDenied();
}
