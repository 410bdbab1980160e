/*
 * Stand-in for the permission library's internal class m.o.a.a0_2 (obfuscated; its package Uri and intent checks),
 * which can't be had.
 * Only the members app.util.AdSdkUtils calls.
 */
package m.o.a;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class a0_2 {
    public static Uri j(Context context) {
        return Uri.parse("package:" + context.getPackageName());
    }

    public static boolean a(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }
}
