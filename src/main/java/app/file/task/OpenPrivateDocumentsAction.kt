/*
 * Opens nothing directly: call stores one code in TwoViewModel.action for the observer to turn
 * into a screen.
 */
package app.file.task

import com.qg.ltjlbfyzs.ui.two.TwoViewModel
import mvvm.core.base.binding.command.BindingAction

class OpenPrivateDocumentsAction(private val viewModel: TwoViewModel) : BindingAction {
    override fun call() {
        // FileStateObserver turns 5 into LocalFileActivity index 3; set on main thread.
        viewModel.action.value =5
    }
}
