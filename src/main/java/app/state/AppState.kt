/*
 * Holds the process-wide hideTabBar flag as LiveData, starting false.
 */
package app.state

import androidx.lifecycle.MutableLiveData

object AppState {
    @JvmField
    val instance: AppState? = null

    @JvmField
    var hideTabBar = MutableLiveData(false)

    init {
        MutableLiveData("--")
    }
}
