package app.file.task

import com.qg.ltjlbfyzs.ui.two.LocalViewModel
import m.c0.a.c.b.a

/**
 * Sets selectedTab to 6, the ModeObserver code for showing ModePopUp.
 */
class SetModeSixAction(private val viewModel: LocalViewModel) : a {
    override fun call() {
        viewModel.selectedTab.value = 6
    }
}
