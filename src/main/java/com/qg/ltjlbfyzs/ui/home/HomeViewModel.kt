package com.qg.ltjlbfyzs.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.filechooser.async.SetHomeStatusFourAction
import app.filechooser.async.SetHomeStatusOneAction
import app.filechooser.async.SetHomeStatusThreeAction
import app.filechooser.async.SetHomeStatusTwoAction
import com.svkj.basemvvm.base.BaseViewModel
import m.c0.a.c.b.b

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
    val itemsLoader = b<Any>(SetHomeStatusOneAction(this))

    val bannerLoader = b<Any>(SetHomeStatusTwoAction(this))

    val noticeLoader = b<Any>(SetHomeStatusThreeAction(this))

    val categoryLoader = b<Any>(SetHomeStatusFourAction(this))
    
}
