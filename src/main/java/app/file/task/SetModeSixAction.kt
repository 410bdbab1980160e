package app.file.task

import com.qg.ltjlbfyzs.ui.two.LocalViewModel
import mvvm.core.base.binding.command.MineStateAction

/**
 * Sets selectedTab to 6, the ModeObserver code for showing LocalFileDialogBinder.
 */
class SetModeSixAction(private val viewModel: LocalViewModel) : MineStateAction {
    override fun call() {
        viewModel.selectedTab.value = 6
    }
}
