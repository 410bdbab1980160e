package app.file.task

import com.qg.ltjlbfyzs.ui.two.LocalViewModel
import m.c0.a.c.b.a

/**
 * Sets selectedTab to 3, the ModeObserver code for toggling select-all.
 */
class SetModeThreeAction(private val viewModel: LocalViewModel) : a {
    override fun call() {
        viewModel.selectedTab.value = 3
    }
}
