/*
 * Hides the activity's linearLayout with GONE when the observed flag is true, and shows it when
 * false.
 */
package app.main

import android.view.View
import androidx.lifecycle.Observer
import com.qg.ltjlbfyzs.ui.MainActivity

class ToggleVisibilityObserver(private val activity: MainActivity) : Observer<Boolean> {
    override fun onChanged(hidden: Boolean) {
        activity.binding.linearLayout.visibility =
            if (hidden) View.GONE else View.VISIBLE
    }
}
