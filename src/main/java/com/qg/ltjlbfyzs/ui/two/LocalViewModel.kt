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
import m.c0.a.c.b.b

class LocalViewModel (application: Application) : BaseViewModel(application) {
    /**
     * Has no initial value. The observer in LocalFileActivity is therefore not called until one of
     * the commands sets it.
     */
    val selectedTab = MutableLiveData<Int?>()
    /**
     * Each command is given this view model through its action.
     */
    val privateSpaceCommand = b<Any?>(SetModeOneAction(this))
    val wxCommand = b<Any?>(SetModeTwoAction(this))
    val qqCommand = b<Any?>(SetModeThreeAction(this))

    val videoCommand = b<Any?>(SetModeFourAction(this))
    val musicCommand = b<Any?>(SetModeFiveAction(this))
    val imageCommand = b<Any?>(SetModeSixAction(this))
}
