package app.filechooser.async

import com.qg.ltjlbfyzs.ui.home.FileChooseViewModel
import mvvm.core.base.binding.command.MineStateAction

class SetStatusOneAction(private val viewModel: FileChooseViewModel) : MineStateAction {
    override fun call() {
        // 1 matches the select-all toggle branch in SelectionStateObserver.
        viewModel.selectedType.value = 1 // 全选
    }
}
