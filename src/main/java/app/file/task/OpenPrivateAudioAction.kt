/*
 * Bound command on TwoViewModel; call only writes a code to action, and its observer opens the
 * screen.
 */
package app.file.task

import com.qg.ltjlbfyzs.ui.two.TwoViewModel
import mvvm.core.base.binding.command.BindingAction

class OpenPrivateAudioAction(private val viewModel: TwoViewModel) : BindingAction {
    override fun call() {
        // FileStateObserver turns 4 into LocalFileActivity index 2; set on main thread.
        viewModel.action.value =4
    }
}
