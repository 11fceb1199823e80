/*
 * Holds the settings for a list screen and wires a RecyclerView and SwipeRefreshLayout to a
 * ListViewModel. Subclasses override the open values to change the layout, columns, orientation,
 * decoration and empty or error visuals. setupRecycler installs the layout manager, then the
 * decoration, the scroll listener and two adapter observers, each tracked by a tag id so calling
 * it again replaces them, and finally the adapter.
 */
package com.gardenor.optimusprime.ui.common.list

import android.content.Context
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.utils.hasInternet
import com.gardenor.util.view.ViewUtil

open class ListUIConfig(private val context: Context, numberColumns: Int = 1) {

    @IntDef(RecyclerView.VERTICAL, RecyclerView.HORIZONTAL)
    annotation class Orientation

    /**
     * A vertical list uses the default layout; a horizontal one uses its horizontal variant.
     */
    @get:LayoutRes
    open val layoutId: Int
        get() = if (orientation == RecyclerView.VERTICAL) R.layout.default_list else R.layout.default_list_horizontal
    /**
     * A zero image or message id means that piece is not set, and both pieces must be set.
     */
    open val hasEmpty: Boolean
        get() = emptyImageId != 0 && emptyMessageId != 0
    open val hasError: Boolean
        get() = errorImageId != 0 && errorMessageId != 0
    @get:LayoutRes
    open val headerId: Int? = null

    protected open val nbColumns = numberColumns
    @Orientation
    open val orientation = RecyclerView.VERTICAL
    protected open val isReverse = false
    protected open val canRefresh = true
    protected open val initialPrefetchCount = 2
    protected open val itemDecoration: RecyclerView.ItemDecoration? = null

    @DrawableRes
    open val emptyImageId = R.drawable.ic_content_error
    /**
     * The connectivity check runs once, when the config is built, so this id and the error message
     * below are not updated if the network changes later.
     */
    @DrawableRes
    open val errorImageId = if (context.hasInternet()) R.drawable.ic_no_content else R.drawable.picto_error
    @StringRes
    open val emptyMessageId = R.string.emptyView_no_data
    @StringRes
    open val errorMessageId = if (context.hasInternet()) R.string.emptyView_error else R.string.emptyView_no_network
    @StringRes
    open val reloadMessageId = R.string.emptyView_reload_button

    @CallSuper
    open fun <T> setupRecycler(recyclerView: RecyclerView, viewModel: ListViewModel<*, T>, adapter: CustomListAdapter<T, *>) {
        recyclerView.layoutManager = createLayoutManager()

        // A null decoration just removes any decoration left by an earlier setup.
        recyclerView.addAndTrack(R.id.item_decoration, itemDecoration,
                RecyclerView::addItemDecoration, RecyclerView::removeItemDecoration
        )

        val scrollListener = ListScrollListener(viewModel)
        recyclerView.addAndTrack(R.id.scroll_listener, scrollListener,
                RecyclerView::addOnScrollListener, RecyclerView::removeOnScrollListener
        )

        // When rows are inserted at the front, the list jumps to position 0 so the new first items
        // are visible. Inserts elsewhere leave the scroll position alone.
        val scrollToTopListener = object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0 && itemCount > 0) {
                    recyclerView.run {
                        stopScroll()
                        scrollToPosition(0)
                    }
                }
            }
        }
        recyclerView.addAndTrack(R.id.scroll_to_top_listener, scrollToTopListener,
                { adapter.registerAdapterDataObserver(it) }, { adapter.unregisterAdapterDataObserver(it) }
        )

        // The observer receives the same scroll listener instance registered above.
        val checkMoreObserver = ListDataObserver(recyclerView, scrollListener, viewModel)
        recyclerView.addAndTrack(R.id.check_more_observer, checkMoreObserver,
                { adapter.registerAdapterDataObserver(it) }, { adapter.unregisterAdapterDataObserver(it) }
        )

        recyclerView.adapter = adapter
    }

    fun setupSwipeRefresh(lifecycleOwner: LifecycleOwner, swipeRefreshLayout: SwipeRefreshLayout, viewModel: ListViewModel<*, *>) {
        swipeRefreshLayout.isEnabled = canRefresh
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary)
        swipeRefreshLayout.setOnRefreshListener { viewModel.reload() }
        // The spinner is stopped for any value other than true, including null.
        viewModel.reloading.observe(lifecycleOwner, Observer {
            if (it != true && swipeRefreshLayout.isRefreshing) {
                swipeRefreshLayout.isRefreshing = false
            }
        })
    }

    @CallSuper
    open fun setupBottomPadding(paddingSpace: View) {
        // Looks up the nearest CoordinatorLayout ancestor and the MovingPartsCollector inside it.
        // Its size is truncated, so 56.7 becomes 56. If either view is missing, the height is 0.
        val movingPartsHeight = ViewUtil.findFirstParentByClass(paddingSpace, CoordinatorLayout::class.java)
            ?.let { ViewUtil.findView(it, MovingPartsCollector::class.java) }
            ?.movingPartsSize?.toInt() ?: 0
        paddingSpace.minimumHeight = movingPartsHeight
    }

    open fun createLayoutManager(): RecyclerView.LayoutManager {
        // One column gives a linear manager with a prefetch count; more columns give a grid.
        return if (nbColumns == 1) {
            LinearLayoutManager(context, orientation, isReverse)
                .apply { initialPrefetchItemCount = initialPrefetchCount }
        } else {
            if (headerId == null) {
                GridLayoutManager(context, nbColumns, orientation, isReverse)
            } else {
                GridLayoutManager(context, nbColumns, orientation, isReverse).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // With a header, position 0 spans the whole row. With 3 columns it
                            // takes 3 spans, so items 1 to 3 share the next row.
                            return when (position) {
                                0 -> nbColumns
                                else -> 1
                            }
                        }
                    }

                }
            }
        }
    }

}
