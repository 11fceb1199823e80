/*
 * Base RecyclerView adapter over Containers, diffed through the list view model's own comparisons.
 * onCreateViewHolder maps each view type to a holder: a sized Space for the padding footer, shared
 * error and progress layouts, and subclass layouts for the rest, with event cells built by
 * EventItem. onBindViewHolder gives each content row a fresh item view model and presenter, while
 * error rows bind the list view model itself.
 */
package com.gardenor.optimusprime.ui.common.list

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.Space

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter

import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.home.EventItem

abstract class CustomListAdapter<T, out LVM : ListViewModel<*, T>>(
    context: Context,
    private val lifecycleOwner: LifecycleOwner,
    val viewModel: LVM,
    private val uiConfig: ListUIConfig
) : ListAdapter<Container<*>, BindingViewHolder>(ItemComparator(viewModel)) {

    protected open val paddingFooterSize = 0
    protected val layoutInflater = LayoutInflater.from(context)
    protected open val progressLayoutId = R.layout.item_progress
    protected open val errorLayoutId = R.layout.item_list_error

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = if (viewType == R.id.padding_footer_view_type) {
        val space = Space(parent.context).apply {
            // In portrait the footer is full width and paddingFooterSize tall; otherwise it is
            // full height and that wide, so the default size of 0 takes no room.
            layoutParams = if (uiConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                ViewGroup.LayoutParams(MATCH_PARENT, paddingFooterSize)
            } else {
                ViewGroup.LayoutParams(paddingFooterSize, MATCH_PARENT)
            }
        }
        BindingViewHolder(space)
    } else {
        val layoutTypeId = when (viewType) {
            R.id.error_view_type -> errorLayoutId
            R.id.progress_view_type -> progressLayoutId
            else -> getCellLayoutId(viewType)
        }
        val viewBinding = when (layoutTypeId) {
            R.layout.item_event -> EventItem.inflateComposeView(layoutInflater, layoutTypeId, parent)
            else -> {
                DataBindingUtil.inflate<ViewDataBinding>(
                    layoutInflater,
                    layoutTypeId,
                    parent,
                    false
                )
            }
        }
        // A null binding, which DataBindingUtil returns for a layout without data binding, falls
        // back to a plain view whose holder ignores bind calls.
        if (viewBinding == null) {
            val view = layoutInflater.inflate(layoutTypeId, parent, false)
            BindingViewHolder(view)
        } else {
            BindingViewHolder(viewBinding, lifecycleOwner)
        }

    }

    abstract fun getCellLayoutId(viewType: Int): Int

    /**
     * Unchecked cast: E must match the stored content type, or the result fails when used.
     */
    fun <E> getContainer(position: Int): Container<E> = super.getItem(position) as Container<E>

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Cancel last
        holder.cellPresenter?.onDestroy()
        // Only types the list view model declares get item view models; error rows bind the list
        // view model, and any other type is left unbound.
        if (viewModel.getViewTypes().contains(holder.itemViewType)) {
            val container = getContainer<T>(position)
            // Null content, as from emptyContainer, yields a null item view model; ItemViewModel
            // instances are started before binding.
            val itemViewModel = container.content?.let {
                val viewModel = createItemViewModel(it, position)
                if (viewModel is ItemViewModel<*>) {
                    viewModel.start()
                    viewModel
                } else {
                    viewModel
                }
            }
            // Bind again
            holder.cellPresenter = createPresenter(lifecycleOwner, holder, itemViewModel)
            // The presenter must be set first, since bind calls its apply after executing pending
            // bindings.
            holder.bind(itemViewModel, uiConfig)
        } else if (holder.itemViewType == R.id.error_view_type) {
            holder.bind(viewModel, uiConfig)
        }
    }

    override fun onViewRecycled(holder: BindingViewHolder) {
        holder.onRecycled()
    }

    /**
     * The container's own type drives both onCreateViewHolder and the getViewTypes check.
     */
    override fun getItemViewType(position: Int) = getItem(position).type

    abstract fun createItemViewModel(item: T, index: Int): Any
    open fun createPresenter(
        lifecycleOwner: LifecycleOwner,
        holder: BindingViewHolder,
        itemViewModel: Any?
    ): CellPresenter? = null
}
