package app.file.task

import com.qg.ltjlbfyzs.ui.two.TwoViewModel
import m.c0.a.c.b.a

class SetStateFourCallback(private val viewModel: TwoViewModel) : a {
    override fun call() {
        // FileStateObserver turns 4 into LocalFileActivity index 2; set on main thread.
        viewModel.selectedIndexLiveData.value =4
    }
}
