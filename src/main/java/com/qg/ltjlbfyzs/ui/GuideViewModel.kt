/*
 * Adds nothing to BaseViewModel; it only passes the Application up.
 */
package com.qg.ltjlbfyzs.ui

import android.app.Application
import com.svkj.basemvvm.base.BaseViewModel

class GuideViewModel (application: Application) : BaseViewModel(application) {
}
