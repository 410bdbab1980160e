/*
 * One constant write per call; which screen the code leads to is decided where action is observed.
 */
package app.ui.mine.listener

import mvvm.core.base.binding.command.BindingAction
import com.qg.ltjlbfyzs.ui.mine.MineViewModel

class OpenPrivacySettingsAction(private val viewModel: MineViewModel) : BindingAction {
    override fun call() {
        // Sets the menu code to 4 each time this action is called; MineMessageObserver acts on it.
        viewModel.action.value = 4
    }
}
