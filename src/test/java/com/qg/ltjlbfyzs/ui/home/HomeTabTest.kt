/*
 * Drives the home tab of the main screen and the permission flow behind its entries under
 * Robolectric, and checks which screen each entry starts and with which extras. Each test first
 * sets the all-files app op or the runtime permission state, then builds MainActivity, clicks
 * views and steps the main looper so that posted dialogs and results run. Settings pages are
 * answered through returnFromSettings, which always reports a cancel. The outcome therefore
 * depends on the access state the test sets just before returning. The last two tests call
 * PermissionRequest with PermissionHelper directly to check its dialogs, tip popup and toasts.
 */
package com.qg.ltjlbfyzs.ui.home

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.ads.permission.PermissionHelper
import com.qg.ltjlbfyzs.R
import com.qg.ltjlbfyzs.databinding.FragmentHomeBinding
import com.qg.ltjlbfyzs.ui.MainActivity
import com.qg.ltjlbfyzs.ui.two.LocalFileActivity
import lib.permission.PermissionRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    /**
     * The application under test; its uid, package name and system services are what the app-op
     * and permission shadows are keyed on.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Moves the main looper clock forward 400 ms and runs every task due in that time, so dialogs,
     * popups and results posted with a short delay have appeared before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

    /** All-files access is the MANAGE_EXTERNAL_STORAGE app op that Environment.isExternalStorageManager reads. */
    private fun allFilesAccess(granted: Boolean) {
        // Sets the mode for this app's uid and package only; a refusal is written as MODE_ERRORED,
        // so the app sees the op as not allowed.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            app.applicationInfo.uid, app.packageName, if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED)
    }

    /**
     * setup() takes the activity through create, start, resume and visible. The idle then lets the
     * fragment transaction commit. The cast throws if no fragment carries the "HomeFragment" tag,
     * so a missing home tab fails here rather than in a later assertion.
     */
    private fun mainScreen(): Pair<MainActivity, FragmentHomeBinding> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val home = activity.supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment
        return activity to home.binding
    }

    /**
     * Folds the target class and both extras into one string, so a single assertEquals checks all
     * three; missing extras show as isWx=false and chooseType=-1.
     */
    private fun Intent.describe() =
        "${component?.shortClassName} isWx=${getBooleanExtra("isWx", false)} chooseType=${getIntExtra("chooseType", -1)}"

    private fun latestAlert() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Title first, then message; the !! makes the call throw if the dialog has no title or message
     * view.
     */
    private fun AlertDialog.texts() = listOf(findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text,
        findViewById<TextView>(android.R.id.message)!!.text).map { it.toString() }

    /** The settings page the request opened, answered as the user leaves it. */
    private fun returnFromSettings(activity: Activity): Intent {
        // Takes the page that was started for a result off the shadow's queue, so each call
        // consumes exactly one settings page.
        val page = shadowOf(activity).nextStartedActivityForResult.intent
        // The result is always RESULT_CANCELED with no data, which is how a settings page returns;
        // the test changes the real grant state beforehand when it wants the granted branch.
        shadowOf(activity).receiveResult(page, Activity.RESULT_CANCELED, null)
        idle()
        return page
    }

    @Test
    fun wechatBackupOnTheHomeTabOpensTheChooserInBackupMode() {
        // With the op allowed there is no rationale dialog, so the click starts the chooser at
        // once.
        allFilesAccess(true)
        val (activity, home) = mainScreen()
        // The home feed slot was asked for; the ad stand-in answers error, so it stays empty.
        assertTrue(ShadowLog.getLogsForTag("HHADSDK").any { it.msg == "no ad for xxl2" })
        assertEquals(0, home.adContainer.childCount)

        home.wxBackup.performClick()

        // For example, WeChat backup gives FileChooseActivity with isWx=true and chooseType=0; the
        // QQ backup in the next test differs only in isWx.
        assertEquals(".ui.home.FileChooseActivity isWx=true chooseType=0", shadowOf(activity).nextStartedActivity.describe())
    }

    @Test
    fun withAccessEachEntryOpensItsPageAtOnce() {
        allFilesAccess(true)
        val (activity, home) = mainScreen()
        // The started intent is read right after each click, so the three results keep the click
        // order: one chooser and two LocalFileActivity pages with chooseType=1.
        val opened = listOf(home.qqBackup, home.wxFiles, home.qqFiles).map {
            it.performClick()
            shadowOf(activity).nextStartedActivity.describe()
        }
        assertEquals(listOf(".ui.home.FileChooseActivity isWx=false chooseType=0",
            ".ui.two.LocalFileActivity isWx=true chooseType=1", ".ui.two.LocalFileActivity isWx=false chooseType=1"), opened)
    }

    @Test
    fun withoutAccessTheEntryAsksFirstAndOpensOnceGranted() {
        allFilesAccess(false)
        val (activity, home) = mainScreen()
        // The entry is clicked while access is refused, so a rationale dialog must come before any
        // screen.
        home.wxFiles.performClick()
        idle()

        val rationale = latestAlert()
        assertEquals(listOf("权限说明", "获取权限用于文件管理"), rationale.texts())
        assertEquals("拒绝", rationale.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        // Access is granted before the settings page returns, so the recheck on return sees it
        // allowed and goes on to open the entry.
        allFilesAccess(true)
        val page = returnFromSettings(activity)
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, page.action)
        // The settings intent carries this app's package as a package: URI, which takes the user
        // straight to this app's all-files switch.
        assertEquals("package:${app.packageName}", page.dataString)
        // The only start after the settings page is the page for the clicked entry.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(LocalFileActivity::class.java.name, opened.component!!.className)
    }

    @Test
    fun refusingAccessOpensNothing() {
        allFilesAccess(false)
        val (activity, home) = mainScreen()
        // Refused in the rationale dialog: no settings page, no screen.
        home.qqBackup.performClick()
        idle()
        latestAlert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        // A negative answer in the rationale dialog means no settings page was started for a
        // result.
        assertNull(shadowOf(activity).nextStartedActivityForResult)

        // Back from the settings page without granting: a toast names the missing access.
        home.qqBackup.performClick()
        idle()
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        returnFromSettings(activity)
        assertEquals("授权失败，请正确授予所有文件访问权限", ShadowToast.getTextOfLatestToast())
        // The settings page is the only screen started.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(activity).nextStartedActivity.action)
        // After the settings page nothing more was queued, so a refused grant opens no file
        // screen.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun permanentlyDeniedPermissionGoesThroughTheSettingsDialog() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Stays null until the request's callback runs; it then holds the granted permissions and
        // the all-granted flag.
        var result: Pair<List<String>, Boolean>? = null
        val helper = PermissionHelper("拍照需要相机")
        PermissionRequest(activity).apply {
            permission(Manifest.permission.CAMERA)
            interceptor = helper
            request { permissions, all -> result = permissions to all }
        }
        idle()
        // While the system asks, the tip popup tells why.
        assertTrue(helper.tipPopup.isShowing)
        assertEquals("拍照需要相机", helper.tipPopup.contentView.findViewById<TextView>(R.id.tv_permission_description_message).text)
        // Dangerous permissions go straight to the system request; the system will not ask again.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // The system answer is simulated by passing the recorded request code straight to the
        // activity with a denial. The shadow's default of no rationale means the user will not be
        // asked again, which leads to the settings dialog rather than a toast.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()

        assertFalse(helper.tipPopup.isShowing)
        val settings = latestAlert()
        assertEquals(listOf("授权提醒", "获取权限失败，请手动授予相机权限"), settings.texts())
        assertEquals("前往授权", settings.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Back without granting: the dialog comes again. Granted in settings: the callback gets it.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, returnFromSettings(activity).action)
        // A different dialog instance is showing, so each return without the grant builds the
        // reminder again rather than reusing the old one.
        assertTrue(latestAlert() !== settings && latestAlert().isShowing)
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The grant is given before the second return, so the recheck finds the camera permission
        // held and reports it with all=true.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        returnFromSettings(activity)
        assertEquals(listOf(Manifest.permission.CAMERA) to true, result)
    }

    @Test
    fun deniedPermissionsToastAsTheHelperSays() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Sets whether the system would still show a rationale, runs a fresh request through a
        // PermissionHelper with an empty description, denies it and returns the newest toast text.
        fun deny(permission: String, askAgain: Boolean): String? {
            shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(permission, askAgain)
            PermissionRequest(activity).apply {
                permission(permission)
                interceptor = PermissionHelper("")
                request { _, _ -> }
            }
            val request = shadowOf(activity).lastRequestedPermission
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                intArrayOf(PackageManager.PERMISSION_DENIED))
            idle()
            return ShadowToast.getTextOfLatestToast()
        }
        // With a rationale still possible, a denied camera request ends in a toast naming the
        // camera rather than in the settings dialog of the previous test.
        assertEquals("授权失败，请正确授予相机权限", deny(Manifest.permission.CAMERA, true))
        assertEquals("获取后台定位权限失败，请选择“始终允许”选项",
            deny(Manifest.permission.ACCESS_BACKGROUND_LOCATION, true))
        // The media-location toast appears even though askAgain is false, so this permission gets
        // its own message on that path too.
        assertEquals("获取媒体位置权限失败，请先授予存储权限", deny(Manifest.permission.ACCESS_MEDIA_LOCATION, false))
        // A permission name the helper does not know falls through to the general message.
        assertEquals("获取权限失败，请正确授予权限", deny("com.example.UNNAMED", true))
    }
}
