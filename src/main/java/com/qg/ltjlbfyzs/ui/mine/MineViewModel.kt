package com.qg.ltjlbfyzs.ui.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.ui.mine.listener.MineViewStateFive
import app.ui.mine.listener.MineViewStateFour
import app.ui.mine.listener.MineViewStateOne
import app.ui.mine.listener.MineViewStateThree
import app.ui.mine.listener.MineViewStateTwo
import com.svkj.basemvvm.base.BaseViewModel
import mvvm.core.base.binding.command.LazyValue

/**
 * Holds the tab state and the click commands for the mine screen. Each command is handed this view
 * model.
 */
class MineViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Starts at 0, so the observer in MineFragment runs once as soon as it is attached.
     */
    val selectedTab = MutableLiveData<Int>(0)
    val shareCommand = LazyValue<Any?>(MineViewStateOne(this))
    val aboutCommand = LazyValue<Any?>(MineViewStateTwo(this))
    val feedbackCommand = LazyValue<Any?>(MineViewStateThree(this))
    val contactCommand = LazyValue<Any?>(MineViewStateFour(this))
    val privacyCommand = LazyValue<Any?>(MineViewStateFive(this))
}
