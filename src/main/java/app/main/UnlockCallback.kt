package app.main

import app.dialog.FullPasswordDialog
import app.state.AppFlags
import com.qg.ltjlbfyzs.ui.MainActivity

/**
 * After a correct PIN, switches to tab 1 and sets AppFlags.isUnlocked. postValue works from any thread.
 */
class UnlockCallback(private val activity: MainActivity) : FullPasswordDialog.PasswordCallback {
    override fun onUnlocked() {
        val vm = activity.viewModel
        vm.currentTab.postValue(1)
        AppFlags.isUnlocked = true
    }
}
