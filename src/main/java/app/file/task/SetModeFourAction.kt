package app.file.task

import com.qg.ltjlbfyzs.ui.two.LocalViewModel
import mvvm.core.base.binding.command.MineStateAction

/**
 * Sets selectedTab to 4, the ModeObserver code for copying checked files.
 */
class SetModeFourAction(private val viewModel: LocalViewModel) : MineStateAction {
    override fun call() {
        viewModel.selectedTab.value = 4
    }
}
