/*
 * Stand-in for the permission library (lib.permission), which no registry serves: its toast and
 * permission-name helpers. The app's toast helpers (show, showToast, toast) all end here.
 */
package lib.permission;

import android.content.Context;
import android.widget.Toast;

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
}
