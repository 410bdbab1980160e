package app.file.task

import com.qg.ltjlbfyzs.ui.two.LocalViewModel
import m.c0.a.c.b.a

/**
 * Sets selectedTab to 5, the ModeObserver code for deleting checked files.
 */
class SetModeFiveAction(private val viewModel: LocalViewModel) : a {
    override fun call() {
        viewModel.selectedTab.value = 5
    }
}
