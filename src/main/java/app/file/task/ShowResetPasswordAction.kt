/*
 * Command bound to a TwoViewModel; its call publishes one fixed code and leaves the dialog to the
 * observer.
 */
package app.file.task

import com.qg.ltjlbfyzs.ui.two.TwoViewModel
import mvvm.core.base.binding.command.BindingAction

class ShowResetPasswordAction(private val viewModel: TwoViewModel) : BindingAction {
    override fun call() {
        // Value 1 makes FileStateObserver show the reset password dialog.
        viewModel.action.value =1
    }
}
