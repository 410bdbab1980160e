/*
 * Each call writes the same constant, so the effect rests wholly on whatever observes
 * LocalViewModel.action.
 */
package app.file.task

import com.qg.ltjlbfyzs.ui.two.LocalViewModel
import mvvm.core.base.binding.command.BindingAction

/**
 * Sets action to 1, the ModeObserver code for leaving edit mode.
 */
class CancelEditAction(private val viewModel: LocalViewModel) : BindingAction {
    override fun call() {
        viewModel.action.value = 1
    }
}
