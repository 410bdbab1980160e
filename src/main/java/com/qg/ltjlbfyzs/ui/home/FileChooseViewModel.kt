package com.qg.ltjlbfyzs.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.filechooser.async.SetStatusOneAction
import app.filechooser.async.SetStatusTwoAction
import app.filechooser.async.SetStatusThreeAction
import com.svkj.basemvvm.base.BaseViewModel
import mvvm.core.base.binding.command.LazyValue

/**
 * 文件选择 Vm
 */
class FileChooseViewModel(application: Application) : BaseViewModel(application) {

    /**
     * FileChooseActivity observes this through SelectionStateObserver.
     */
    val selectedType = MutableLiveData<Int>()

    /**
     * Each loader is built around an action bound to this ViewModel.
     */
    val fileListLoader = LazyValue<Any>(SetStatusOneAction(this))

    val musicListLoader = LazyValue<Any>(SetStatusTwoAction(this))

    val imageListLoader = LazyValue<Any>(SetStatusThreeAction(this))
}
