/*
 * Builds the addresses of the privacy policy and user agreement pages, and makes an activity's
 * status bar transparent.
 */
package app.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.qq.e.R;

import app.util.AdSdkUtils;

public class PrivacyUtils {

    public static String getPrivacyPolicyUrl(Context context) {
        // The app name comes from the app_name string resource, followed by fixed theme and
        // recommended=0 query values. Both builders differ only in their base page.
        return AdSdkUtils.newBuilderWith("https://agreement.example/util/ysxy.html?appName=")
                .append(context.getString(R.string.app_name)).append("&appTheme=").append("示例工作室").append("&recommended=0").toString();
    }

    public static String getUserAgreementUrl(Context context) {
        return AdSdkUtils.newBuilderWith("https://agreement.example/util/yhxy.html?appName=")
                .append(context.getString(R.string.app_name)).append("&appTheme=").append("示例工作室").append("&recommended=0").toString();
    }

    /**
     * 设置状态栏透明
     */

    public static void setTransparentStatusBar(AppCompatActivity activity) {
        // The layout flags let content extend under the status bar, which is then made
        // transparent. The support action bar is hidden when there is one.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        ActionBar supportActionBar = activity.getSupportActionBar();
        if (null != supportActionBar) {
            supportActionBar.hide();
        }
    }


}
