/*
 * No files are touched here: call publishes one code to LocalViewModel.action, and the observer
 * does the copying.
 */
package app.file.task

import com.qg.ltjlbfyzs.ui.two.LocalViewModel
import mvvm.core.base.binding.command.BindingAction

/**
 * Sets action to 4, the ModeObserver code for copying checked files.
 */
class ExportCheckedAction(private val viewModel: LocalViewModel) : BindingAction {
    override fun call() {
        viewModel.action.value = 4
    }
}
