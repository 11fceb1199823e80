/*
 * Reacts only to inserted ranges: each insertion defers computeVisibleRange with the view model
 * until the recycler view's next list layout.
 */
package com.gardenor.optimusprime.ui.common.list

import androidx.recyclerview.widget.RecyclerView

class ListDataObserver(
    private val recyclerView: RecyclerView,
    private val scrollListener: ListScrollListener,
    private val viewModel: ListViewModel<*, *>
) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        recyclerView.doOnNextListLayout { it.computeVisibleRange(viewModel) }
    }
}
