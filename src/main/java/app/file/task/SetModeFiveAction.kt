package app.file.task

import com.qg.ltjlbfyzs.ui.two.LocalViewModel
import mvvm.core.base.binding.command.MineStateAction

/**
 * Sets selectedTab to 5, the ModeObserver code for deleting checked files.
 */
class SetModeFiveAction(private val viewModel: LocalViewModel) : MineStateAction {
    override fun call() {
        viewModel.selectedTab.value = 5
    }
}
