/*
 * Checks the list adapter's click and long-click callbacks, the retry listener of the load-more
 * row, and the toggles that show that row's end, failure and complete views. HeaderAdapter
 * reserves adapter position 0 for a header, so every data position is its adapter position minus
 * one. showList lays that list out at a fixed size in a Robolectric activity, so its rows exist as
 * children straight away.
 */
package com.qg.ltjlbfyzs.shared

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.listener.LoadMoreRetryListener
import adapter.visibility.ViewVisibilityToggles
import com.qg.ltjlbfyzs.R
import com.qg.ltjlbfyzs.base.recyclerviewbase.BaseQuickAdapter
import com.qg.ltjlbfyzs.base.recyclerviewbase.BaseViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdapterListenersTest {

    /** A list with one header row on top (the header row shows no item). */
    private class HeaderAdapter(items: List<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, items.toMutableList()) {
        /**
         * With one header row, the load-more row after three items sits at adapter position 4.
         */
        override fun getHeaderLayoutCount() = 1
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(android.R.id.text1, item)
        }
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            // Position 0 is left unbound, so only rows from position 1 on reach convert.
            if (position >= getHeaderLayoutCount()) super.onBindViewHolder(holder, position)
        }
    }

    private fun showList(adapter: HeaderAdapter): RecyclerView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        list.adapter = adapter
        // Measuring and laying out by hand at 480 × 800 creates the row views without waiting for
        // a frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        return list
    }

    @Test
    fun rowClicksGiveDataPositionsAndHeaderRowIsIgnored() {
        val adapter = HeaderAdapter(listOf("a", "b", "c"))
        val clicked = mutableListOf<Int>()
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position -> clicked += position }
        val list = showList(adapter)
        // Child 2 shows "b", data index 1, because child 0 is the header.
        assertEquals("b", (list.getChildAt(2) as TextView).text)

        // The header click reports nothing, and child 2 reports data position 1.
        list.getChildAt(0).performClick()
        list.getChildAt(2).performClick()
        assertEquals(listOf(1), clicked)

        // the long click answers what the adapter's listener says; without one, not consumed
        assertFalse(list.getChildAt(1).performLongClick())
        val longClicked = mutableListOf<Int>()
        adapter.onItemLongClickListener = BaseQuickAdapter.OnItemLongClickListener { _, _, position -> longClicked += position; true }
        // With a listener that returns true, the long click is consumed and child 3 reports data
        // position 2.
        assertTrue(list.getChildAt(3).performLongClick())
        assertEquals(listOf(2), longClicked)
    }

    @Test
    fun retryOnlyAfterFailureSetsLoadingAndRefreshesLoadMoreRow() {
        val adapter = HeaderAdapter(listOf("a", "b", "c"))
        val changed = mutableListOf<Int>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Only the payload variant is overridden. RecyclerView routes plain item changes
            // through it with a null payload, so every change is recorded.
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { changed += positionStart }
        })
        val retry = LoadMoreRetryListener(adapter)

        // Outside the failed state, a click still sets LOADING but refreshes no row.
        retry.onClick(null)
        assertEquals(ViewVisibilityToggles.LOADING, adapter.visibilityToggles.state)
        assertEquals(emptyList<Int>(), changed)

        adapter.visibilityToggles.state = ViewVisibilityToggles.FAILED
        // After a failure, the click sets LOADING and refreshes position 4, since one header plus
        // three items puts the load-more row there.
        retry.onClick(null)
        assertEquals(ViewVisibilityToggles.LOADING, adapter.visibilityToggles.state)
        assertEquals(listOf(4), changed)
    }

    @Test
    fun togglesShowAndHideTheThreeLoadMoreViews() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val row = LinearLayout(activity)
        val ids = listOf(R.id.default_load_more_load_end_view_tv, R.id.default_load_more_load_fail_view_tv, R.id.default_load_more_load_complete_view_tv)
        // Each TextView carries one of the ids the toggles look up, so the holder finds them
        // inside the row.
        ids.forEach { row.addView(TextView(activity).apply { id = it }) }
        val holder = BaseViewHolder(row)
        val toggles = ViewVisibilityToggles()

        // false hides a view with INVISIBLE, not GONE, so the hidden views keep their space.
        toggles.setLoadEndVisible(holder, false)
        toggles.setLoadFailVisible(holder, true)
        toggles.setLoadCompleteVisible(holder, false)
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.INVISIBLE), ids.map { row.findViewById<View>(it).visibility })
    }
}
