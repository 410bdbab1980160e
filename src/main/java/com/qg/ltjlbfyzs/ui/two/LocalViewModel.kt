package com.qg.ltjlbfyzs.ui.two

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.file.task.SetModeFiveAction
import app.file.task.SetModeFourAction
import app.file.task.SetModeOneAction
import app.file.task.SetModeSixAction
import app.file.task.SetModeThreeAction
import app.file.task.SetModeTwoAction
import com.svkj.basemvvm.base.BaseViewModel
import mvvm.core.base.binding.command.LazyValue

class LocalViewModel (application: Application) : BaseViewModel(application) {
    /**
     * Has no initial value. The observer in LocalFileActivity is therefore not called until one of
     * the commands sets it.
     */
    val selectedTab = MutableLiveData<Int?>()
    /**
     * Each command is given this view model through its action.
     */
    val privateSpaceCommand = LazyValue<Any?>(SetModeOneAction(this))
    val wxCommand = LazyValue<Any?>(SetModeTwoAction(this))
    val qqCommand = LazyValue<Any?>(SetModeThreeAction(this))

    val videoCommand = LazyValue<Any?>(SetModeFourAction(this))
    val musicCommand = LazyValue<Any?>(SetModeFiveAction(this))
    val imageCommand = LazyValue<Any?>(SetModeSixAction(this))
}
