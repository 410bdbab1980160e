/*
 * Stand-in for the permission library (lib.permission): whether permissions are held. All-files
 * access is Environment.isExternalStorageManager() from Android R, read+write storage below.
 */
package lib.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import java.util.ArrayList;
import java.util.List;

public final class PermissionState {
    private PermissionState() {
    }

    public static boolean isGranted(Context context, String permission) {
        switch (permission) {
            case SpecialPermissions.MANAGE_EXTERNAL_STORAGE:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // The primary external storage, which the no-argument form reads too.
                    return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
                }
                return isGranted(context, "android.permission.READ_EXTERNAL_STORAGE")
                        && isGranted(context, "android.permission.WRITE_EXTERNAL_STORAGE");
            default:
                return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        return getDenied(context, permissions).isEmpty();
    }

    public static List<String> getDenied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) denied.add(permission);
        }
        return denied;
    }

    public static List<String> getGranted(Context context, List<String> permissions) {
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(getDenied(context, permissions));
        return granted;
    }
}
