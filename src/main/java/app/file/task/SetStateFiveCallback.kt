package app.file.task

import com.qg.ltjlbfyzs.ui.two.TwoViewModel
import m.c0.a.c.b.a

class SetStateFiveCallback(private val viewModel: TwoViewModel) : a {
    override fun call() {
        // FileStateObserver turns 5 into LocalFileActivity index 3; set on main thread.
        viewModel.selectedIndexLiveData.value =5
    }
}
