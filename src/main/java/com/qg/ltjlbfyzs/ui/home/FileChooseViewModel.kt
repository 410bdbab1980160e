/*
 * ViewModel for the file chooser screen. It holds the action LiveData that FileChooseActivity
 * observes through SelectionStateObserver, and three binding commands, each wrapping an action
 * object built with this ViewModel.
 */
package com.qg.ltjlbfyzs.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.filechooser.async.ChooserSelectAllAction
import app.filechooser.async.ChooserDeleteAction
import app.filechooser.async.ChooserConfirmAction
import com.svkj.basemvvm.base.BaseViewModel
import mvvm.core.base.binding.command.BindingCommand

/**
 * 文件选择 Vm
 */
class FileChooseViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Carries Int codes to the activity's observer; what each code means is decided in
     * SelectionStateObserver.
     */
    val action = MutableLiveData<Int>()

    /**
     * Each command is built around an action bound to this ViewModel.
     */
    val selectAllCommand = BindingCommand<Any>(ChooserSelectAllAction(this))

    val deleteCommand = BindingCommand<Any>(ChooserDeleteAction(this))

    val confirmCommand = BindingCommand<Any>(ChooserConfirmAction(this))
}
