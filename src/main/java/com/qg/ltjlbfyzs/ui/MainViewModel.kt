package com.qg.ltjlbfyzs.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import mvvm.core.base.binding.command.LazyValue
import app.main.SelectFirstTabCallback
import app.main.SelectHomeTabCallback
import app.main.SelectMineTabCallback
import app.main.SelectThirdTabCallback
import com.svkj.basemvvm.base.BaseViewModel

class MainViewModel (application: Application) : BaseViewModel(application) {

    val pageChangeLiveData = MutableLiveData<Int>()

    val backCommand = LazyValue<Any>(SelectFirstTabCallback(this))

    /**
     * Starts at 0, which MainActivity treats as HOME_TAB.
     */
    val currentTab = MutableLiveData<Int>(0);

    val homeCommand = LazyValue<Any>(SelectHomeTabCallback(this))


    /**
     * twoCommand uses SelectThirdTabCallback; threeCommand uses SelectMineTabCallback.
     */
    val twoCommand = LazyValue<Any>(SelectThirdTabCallback(this))

    val threeCommand =  LazyValue<Any>(SelectMineTabCallback(this))


}
