package app.ui.mine.listener

import mvvm.core.base.binding.command.MineStateAction
import com.qg.ltjlbfyzs.ui.mine.MineViewModel

class MineViewStateThree(private val viewModel: MineViewModel) : MineStateAction {
    override fun call() {
        // Sets the selected tab to 3 each time this action is called.
        viewModel.selectedTab.value = 3
    }
}
