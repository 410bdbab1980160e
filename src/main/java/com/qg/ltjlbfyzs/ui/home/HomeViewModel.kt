/*
 * ViewModel for the home screen. It exposes selectedPage, which HomeFragment observes, and four
 * binding commands, each wrapping an action object constructed with this ViewModel.
 */
package com.qg.ltjlbfyzs.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.filechooser.async.OpenQqFilesAction
import app.filechooser.async.OpenWxBackupAction
import app.filechooser.async.OpenWxFilesAction
import app.filechooser.async.OpenQqBackupAction
import com.svkj.basemvvm.base.BaseViewModel
import mvvm.core.base.binding.command.BindingCommand

/**
 * 首页 Vm
 */
class HomeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Observed by HomeFragment through PermissionStateObserver; the Int values are indexes of the
     * kind openPage handles.
     */
    val selectedPage = MutableLiveData<Int>()

    /**
     * Each command is built around an action bound to this ViewModel.
     */
    val wxBackupCommand = BindingCommand<Any>(OpenWxBackupAction(this))

    val qqBackupCommand = BindingCommand<Any>(OpenQqBackupAction(this))

    val wxFilesCommand = BindingCommand<Any>(OpenWxFilesAction(this))

    val qqFilesCommand = BindingCommand<Any>(OpenQqFilesAction(this))
    
}
