/*
 * Holds the personal-centre state that the layout binds to: an action LiveData that MineFragment
 * observes, and five binding commands, each wrapping an action object built with this view model.
 */
package com.qg.ltjlbfyzs.ui.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.ui.mine.listener.CheckUpdateAction
import app.ui.mine.listener.OpenPrivacySettingsAction
import app.ui.mine.listener.OpenFeedbackAction
import app.ui.mine.listener.OpenPrivacyPolicyAction
import app.ui.mine.listener.OpenUserAgreementAction
import com.svkj.basemvvm.base.BaseViewModel
import mvvm.core.base.binding.command.BindingCommand

class MineViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Starts at 0, so an observer receives 0 as soon as it becomes active.
     */
    val action = MutableLiveData<Int>(0)
    val feedbackCommand = BindingCommand<Any?>(OpenFeedbackAction(this))
    val userAgreementCommand = BindingCommand<Any?>(OpenUserAgreementAction(this))
    val privacyPolicyCommand = BindingCommand<Any?>(OpenPrivacyPolicyAction(this))
    val privacySettingsCommand = BindingCommand<Any?>(OpenPrivacySettingsAction(this))
    val checkUpdateCommand = BindingCommand<Any?>(CheckUpdateAction(this))
}
