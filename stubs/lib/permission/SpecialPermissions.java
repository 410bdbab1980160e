/*
 * Stand-in for the permission library (lib.permission): permissions granted on a settings page
 * rather than through the runtime request dialog.
 */
package lib.permission;

public final class SpecialPermissions {
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    private SpecialPermissions() {
    }

    public static boolean isSpecial(String permission) {
        return MANAGE_EXTERNAL_STORAGE.equals(permission);
    }
}
