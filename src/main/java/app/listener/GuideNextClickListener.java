/*
 * Handles the next button of a guide page whose index is fixed at construction. Pages other than 2
 * scroll the guide ViewPager one page on. Page 2 records agreement in preferences, opens
 * HomeSplashActivity or MainActivity and finishes the guide.
 */
package app.listener;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.hhjz.adlib.HHADSDK;
import com.qg.ltjlbfyzs.adapter.GuideAdapter;
import app.main.GuideHost;
import com.qg.ltjlbfyzs.ui.GuideActivity;
import com.qg.ltjlbfyzs.ui.HomeSplashActivity;
import com.qg.ltjlbfyzs.ui.MainActivity;

public final class GuideNextClickListener implements View.OnClickListener {
    public final GuideAdapter adapter;
    public final int position;

    public GuideNextClickListener(GuideAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        GuideHost host = adapter.host;
        GuideActivity activity = host.activity;
        // Example: position 0 moves to item 1 with animation; only position 2 leaves the guide.
        if( position == 2 ){
            // 存储同意隐私条约
            SharedPreferences data = activity.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = data.edit();
            editor.putBoolean("agree", true);
            editor.commit();
            // 切换到home
            Intent intent;
            // When HHADSDK.getAllSwitch returns true, HomeSplashActivity is started; otherwise
            // MainActivity is started.
            if( HHADSDK.getAllSwitch(activity) ){ // 开屏广告开启
                intent = new Intent(activity, HomeSplashActivity.class);
            } else {
                intent = new Intent(activity, MainActivity.class);
            }
            activity.startActivity(intent);
            activity.finish();
        } else {
            activity.binding.viewPager.setCurrentItem(position + 1, true);
        }
    }
}
