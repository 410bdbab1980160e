/*
 * Stand-in for the permission library (lib.permission): opens the settings page where the given
 * permissions are granted (all-files access, else the app details page)
 * and reports whether they are held on return.
 */
package lib.permission;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class PermissionPage {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private PermissionPage() {
    }

    public static void open(Activity activity, List<String> permissions, PermissionPageCallback callback) {
        launch(activity, new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
                getIntent(activity, permissions), () -> {
                    if (PermissionState.isGranted(activity, permissions)) callback.onGranted();
                    else callback.onDenied();
                });
    }

    /** The settings page of a single special permission, else the app details page. */
    public static Intent getIntent(Context context, List<String> permissions) {
        Uri uri = Uri.parse("package:" + context.getPackageName());
        if (permissions.size() == 1) {
            String permission = permissions.get(0);
            if (SpecialPermissions.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
            }
        }
        return ToastUtils.getSettingsIntent(context);
    }

    /** Launches through the activity's result registry; then runs next once the result is back. */
    static <I, O> void launch(Activity activity, ActivityResultContract<I, O> contract, I input, Runnable next) {
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<I>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "lib.permission#" + NEXT_KEY.getAndIncrement(), contract, result -> {
                    launcher[0].unregister();
                    next.run();
                });
        try {
            launcher[0].launch(input);
        } catch (ActivityNotFoundException e) {
            launcher[0].unregister();
            next.run();
        }
    }
}
