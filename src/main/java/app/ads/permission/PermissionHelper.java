/*
 * Runs runtime permission requests as a RequestInterceptor. launchPermissionRequest either starts
 * the request at once and shows a tip popup after a delay, or first shows an explanation dialog.
 * The grant, finish and deny hooks then report results, close the popup, and show toasts or a
 * settings dialog. The requesting flag and tipPopup are shared with ShowTipPopupTask.
 * showSettingsDialog is also called by PermissionCallback when the permission page reports denial.
 */
package app.ads.permission;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.qg.ltjlbfyzs.R;

import java.util.List;

import lib.permission.PermissionLauncher;
import lib.permission.PermissionResultCallback;
import lib.permission.PermissionState;
import lib.permission.RequestInterceptor;
import lib.permission.SpecialPermissions;
import lib.permission.ToastUtils;

/**
 * 检查权限申请结果
 */
public final class PermissionHelper implements RequestInterceptor {
    /**
     * Static handler on the main looper, so every helper posts its delayed tip popup onto the UI
     * thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * True from launchPermissionRequest until finishPermissionRequest. ShowTipPopupTask reads it
     * so it skips the popup for a request that has already ended.
     */
    public boolean requesting;
    /**
     * Created lazily by ShowTipPopupTask and reused across requests. It is dismissed in
     * finishPermissionRequest.
     */
    public PopupWindow tipPopup;

    /**
     * 权限申请理由提示文本
     */
    @Nullable
    public String tipText;

    public PermissionHelper(@Nullable String tipText) {
        this.tipText = tipText;
    }

    @Override
    public void launchPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, @Nullable PermissionResultCallback callback) {
        // Set before anything is shown, so a popup task posted below still sees the request as
        // active.
        requesting = true;
        // Computed once here. It feeds the generated tip text and the negative button, while the
        // request itself uses allPermissions.
        List<String> deniedPermissions = PermissionState.getDenied(activity, allPermissions);

        // Text is generated only when none was given, and it is then stored in tipText, so later
        // requests on the same helper reuse the first text even if their denied set differs.
        // Example: denied names A and B give A, the colon string, then "用于 xxx 业务", a newline,
        // then the same for B; trim drops the final newline. An empty denied list leaves an empty
        // string, so the next call builds the text again.
        if (TextUtils.isEmpty(tipText)) {
            StringBuilder sb = new StringBuilder();
            for (String permission : ToastUtils.getPermissionNames(activity, deniedPermissions)) {
                sb.append(permission).append(activity.getString(R.string.common_permission_colon));
                // hard coded permissions explaning.
                sb.append("用于 xxx 业务").append("\n");
            }
            tipText = sb.toString().trim();
        }

        // Taken before the branch because the posted popup task anchors the popup to this view.
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // requestDirectly starts true only in portrait. It turns false if any special permission is
        // still ungranted, except MANAGE_EXTERNAL_STORAGE below Android 11 (R).
        boolean requestDirectly = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        for (String permission : allPermissions) {
            if (SpecialPermissions.isSpecial(permission)) {
                if (!PermissionState.isGranted(activity, permission)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || !TextUtils.equals("android.permission.MANAGE_EXTERNAL_STORAGE", permission)) {
                        requestDirectly = false;
                        break;
                    }
                }
            }
        }
        // Direct path: the request starts now and the tip follows 300 ms later. If the request
        // finishes first, requesting is false and the task shows nothing.
        if (requestDirectly) {
            PermissionLauncher.launch(activity, allPermissions, callback, this);
            mainHandler.postDelayed(new ShowTipPopupTask(this, activity, decorView), 300);
        } else {
            // The dialog is not cancelable, so the user must pick a button. The positive button
            // starts the request with this helper as interceptor, and the negative button only
            // dismisses.
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.common_permission_description_title)
                    .setMessage(tipText)
                    .setCancelable(false)
                    .setPositiveButton(R.string.common_permission_granted,
                            new PermissionRequestClickListener(this, activity, allPermissions, callback))
                    .setNegativeButton(R.string.common_permission_denied,
                            new DialogDismissClickListener(callback, deniedPermissions))
                    .show();
        }
    }

    @Override
    public void grantedPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, @NonNull List<String> grantedPermissions, boolean allGranted, @Nullable PermissionResultCallback callback) {
        // Forwards only the granted subset plus the all-granted flag. A null callback is skipped.
        if (null == callback) return;
        callback.onGranted(grantedPermissions, allGranted);
    }

    @Override
    public void finishPermissionRequest(@NonNull Activity activity, @NonNull List<String> permissions, boolean allSuccess, @Nullable PermissionResultCallback callback) {
        // Cleared first so a still-pending ShowTipPopupTask does not open the popup after the
        // request is over.
        requesting = false;
        if (null != tipPopup && tipPopup.isShowing()) {
            tipPopup.dismiss();
        }
    }

    @Override
    public void deniedPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, @NonNull List<String> deniedPermissions, boolean doNotAskAgain, @Nullable PermissionResultCallback callback) {
        // Permanently denied: a lone ACCESS_MEDIA_LOCATION only gets a toast, and any other set
        // opens the settings dialog.
        if (doNotAskAgain) {
            if (deniedPermissions.size() == 1 && "android.permission.ACCESS_MEDIA_LOCATION".equals(deniedPermissions.get(0))) {
                ToastUtils.showToast(activity,
                        activity.getString(R.string.common_permission_media_location_hint_fail));
            } else {
                showSettingsDialog(activity, allPermissions, deniedPermissions, callback);
            }
        } else if (deniedPermissions.size() == 1) {
            // A single ordinary denial: background location and background body sensors get a hint
            // that names the system's always-allow option. Any other permission gets the generic
            // failure toast.
            String permission = deniedPermissions.get(0);
            // Looked up before the checks, so it is computed even when the generic branch is
            // taken.
            String permissionName = getBackgroundPermissionLabel(activity);
            if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission)) {
                ToastUtils.showToast(activity,
                        activity.getString(R.string.common_permission_background_location_fail_hint, permissionName));
            } else if ("android.permission.BODY_SENSORS_BACKGROUND".equals(permission)) {
                ToastUtils.showToast(activity,
                        activity.getString(R.string.common_permission_background_sensors_fail_hint, permissionName));
            } else {
                // Falls back to common_permission_fail_hint when no readable names come back for
                // the denied list.
                List<String> permissionNames = ToastUtils.getPermissionNames(activity, deniedPermissions);
                ToastUtils.showToast(activity,
                        !permissionNames.isEmpty() ? activity.getString(R.string.common_permission_fail_assign_hint, ToastUtils.joinPermissionNames(activity, permissionNames)) : activity.getString(R.string.common_permission_fail_hint));
            }
        } else {
            // Several permissions denied without do-not-ask-again get the same generic toast,
            // which lists their names.
            List<String> permissionNames = ToastUtils.getPermissionNames(activity, deniedPermissions);
            ToastUtils.showToast(activity,
                    !permissionNames.isEmpty() ? activity.getString(R.string.common_permission_fail_assign_hint, ToastUtils.joinPermissionNames(activity, permissionNames)) : activity.getString(R.string.common_permission_fail_hint));
        }
    }

    // 获取"始终允许"的文本
    @NonNull
    public final String getBackgroundPermissionLabel(Context context) {
        String permissionName;
        // On Android 11 (R) and later, the system's label for the background option comes from
        // PackageManager. Older versions start with an empty label.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissionName = String.valueOf(context.getPackageManager().getBackgroundPermissionOptionLabel());
        } else {
            permissionName = "";
        }

        // An empty system label falls back to the app's default label string.
        if (TextUtils.isEmpty(permissionName)) {
            permissionName = context.getString(R.string.common_permission_background_default_option_label);
        }

        return permissionName;
    }

    public final void showSettingsDialog(Activity activity, List<String> allPermissions, List<String> deniedPermissions, PermissionResultCallback callback) {
        // A finishing or destroyed activity cannot host a dialog, so the call returns without
        // showing anything.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        String message;
        List<String> permissionNames = ToastUtils.getPermissionNames(activity, deniedPermissions);
        // With readable names, a single background-location or background-sensors permission gets
        // its own message. Otherwise, or if the message is still empty, the names are joined into
        // the general manual-grant hint.
        if (!permissionNames.isEmpty()) {
            message = null;
            if (deniedPermissions.size() == 1) {
                String permission = deniedPermissions.get(0);
                if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission)) {
                    message = activity.getString(R.string.common_permission_manual_assign_fail_background_location_hint, getBackgroundPermissionLabel(activity));
                } else if ("android.permission.BODY_SENSORS_BACKGROUND".equals(permission)) {
                    message = activity.getString(R.string.common_permission_manual_assign_fail_background_sensors_hint, getBackgroundPermissionLabel(activity));
                }
            }
            if (TextUtils.isEmpty(message)) {
                message = activity.getString(R.string.common_permission_manual_assign_fail_hint, ToastUtils.joinPermissionNames(activity, permissionNames));
            }
        } else {
            // With no readable names, a generic manual-grant message is used.
            message = activity.getString(R.string.common_permission_manual_fail_hint);
        }
        // Only a positive button is set. It hands both lists and the callback to
        // SettingsRedirectClickListener, which opens the permission page or the app settings.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.common_permission_alert)
                .setMessage(message)
                .setPositiveButton(R.string.common_permission_goto_setting_page,
                        new SettingsRedirectClickListener(this, activity, deniedPermissions, callback, allPermissions));
        builder.show();
    }
}
