package app.file.task

import com.qg.ltjlbfyzs.ui.two.LocalViewModel
import m.c0.a.c.b.a

/**
 * Sets selectedTab to 4, the ModeObserver code for copying checked files.
 */
class SetModeFourAction(private val viewModel: LocalViewModel) : a {
    override fun call() {
        viewModel.selectedTab.value = 4
    }
}
