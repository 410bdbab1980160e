/*
 * Stand-in for the permission library (lib.permission), which no registry serves: its toast and
 * permission-name helpers. The app's toast helpers (show, showToast, toast) all end here.
 */
package lib.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, CharSequence text) {
        showToast(context, text);
    }

    public static void toast(Context context, CharSequence text) {
        showToast(context, text);
    }

    /** The user-facing names of the permissions, each once; unknown permissions give none. */
    public static List<String> getPermissionNames(Context context, List<String> permissions) {
        List<String> names = new ArrayList<>();
        for (String permission : permissions) {
            String name = getPermissionName(permission);
            if (name != null && !names.contains(name)) names.add(name);
        }
        return names;
    }

    public static String joinPermissionNames(Context context, List<String> names) {
        return String.join("、", names);
    }

    /** The app details page, where every permission of the app can be granted. */
    public static Intent getSettingsIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
    }

    private static String getPermissionName(String permission) {
        switch (permission.substring(permission.lastIndexOf('.') + 1)) {
            case "MANAGE_EXTERNAL_STORAGE": return "所有文件访问权限";
            case "READ_EXTERNAL_STORAGE":
            case "WRITE_EXTERNAL_STORAGE":
            case "READ_MEDIA_IMAGES":
            case "READ_MEDIA_VIDEO":
            case "READ_MEDIA_AUDIO": return "存储权限";
            case "CAMERA": return "相机权限";
            case "RECORD_AUDIO": return "麦克风权限";
            case "ACCESS_FINE_LOCATION":
            case "ACCESS_COARSE_LOCATION": return "定位权限";
            case "ACCESS_BACKGROUND_LOCATION": return "后台定位权限";
            case "ACCESS_MEDIA_LOCATION": return "媒体位置权限";
            case "BODY_SENSORS": return "身体传感器权限";
            case "BODY_SENSORS_BACKGROUND": return "后台身体传感器权限";
            case "READ_PHONE_STATE": return "电话权限";
            case "POST_NOTIFICATIONS": return "通知权限";
            default: return null;
        }
    }
}
