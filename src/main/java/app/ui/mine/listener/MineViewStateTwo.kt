package app.ui.mine.listener

import mvvm.core.base.binding.command.MineStateAction
import com.qg.ltjlbfyzs.ui.mine.MineViewModel

class MineViewStateTwo(private val viewModel: MineViewModel) : MineStateAction {
    override fun call() {
        // Sets the selected tab to 2 each time this action is called.
        viewModel.selectedTab.value = 2
    }
}
