package com.gardenor.optimusprime.ui.common.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * [preloadThreshold] is the threshold used to check if the last item in the list needs to be preloaded more data.
 * When the last visible item position is greater than or equal to the item count minus the threshold, we can then preload more data.
 */
class ListScrollListener(private val viewModel: ListViewModel<*, *>, private val preloadThreshold: Int = DEFAULT_THRESHOLD) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Calls with dx and dy both 0 are skipped. Only real scrolls update the top state and the
        // visible range.
        if (dx != 0 || dy != 0) {
            checkTopStatus(recyclerView)
            recyclerView.computeVisibleRange(viewModel)
        }
    }

    private fun checkTopStatus(recyclerView: RecyclerView) {
        (recyclerView.layoutManager as? LinearLayoutManager)?.let {
            // At top only when item 0 is fully visible. An empty list gives NO_POSITION, so false.
            viewModel.atTop = it.findFirstCompletelyVisibleItemPosition() == 0
        }
    }

    /**
     * With threshold 5 and 20 items, this is true once the last visible position is at least 15.
     * It is false without a LinearLayoutManager or an adapter.
     */
    private fun isAfterThreshold(recyclerView: RecyclerView): Boolean = (recyclerView.layoutManager as? LinearLayoutManager)
            ?.let { manager -> recyclerView.adapter?.let { manager.findLastVisibleItemPosition() >= it.itemCount - preloadThreshold } } ?: false

    companion object {
        const val DEFAULT_THRESHOLD = 5
    }

}
