package app.filechooser.async

import com.qg.ltjlbfyzs.ui.home.HomeViewModel
import mvvm.core.base.binding.command.MineStateAction

class OpenQqBackupAction(private val viewModel: HomeViewModel) : MineStateAction {
    override fun call() {
        // Page 2. PermissionStateObserver passes such values to openPage after its storage check.
        viewModel.selectedPage.value = 2
    }
}
