/*
 * Holds its LocalViewModel and deletes nothing itself; call only publishes a code that the
 * observer acts on.
 */
package app.file.task

import com.qg.ltjlbfyzs.ui.two.LocalViewModel
import mvvm.core.base.binding.command.BindingAction

/**
 * Sets action to 5, the ModeObserver code for deleting checked files.
 */
class DeleteCheckedAction(private val viewModel: LocalViewModel) : BindingAction {
    override fun call() {
        viewModel.action.value = 5
    }
}
