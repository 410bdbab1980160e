/*
 * Sibling of the delete and confirm commands on the same action field, which write 2 and 3.
 */
package app.filechooser.async

import com.qg.ltjlbfyzs.ui.home.FileChooseViewModel
import mvvm.core.base.binding.command.BindingAction

class ChooserSelectAllAction(private val viewModel: FileChooseViewModel) : BindingAction {
    override fun call() {
        // 1 matches the select-all toggle branch in SelectionStateObserver.
        viewModel.action.value = 1 // 全选
    }
}
