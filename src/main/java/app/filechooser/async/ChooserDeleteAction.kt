/*
 * Performs no deletion: call writes a code to FileChooseViewModel.action, and the observer asks
 * for confirmation.
 */
package app.filechooser.async

import com.qg.ltjlbfyzs.ui.home.FileChooseViewModel
import mvvm.core.base.binding.command.BindingAction

class ChooserDeleteAction(private val viewModel: FileChooseViewModel) : BindingAction {
    override fun call() {
        // 2 matches SelectionStateObserver's delete branch, which calls confirmDelete.
        viewModel.action.value = 2 // 删除
    }
}
