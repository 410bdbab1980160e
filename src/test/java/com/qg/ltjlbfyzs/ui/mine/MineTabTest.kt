/*
 * Drives the mine tab and the screens it opens: the contact row, the five menu rows, the web page
 * screen, the suggestion form and the privacy settings. The contact row reads the
 * hhadsdk.telNumber system property, so tests set it before opening the tab, and the After hook
 * clears it. Each path builds its activity with Robolectric, clicks views from the data binding
 * and reads started intents, the clipboard or the latest toast.
 */
package com.qg.ltjlbfyzs.ui.mine

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.ads.PrivacyUtils
import com.qg.ltjlbfyzs.R
import com.qg.ltjlbfyzs.databinding.ActivityMainBindingImpl
import com.qg.ltjlbfyzs.databinding.FragmentMineBinding
import com.qg.ltjlbfyzs.databinding.FragmentMineBindingImpl
import com.qg.ltjlbfyzs.ui.MainActivity
import com.qg.ltjlbfyzs.ui.WebViewActivity
import com.qg.ltjlbfyzs.ui.sdkInfo.SecretSettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    /**
     * The application context; the clipboard and the intents for the web page screen are built
     * from it.
     */
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun clearServerValue() {
        // System properties live for the whole JVM, so without this a number set by one test would
        // still be there in the next one.
        System.clearProperty("hhadsdk.telNumber")
    }

    /** Main screen, mine tab (the fourth one in the bottom bar) opened. */
    private fun openMineTab(): Pair<MainActivity, FragmentMineBinding> {
        // setup() brings the activity to resumed; the bottom bar view is then clicked and the
        // looper idled so that the fragment transaction commits before the lookup by tag.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (activity.binding as ActivityMainBindingImpl).mboundView4.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentByTag("MineFragment") as MineFragment
        // The cast throws if no fragment is tagged "MineFragment", so a tab switch that did not
        // happen fails here.
        return activity to fragment.binding as FragmentMineBinding
    }

    /**
     * Builds a resumed WebViewActivity whose only input is the type extra; 0 and 1 select the two
     * pages checked below.
     */
    private fun webView(type: Int) = Robolectric.buildActivity(WebViewActivity::class.java,
        Intent(context, WebViewActivity::class.java).putExtra("type", type)).setup().get()

    @Test
    fun contactRowOnTheMineTabCopiesTheNumber() {
        // The property uses the name_number form: "客服QQ_123456" is shown as the name, a full-width
        // colon and the number, and only "123456" goes to the clipboard.
        System.setProperty("hhadsdk.telNumber", "客服QQ_123456")
        val (_, binding) = openMineTab()

        assertEquals(View.VISIBLE, binding.mineContactRow.visibility)
        assertEquals("客服QQ：123456", binding.mineContactText.text.toString())
        binding.mineContactRow.performClick()

        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The first clip item holds only the digits after the underscore.
        assertEquals("123456", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已将客服QQ复制到粘贴板", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withoutATelNumberTheContactRowIsHidden() {
        // An empty value hides the row.
        System.setProperty("hhadsdk.telNumber", "")
        val (_, binding) = openMineTab()
        assertEquals(View.GONE, binding.mineContactRow.visibility)
        // A value without the name_number form is no contact either.
        System.setProperty("hhadsdk.telNumber", "123456")
        // A fresh activity is built, so the property is read again; a value without an underscore
        // also leaves the row hidden.
        assertEquals(View.GONE, openMineTab().second.mineContactRow.visibility)
    }

    @Test
    fun menuRowsRunTheFiveCommands() {
        val (activity, binding) = openMineTab()
        // The generated binding implementation exposes the rows as mboundView1 to mboundView5, in
        // the order they are clicked below.
        val rows = binding as FragmentMineBindingImpl
        val shadow = shadowOf(activity)

        rows.mboundView1.performClick()
        // Each nextStartedActivity read takes one intent off the queue, so every assertion sees
        // only the start caused by the click just before it.
        assertEquals(SuggestionActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
        rows.mboundView2.performClick()
        // The second row opens the web page screen with type 0 and the third row opens it with
        // type 1.
        assertEquals(0, shadow.nextStartedActivity.getIntExtra("type", -1))
        rows.mboundView3.performClick()
        val policy = shadow.nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, policy.component!!.className)
        assertEquals(1, policy.getIntExtra("type", -1))
        rows.mboundView4.performClick()
        assertEquals(SecretSettingActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
        rows.mboundView5.performClick()
        // The fifth row starts nothing and only shows this toast.
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun webViewShowsTheAgreementOrThePolicyAndBackCloses() {
        val agreement = webView(0)
        assertEquals("用户协议", agreement.findViewById<TextView>(R.id.tv_title).text.toString())
        // The loaded URL is compared with what PrivacyUtils builds for the same activity, so the
        // test follows that helper rather than a fixed address.
        assertEquals(PrivacyUtils.getUserAgreementUrl(agreement),
            shadowOf(agreement.binding.webView).lastLoadedUrl)

        val policy = webView(1)
        assertEquals("隐私政策", policy.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(PrivacyUtils.getPrivacyPolicyUrl(policy), shadowOf(policy.binding.webView).lastLoadedUrl)

        // The top-left image view is the back control; a click finishes the screen.
        policy.findViewById<View>(R.id.imageView).performClick()
        assertTrue(policy.isFinishing)
    }

    @Test
    fun suggestionNeedsTextThenIsAcknowledged() {
        val screen = Robolectric.buildActivity(SuggestionActivity::class.java).setup().get()
        // An empty form gives a toast and the screen stays open.
        screen.binding.suggestSubmit.performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)

        screen.binding.editSuggestContent.setText("希望增加更多壁纸")
        screen.binding.suggestSubmit.performClick()
        assertEquals("感谢您的反馈，我们会尽快处理", ShadowToast.getTextOfLatestToast())
        // Once text is entered, submitting shows a thanks toast and finishes the screen.
        assertTrue(screen.isFinishing)

        // A separate instance is used so that the back click is checked on a screen that is not
        // already finishing.
        val other = Robolectric.buildActivity(SuggestionActivity::class.java).setup().get()
        other.binding.imageView.performClick()
        assertTrue(other.isFinishing)
    }

    @Test
    fun privacySettingsRowsOpenTheAgreementAndThePolicy() {
        val screen = Robolectric.buildActivity(SecretSettingActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.secret_user_agreement).performClick()
        // The two rows start the web page screen with type 0 and type 1, the same values the mine
        // tab rows use.
        assertEquals(0, shadowOf(screen).nextStartedActivity.getIntExtra("type", -1))
        screen.findViewById<View>(R.id.secret_privacy_policy).performClick()
        assertEquals(1, shadowOf(screen).nextStartedActivity.getIntExtra("type", -1))
    }
}
