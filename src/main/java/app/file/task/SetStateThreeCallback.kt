package app.file.task

import com.qg.ltjlbfyzs.ui.two.TwoViewModel
import m.c0.a.c.b.a

class SetStateThreeCallback(private val viewModel: TwoViewModel) : a {
    override fun call() {
        // FileStateObserver turns 3 into LocalFileActivity index 1; set on main thread.
        viewModel.selectedIndexLiveData.value= 3
    }
}
