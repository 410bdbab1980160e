/*
 * Index 1 is not written to currentTab by any of these tab commands; this one routes it through a
 * separate LiveData.
 */
package app.main

import com.qg.ltjlbfyzs.ui.MainViewModel
import mvvm.core.base.binding.command.BindingAction

/**
 * Sets pageChangeLiveData, not currentTab, with setValue, so this must run on the main thread.
 */
class SelectPrivateTabAction(private val viewModel: MainViewModel) : BindingAction {
    override fun call() {
        viewModel.pageChangeLiveData.value = 1
    }
}
