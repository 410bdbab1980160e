/*
 * Adds nothing to BaseViewModel; ThreeFragment creates it through provideViewModel.
 */
package com.qg.ltjlbfyzs.ui.three

import android.app.Application
import com.svkj.basemvvm.base.BaseViewModel

class ThreeViewModel(application: Application) : BaseViewModel(application)
