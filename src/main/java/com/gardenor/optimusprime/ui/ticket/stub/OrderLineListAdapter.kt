/*
 * Shows a LiveData list of OrderItem rows in a RecyclerView, resubmitting each emission so that
 * ListAdapter diffs it with OrderItemComparator. Each item's itemType picks both the inflated
 * binding and the ViewModel bound to it. Cancellation and Google Pay rows get per-row ViewModels
 * whose events are forwarded to the two shared SingleLiveEvents passed in by the caller.
 * rowCleanups keeps the steps that undo those observers, so a recycled holder drops them before it
 * is bound again.
 */
package com.gardenor.optimusprime.ui.ticket.stub

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.databinding.ItemCancellationTicketBinding
import com.gardenor.optimusprime.databinding.ItemGpayTicketBinding
import com.gardenor.optimusprime.databinding.ItemOrderLineBinding
import com.gardenor.optimusprime.databinding.ItemOrderTicketFooterBinding
import com.gardenor.optimusprime.ui.common.CancellationVM
import com.gardenor.optimusprime.ui.common.GoglePayForPassesTicketVM
import com.gardenor.optimusprime.ui.common.OrderItem
import com.gardenor.optimusprime.ui.common.OrderLineVM
import com.gardenor.optimusprime.ui.common.list.BindingViewHolder
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent

class OrderLineListAdapter(
    val context : Context,
    val lifecycleOwner: LifecycleOwner,
    orderList : LiveData<List<OrderItem>>,
    val clickOnCancellation : SingleLiveEvent<OrderItem>,
    val bookingIdJwt : SingleLiveEvent<String>
) : ListAdapter<OrderItem, BindingViewHolder>(OrderItemComparator()) {

    private val inflater: LayoutInflater

    // Undoes the observers registered by the last bind of each holder.
    private val rowCleanups = HashMap<BindingViewHolder, () -> Unit>()

    init {
        orderList.observe(lifecycleOwner) {
            submitList(it)
        }
        inflater = LayoutInflater.from(context)
    }

    // View types: 2 = order line, 10 = cancellation, 13 = Google Pay, anything else = footer
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder =  when(viewType) {
            2 -> BindingViewHolder(ItemOrderLineBinding.inflate(inflater, parent, false))
            10 -> BindingViewHolder(ItemCancellationTicketBinding.inflate(inflater, parent, false))
            13 -> BindingViewHolder(ItemGpayTicketBinding.inflate(inflater, parent, false))
            else -> BindingViewHolder(ItemOrderTicketFooterBinding.inflate(inflater, parent, false))
        }
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).itemType
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // This must run before new observers are registered; otherwise a recycled holder's old row
        // would keep forwarding events, and observers would pile up on lifecycleOwner until it is
        // destroyed.
        rowCleanups.remove(holder)?.invoke()
        when (getItemViewType(position)) {
            10 -> {
                val cancellationVM = CancellationVM(getItem(position), position)
                // A cancel tap publishes this row's item, not its position, to the shared
                // clickOnCancellation event.
                cancellationVM.clickOnCancelButton.observe(lifecycleOwner) {
                    clickOnCancellation.value = cancellationVM.item
                }
                rowCleanups[holder] = { cancellationVM.clickOnCancelButton.removeObservers(lifecycleOwner) }
                holder.bind(cancellationVM)
            }
            13 -> run {
                val item = GoglePayForPassesTicketVM(getItem(position), position)
                // Forwards this row's JWT request id into the shared event that the caller
                // observes.
                item.bookingIdForJwt.observe(lifecycleOwner) {
                    bookingIdJwt.value = it
                }
                // Every bound Google Pay row watches the shared bookingIdJwt: a value like "abc"
                // sets booleanVisible to false on all of them, and only an empty string sets it
                // back to true.
                val visibility = Observer<String> { item.booleanVisible.set(it.isEmpty()) }
                bookingIdJwt.observe(lifecycleOwner, visibility)
                rowCleanups[holder] = {
                    item.bookingIdForJwt.removeObservers(lifecycleOwner)
                    bookingIdJwt.removeObserver(visibility)
                }
                holder.bind(item)
            }
            else -> holder.bind(OrderLineVM(getItem(position), position, R.color.eTicketText))
        }
    }
}
