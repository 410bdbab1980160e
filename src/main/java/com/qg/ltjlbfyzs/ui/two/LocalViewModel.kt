/*
 * Holds the state that the local-file layout binds to: an action LiveData that LocalFileActivity
 * observes through ModeObserver, and six binding commands, each wrapping an action object built
 * with this view model.
 */
package com.qg.ltjlbfyzs.ui.two

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.file.task.DeleteCheckedAction
import app.file.task.ExportCheckedAction
import app.file.task.CancelEditAction
import app.file.task.ShowAddFilesAction
import app.file.task.ToggleSelectAllAction
import app.file.task.StartEditAction
import com.svkj.basemvvm.base.BaseViewModel
import mvvm.core.base.binding.command.BindingCommand

class LocalViewModel (application: Application) : BaseViewModel(application) {
    /**
     * Created with no value, so observers receive nothing until one is set.
     */
    val action = MutableLiveData<Int?>()
    val cancelEditCommand = BindingCommand<Any?>(CancelEditAction(this))
    val editCommand = BindingCommand<Any?>(StartEditAction(this))
    val selectAllCommand = BindingCommand<Any?>(ToggleSelectAllAction(this))

    val exportCommand = BindingCommand<Any?>(ExportCheckedAction(this))
    val deleteCommand = BindingCommand<Any?>(DeleteCheckedAction(this))
    val addCommand = BindingCommand<Any?>(ShowAddFilesAction(this))
}
