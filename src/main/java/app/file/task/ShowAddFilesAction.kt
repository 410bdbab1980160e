/*
 * Shows nothing itself; call hands a code to LocalViewModel.action, and the observer opens the
 * dialog.
 */
package app.file.task

import com.qg.ltjlbfyzs.ui.two.LocalViewModel
import mvvm.core.base.binding.command.BindingAction

/**
 * Sets action to 6, the ModeObserver code for showing LocalFileDialogBinder.
 */
class ShowAddFilesAction(private val viewModel: LocalViewModel) : BindingAction {
    override fun call() {
        viewModel.action.value = 6
    }
}
