/*
 * Stand-in for the permission library (lib.permission): really requests what is not held yet —
 * special permissions one by one on their settings page, dangerous ones through the system
 * request — then reports granted/denied/finish to the interceptor.
 */
package lib.permission;

import android.app.Activity;
import android.os.Build;

import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;

public final class PermissionLauncher {
    private PermissionLauncher() {
    }

    public static void launch(Activity activity, List<String> permissions, PermissionResultCallback callback,
                              RequestInterceptor interceptor) {
        List<String> all = new ArrayList<>(permissions);
        List<String> special = new ArrayList<>();
        List<String> dangerous = new ArrayList<>();
        for (String permission : PermissionState.getDenied(activity, all)) {
            if (SpecialPermissions.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // Below R all-files access is plain storage read/write.
                dangerous.add("android.permission.READ_EXTERNAL_STORAGE");
                dangerous.add("android.permission.WRITE_EXTERNAL_STORAGE");
            } else if (SpecialPermissions.isSpecial(permission)) {
                special.add(permission);
            } else {
                dangerous.add(permission);
            }
        }
        requestSpecial(activity, special, 0, () -> {
            if (dangerous.isEmpty()) {
                dispatch(activity, all, callback, interceptor);
            } else {
                PermissionPage.launch(activity, new ActivityResultContracts.RequestMultiplePermissions(),
                        dangerous.toArray(new String[0]), () -> dispatch(activity, all, callback, interceptor));
            }
        });
    }

    private static void requestSpecial(Activity activity, List<String> special, int index, Runnable next) {
        if (index >= special.size()) {
            next.run();
            return;
        }
        List<String> one = new ArrayList<>();
        one.add(special.get(index));
        PermissionPage.launch(activity, new ActivityResultContracts.StartActivityForResult(),
                PermissionPage.getIntent(activity, one), () -> requestSpecial(activity, special, index + 1, next));
    }

    private static void dispatch(Activity activity, List<String> all, PermissionResultCallback callback,
                                 RequestInterceptor interceptor) {
        List<String> granted = PermissionState.getGranted(activity, all);
        List<String> denied = PermissionState.getDenied(activity, all);
        if (denied.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, all, granted, true, callback);
        } else {
            boolean doNotAskAgain = false;
            for (String permission : denied) {
                // A dangerous permission the system will no longer ask for can only be granted in settings.
                if (!SpecialPermissions.isSpecial(permission) && !activity.shouldShowRequestPermissionRationale(permission)) {
                    doNotAskAgain = true;
                }
            }
            interceptor.deniedPermissionRequest(activity, all, denied, doNotAskAgain, callback);
            if (!granted.isEmpty()) {
                interceptor.grantedPermissionRequest(activity, all, granted, false, callback);
            }
        }
        interceptor.finishPermissionRequest(activity, all, false, callback);
    }
}
