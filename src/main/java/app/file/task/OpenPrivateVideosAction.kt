/*
 * Writes a code to TwoViewModel.action and returns; choosing and starting the screen is left to
 * the observer.
 */
package app.file.task

import com.qg.ltjlbfyzs.ui.two.TwoViewModel
import mvvm.core.base.binding.command.BindingAction

class OpenPrivateVideosAction(private val viewModel: TwoViewModel) : BindingAction {
    override fun call() {
        // FileStateObserver turns 3 into LocalFileActivity index 1; set on main thread.
        viewModel.action.value= 3
    }
}
