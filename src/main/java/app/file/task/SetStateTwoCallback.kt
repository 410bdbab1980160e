package app.file.task

import com.qg.ltjlbfyzs.ui.two.TwoViewModel
import m.c0.a.c.b.a

class SetStateTwoCallback(private val viewModel: TwoViewModel) : a {
    override fun call() {
        // LiveData value must be set on the main thread; FileStateObserver turns 2 into
        // LocalFileActivity index 0.
        viewModel.selectedIndexLiveData.value =2
    }
}
