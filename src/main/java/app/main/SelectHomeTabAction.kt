/*
 * Tab commands share MainViewModel.currentTab; this one writes 0, and the tab switch happens in
 * its observer.
 */
package app.main

import com.qg.ltjlbfyzs.ui.MainViewModel
import mvvm.core.base.binding.command.BindingAction

/**
 * Selects tab 0 with setValue, so this must run on the main thread.
 */
class SelectHomeTabAction(private val viewModel: MainViewModel) : BindingAction {
    override fun call() {
        viewModel.currentTab.value = 0
    }
}
