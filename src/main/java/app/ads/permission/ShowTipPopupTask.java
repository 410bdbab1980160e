/*
 * Runnable that PermissionHelper posts 300 ms after a direct permission request. It shows the
 * helper's tipText in a popup pinned to the top of the activity's decor view, unless the request
 * has ended or the activity is finishing or destroyed.
 */
package app.ads.permission;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.qg.ltjlbfyzs.R;

public final class ShowTipPopupTask implements Runnable {
    public final PermissionHelper helper;
    public final Activity activity;
    public final ViewGroup decorView;

    public ShowTipPopupTask(PermissionHelper helper, Activity activity, ViewGroup decorView) {
        this.helper = helper;
        this.activity = activity;
        this.decorView = decorView;
    }

    @Override
    public final void run() {
        // All three conditions must hold; otherwise the run does nothing.
        if (helper.requesting && !activity.isFinishing()
                && !activity.isDestroyed()) {
            // The popup is built once and stored on the helper, so later requests reuse the same
            // window. The inflated view uses decorView only for layout parameters and is not
            // attached to it.
            if (helper.tipPopup == null) {
                View popupView = LayoutInflater.from(activity).inflate(R.layout.permission_description_popup, decorView, false);
                helper.tipPopup = new PopupWindow(activity);
                helper.tipPopup.setContentView(popupView);
                helper.tipPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                helper.tipPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                helper.tipPopup.setAnimationStyle(android.R.style.Animation_Dialog);
                helper.tipPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                helper.tipPopup.setTouchable(true);
                helper.tipPopup.setOutsideTouchable(true);
            }
            ((TextView) helper.tipPopup.getContentView().findViewById(R.id.tv_permission_description_message))
                    .setText(helper.tipText);
            // The text is set above on every run because tipText can change between requests. The
            // popup is shown full width at the top edge with no offset.
            helper.tipPopup.showAtLocation(decorView, Gravity.TOP, 0, 0);
        }
    }
}
