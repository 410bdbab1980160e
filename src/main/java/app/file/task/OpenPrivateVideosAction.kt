package app.file.task

import com.qg.ltjlbfyzs.ui.two.TwoViewModel
import mvvm.core.base.binding.command.MineStateAction

class OpenPrivateVideosAction(private val viewModel: TwoViewModel) : MineStateAction {
    override fun call() {
        // FileStateObserver turns 3 into LocalFileActivity index 1; set on main thread.
        viewModel.action.value= 3
    }
}
