package com.qg.ltjlbfyzs.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import mvvm.core.base.binding.command.LazyValue
import app.main.SelectPrivateTabAction
import app.main.SelectHomeTabAction
import app.main.SelectMineTabAction
import app.main.SelectWallpaperTabAction
import com.svkj.basemvvm.base.BaseViewModel

class MainViewModel (application: Application) : BaseViewModel(application) {

    val pageChangeLiveData = MutableLiveData<Int>()

    val privateSpaceCommand = LazyValue<Any>(SelectPrivateTabAction(this))

    /**
     * Starts at 0, which MainActivity treats as HOME_TAB.
     */
    val currentTab = MutableLiveData<Int>(0);

    val homeCommand = LazyValue<Any>(SelectHomeTabAction(this))


    /**
     * wallpaperCommand uses SelectWallpaperTabAction; mineCommand uses SelectMineTabAction.
     */
    val wallpaperCommand = LazyValue<Any>(SelectWallpaperTabAction(this))

    val mineCommand =  LazyValue<Any>(SelectMineTabAction(this))


}
