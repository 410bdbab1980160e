package com.qg.ltjlbfyzs.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.filechooser.async.SetHomeStatusFourAction
import app.filechooser.async.SetHomeStatusOneAction
import app.filechooser.async.SetHomeStatusThreeAction
import app.filechooser.async.SetHomeStatusTwoAction
import com.svkj.basemvvm.base.BaseViewModel
import mvvm.core.base.binding.command.LazyValue

/**
 * 首页 Vm
 */
class HomeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * HomeFragment observes this through PermissionStateObserver.
     */
    val selectedPage = MutableLiveData<Int>()

    /**
     * Each loader is built around an action bound to this ViewModel.
     */
    val itemsLoader = LazyValue<Any>(SetHomeStatusOneAction(this))

    val bannerLoader = LazyValue<Any>(SetHomeStatusTwoAction(this))

    val noticeLoader = LazyValue<Any>(SetHomeStatusThreeAction(this))

    val categoryLoader = LazyValue<Any>(SetHomeStatusFourAction(this))
    
}
