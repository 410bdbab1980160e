/*
 * Stand-in for the permission library (lib.permission): the request builder the app names
 * base.common.PermissionRequest / common.permission.PermissionRequest —
 * PermissionRequest(activity).permission(..), interceptor, request(callback), isGranted(..).
 */
package lib.permission;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PermissionRequest {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    private RequestInterceptor interceptor;

    public PermissionRequest(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        this.activity = (Activity) context;
    }

    public PermissionRequest permission(String... names) {
        for (String name : names) {
            if (!permissions.contains(name)) permissions.add(name);
        }
        return this;
    }

    public RequestInterceptor getInterceptor() {
        return interceptor;
    }

    public void setInterceptor(RequestInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public void request(PermissionResultCallback callback) {
        if (interceptor == null) interceptor = new RequestInterceptor() {
        };
        List<String> all = new ArrayList<>(permissions);
        if (PermissionState.isGranted(activity, all)) {
            interceptor.grantedPermissionRequest(activity, all, all, true, callback);
            interceptor.finishPermissionRequest(activity, all, true, callback);
            return;
        }
        interceptor.launchPermissionRequest(activity, all, callback);
    }

    public static boolean isGranted(Context context, String... permissions) {
        return PermissionState.isGranted(context, Arrays.asList(permissions));
    }
}
