/*
 * Stand-in for the permission library (lib.permission): starts a settings screen, falling back to
 * the app details page when the intent has no handler.
 */
package lib.permission;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

public final class ActivityStarter {
    private ActivityStarter() {
    }

    public static boolean startActivity(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
