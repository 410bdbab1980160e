package com.qg.ltjlbfyzs.ui.two

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import mvvm.core.base.binding.command.LazyValue
import app.file.task.SetStateFiveCallback
import app.file.task.SetStateFourCallback
import app.file.task.SetStateOneCallback
import app.file.task.SetStateThreeCallback
import app.file.task.SetStateTwoCallback

class TwoViewModel(application: Application) : BaseViewModel(application) {

    val selectedIndexLiveData : MutableLiveData<Int> = MutableLiveData()

    /**
     * Every loader is built with this view model, so each callback keeps a reference to it for as
     * long as the loader lives.
     */
    val dataLoader : LazyValue<Any> = LazyValue(SetStateOneCallback(this))
    val listLoader : LazyValue<Any> = LazyValue(SetStateTwoCallback(this))
    val refreshLoader : LazyValue<Any> = LazyValue(SetStateThreeCallback(this))
    val detailLoader : LazyValue<Any> = LazyValue(SetStateFourCallback(this))
    val searchLoader : LazyValue<Any> = LazyValue(SetStateFiveCallback(this))

}
