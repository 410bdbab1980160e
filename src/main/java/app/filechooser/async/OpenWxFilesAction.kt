/*
 * Records the choice in selectedPage instead of opening the page, so every page change passes
 * through the observer.
 */
package app.filechooser.async

import com.qg.ltjlbfyzs.ui.home.HomeViewModel
import mvvm.core.base.binding.command.BindingAction

class OpenWxFilesAction(private val viewModel: HomeViewModel) : BindingAction {
    override fun call() {
        // Page 3. PermissionStateObserver passes such values to openPage after its storage check.
        viewModel.selectedPage.value = 3
    }
}
