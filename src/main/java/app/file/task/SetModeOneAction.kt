package app.file.task

import com.qg.ltjlbfyzs.ui.two.LocalViewModel
import mvvm.core.base.binding.command.MineStateAction

/**
 * Sets selectedTab to 1, the ModeObserver code for leaving edit mode.
 */
class SetModeOneAction(private val viewModel: LocalViewModel) : MineStateAction {
    override fun call() {
        viewModel.selectedTab.value = 1
    }
}
