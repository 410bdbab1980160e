package com.qg.ltjlbfyzs.ui.two

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import mvvm.core.base.binding.command.BindingCommand
import app.file.task.OpenPrivateDocumentsAction
import app.file.task.OpenPrivateAudioAction
import app.file.task.ShowResetPasswordAction
import app.file.task.OpenPrivateVideosAction
import app.file.task.OpenPrivatePicturesAction

class TwoViewModel(application: Application) : BaseViewModel(application) {

    val action : MutableLiveData<Int> = MutableLiveData()

    /**
     * Every command is built with this view model, so each action keeps a reference to it for as
     * long as the command lives.
     */
    val resetPasswordCommand : BindingCommand<Any> = BindingCommand(ShowResetPasswordAction(this))
    val picturesCommand : BindingCommand<Any> = BindingCommand(OpenPrivatePicturesAction(this))
    val videosCommand : BindingCommand<Any> = BindingCommand(OpenPrivateVideosAction(this))
    val audioCommand : BindingCommand<Any> = BindingCommand(OpenPrivateAudioAction(this))
    val documentsCommand : BindingCommand<Any> = BindingCommand(OpenPrivateDocumentsAction(this))

}
