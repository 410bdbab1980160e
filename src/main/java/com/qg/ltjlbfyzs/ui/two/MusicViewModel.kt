/*
 * View model for the music player screen, exposing one observable integer position as LiveData.
 */
package com.qg.ltjlbfyzs.ui.two

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel

class MusicViewModel(application: Application) : BaseViewModel(application) {
    val positionLiveData = MutableLiveData<Int>()

}
