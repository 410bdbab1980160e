package app.file.task

import com.qg.ltjlbfyzs.ui.two.TwoViewModel
import mvvm.core.base.binding.command.MineStateAction

class OpenPrivateDocumentsAction(private val viewModel: TwoViewModel) : MineStateAction {
    override fun call() {
        // FileStateObserver turns 5 into LocalFileActivity index 3; set on main thread.
        viewModel.action.value =5
    }
}
