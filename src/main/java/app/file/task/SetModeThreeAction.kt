package app.file.task

import com.qg.ltjlbfyzs.ui.two.LocalViewModel
import mvvm.core.base.binding.command.MineStateAction

/**
 * Sets selectedTab to 3, the ModeObserver code for toggling select-all.
 */
class SetModeThreeAction(private val viewModel: LocalViewModel) : MineStateAction {
    override fun call() {
        viewModel.selectedTab.value = 3
    }
}
