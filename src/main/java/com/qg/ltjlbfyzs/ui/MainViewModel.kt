package com.qg.ltjlbfyzs.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import mvvm.core.base.binding.command.BindingCommand
import app.main.SelectPrivateTabAction
import app.main.SelectHomeTabAction
import app.main.SelectMineTabAction
import app.main.SelectWallpaperTabAction
import com.svkj.basemvvm.base.BaseViewModel

/**
 * Holds the tab state for MainActivity. currentTab is read by TabSwitchObserver, and
 * pageChangeLiveData by PasswordDialogObserver. Each BindingCommand wraps an action that is given
 * this view model.
 */
class MainViewModel (application: Application) : BaseViewModel(application) {

    val pageChangeLiveData = MutableLiveData<Int>()

    val privateSpaceCommand = BindingCommand<Any>(SelectPrivateTabAction(this))

    /**
     * Starts at 0, the same value as MainActivity.HOME_TAB.
     */
    val currentTab = MutableLiveData<Int>(0);

    val homeCommand = BindingCommand<Any>(SelectHomeTabAction(this))


    /**
     * wallpaperCommand uses SelectWallpaperTabAction; mineCommand uses SelectMineTabAction.
     */
    val wallpaperCommand = BindingCommand<Any>(SelectWallpaperTabAction(this))

    val mineCommand =  BindingCommand<Any>(SelectMineTabAction(this))


}
