package com.renravex.app.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls loadMoreItems() when the last item comes into view, unless a page is loading or the last
 * page is reached. Reports the scroll direction through onScrollDown()/onScrollUp().
 */
abstract class PaginationScrollListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy > 0) onScrollDown() else if (dy < 0) onScrollUp()

        val visibleCount = layoutManager.childCount
        val itemCount = layoutManager.itemCount
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        if (!isLoading() && !isLastPage()) {
            if (visibleCount + firstVisible >= itemCount && firstVisible >= 0) {
                loadMoreItems()
            }
        }
    }

    abstract fun loadMoreItems()

    abstract fun isLastPage(): Boolean

    abstract fun isLoading(): Boolean

    abstract fun onScrollDown()

    abstract fun onScrollUp()
}
