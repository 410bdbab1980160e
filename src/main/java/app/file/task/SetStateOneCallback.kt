package app.file.task

import com.qg.ltjlbfyzs.ui.two.TwoViewModel
import mvvm.core.base.binding.command.MineStateAction

class SetStateOneCallback(private val viewModel: TwoViewModel) : MineStateAction {
    override fun call() {
        // Value 1 makes FileStateObserver show the reset password dialog.
        viewModel.selectedIndexLiveData.value =1
    }
}
