/*
 * Restyles the dot children of an indicator row when a scroll brings a new item fully into view,
 * matching dot i to adapter position i.
 */
package com.renravex.app.ui.home

import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renravex.app.R

/**
 * Marks the dot of the banner that fills the carousel as active and the others as inactive.
 */
class BannerDotsScrollListener(private val dotsLayout: LinearLayout) : RecyclerView.OnScrollListener() {

    /**
     * Starts at 0, so the caller must style dot 0 as active itself; scrolls that land on the same
     * item skip the loop.
     */
    private var activePosition = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // Mid-swipe no item is fully visible, and NO_POSITION leaves the dots unchanged.
        val position = lm.findFirstCompletelyVisibleItemPosition()
        if (position == RecyclerView.NO_POSITION || position == activePosition) return
        activePosition = position
        for (i in 0 until dotsLayout.childCount) {
            dotsLayout.getChildAt(i).setBackgroundResource(
                if (i == position) R.drawable.rf_dot_active else R.drawable.rf_dot_inactive
            )
        }
    }
}
