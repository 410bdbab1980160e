/*
 * Holder for the guide activity, set once; GuideAdapter keeps one so its page buttons can reach
 * the activity.
 */
package app.main;

import com.qg.ltjlbfyzs.ui.GuideActivity;

/** What GuideAdapter.host holds: the guide screen its pages belong to. */
public final class GuideHost {
    public final GuideActivity activity;

    public GuideHost(GuideActivity activity) {
        this.activity = activity;
    }
}
