/*
 * Paired with CancelEditAction, which writes 1 to the same action field; this command writes 2.
 */
package app.file.task

import com.qg.ltjlbfyzs.ui.two.LocalViewModel
import mvvm.core.base.binding.command.BindingAction

/**
 * Sets action to 2, the ModeObserver code for entering edit mode.
 */
class StartEditAction(private val viewModel: LocalViewModel) : BindingAction {
    override fun call() {
        viewModel.action.value = 2
    }
}
