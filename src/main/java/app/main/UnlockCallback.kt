package app.main

import app.dialog.FullPasswordDialog
import app.state.AppFlags
import com.qg.ltjlbfyzs.ui.MainActivity
import com.qg.ltjlbfyzs.ui.MainViewModel

/**
 * After a correct PIN, switches to tab 1 and sets AppFlags.isUnlocked. postValue works from any thread.
 */
class UnlockCallback(private val activity: MainActivity) : FullPasswordDialog.PasswordCallback {
    override fun onUnlocked() {
        val vm = activity.viewModel as MainViewModel
        vm.currentTab.postValue(1)
        AppFlags.isUnlocked = true
    }
}
