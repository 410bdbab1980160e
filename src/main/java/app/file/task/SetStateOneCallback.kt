package app.file.task

import com.qg.ltjlbfyzs.ui.two.TwoViewModel
import m.c0.a.c.b.a

class SetStateOneCallback(private val viewModel: TwoViewModel) : a {
    override fun call() {
        // Value 1 makes FileStateObserver show the reset password dialog.
        viewModel.selectedIndexLiveData.value =1
    }
}
