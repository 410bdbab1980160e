package app.file.task

import com.qg.ltjlbfyzs.ui.two.TwoViewModel
import mvvm.core.base.binding.command.MineStateAction

class SetStateFiveCallback(private val viewModel: TwoViewModel) : MineStateAction {
    override fun call() {
        // FileStateObserver turns 5 into LocalFileActivity index 3; set on main thread.
        viewModel.selectedIndexLiveData.value =5
    }
}
