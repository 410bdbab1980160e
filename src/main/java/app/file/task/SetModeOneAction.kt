package app.file.task

import com.qg.ltjlbfyzs.ui.two.LocalViewModel
import m.c0.a.c.b.a

/**
 * Sets selectedTab to 1, the ModeObserver code for leaving edit mode.
 */
class SetModeOneAction(private val viewModel: LocalViewModel) : a {
    override fun call() {
        viewModel.selectedTab.value = 1
    }
}
