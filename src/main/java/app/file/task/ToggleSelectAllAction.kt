/*
 * The same call serves both directions: it writes one fixed code, and the observer decides the new
 * selection.
 */
package app.file.task

import com.qg.ltjlbfyzs.ui.two.LocalViewModel
import mvvm.core.base.binding.command.BindingAction

/**
 * Sets action to 3, the ModeObserver code for toggling select-all.
 */
class ToggleSelectAllAction(private val viewModel: LocalViewModel) : BindingAction {
    override fun call() {
        viewModel.action.value = 3
    }
}
