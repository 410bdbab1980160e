/*
 * One of four sibling commands that differ only in the code they write; this one writes the
 * lowest, 2.
 */
package app.file.task

import com.qg.ltjlbfyzs.ui.two.TwoViewModel
import mvvm.core.base.binding.command.BindingAction

class OpenPrivatePicturesAction(private val viewModel: TwoViewModel) : BindingAction {
    override fun call() {
        // LiveData value must be set on the main thread; FileStateObserver turns 2 into
        // LocalFileActivity index 0.
        viewModel.action.value =2
    }
}
