/*
 * Stores a page number in HomeViewModel.selectedPage; the page itself is opened by that value's
 * observer, not here.
 */
package app.filechooser.async

import com.qg.ltjlbfyzs.ui.home.HomeViewModel
import mvvm.core.base.binding.command.BindingAction

class OpenQqBackupAction(private val viewModel: HomeViewModel) : BindingAction {
    override fun call() {
        // Page 2. PermissionStateObserver passes such values to openPage after its storage check.
        viewModel.selectedPage.value = 2
    }
}
