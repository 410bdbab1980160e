/*
 * Command bound to FileChooseViewModel; call writes one code to action, so the observer, not this
 * class, checks the selection.
 */
package app.filechooser.async

import com.qg.ltjlbfyzs.ui.home.FileChooseViewModel
import mvvm.core.base.binding.command.BindingAction

class ChooserConfirmAction(private val viewModel: FileChooseViewModel) : BindingAction {
    override fun call() {
        // 3 matches the confirm branch, which shows a toast when nothing is checked.
        viewModel.action.value = 3 // 确定
    }
}
