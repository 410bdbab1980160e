package app.ads.permission;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.List;

import lib.permission.ActivityStarter;
import lib.permission.PermissionPage;
import lib.permission.PermissionResultCallback;
import lib.permission.ToastUtils;

public final class SettingsRedirectClickListener implements DialogInterface.OnClickListener {
    public final PermissionHelper helper;
    public final Activity activity;
    public final List<String> deniedPermissions;
    public final PermissionResultCallback callback;
    public final List<String> allPermissions;


    public SettingsRedirectClickListener(PermissionHelper helper, Activity activity, List<String> deniedPermissions, PermissionResultCallback callback, List<String> allPermissions) {
        this.helper = helper;
        this.activity = activity;
        this.deniedPermissions = deniedPermissions;
        this.callback = callback;
        this.allPermissions = allPermissions;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Dismiss before leaving. An empty deniedPermissions list opens the general app settings
        // screen. Otherwise the permission page opens and its result goes to PermissionCallback.
        dialog.dismiss();
        // PermissionCallback is given allPermissions, which it rechecks when the page reports
        // denial.
        PermissionCallback requestCallback = new PermissionCallback(helper, callback, allPermissions, activity);
        if (deniedPermissions.isEmpty())
            ActivityStarter.startActivity(activity, ToastUtils.getSettingsIntent(activity));
        else {
            PermissionPage.open(activity, deniedPermissions, requestCallback);
        }
    }
}
