/*
 * Shows a list of bookings and reports which one was tapped. The constructor observes the booking
 * LiveData and submits each new list, which ListAdapter diffs with BookingComparator. Each bind
 * builds a TicketItemVM for its row and forwards that model's openSingleTicket events to
 * clickOnTicket, all observed under lifecycleOwner.
 */
package com.gardenor.optimusprime.ui.account

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter

import com.gardenor.optimusprime.databinding.ItemTicketBinding
import com.gardenor.optimusprime.model.Booking
import com.gardenor.optimusprime.ui.common.list.BindingViewHolder
import com.gardenor.optimusprime.ui.home.TicketItemVM
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent

class LastTicketsAdapter(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    booking: LiveData<List<Booking>>,
    clickOnTicket: SingleLiveEvent<String>
) : ListAdapter<Booking, BindingViewHolder>(BookingComparator()) {

    // region internal vars
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Maps each view holder to the view model it currently shows, so a rebind can detach the
     * previous one.
     */
    private val boundVMs = HashMap<BindingViewHolder, TicketItemVM>()
    // endregion

    var lifecycleOwner = lifecycleOwner
    var clickOnTicket = clickOnTicket

    init {
        booking.observe(
            lifecycleOwner,
            Observer { bookingList ->
                this.submitList(bookingList)
            }
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(
            ItemTicketBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val bookingItem: Booking = getItem(position)
        val vm = TicketItemVM(bookingItem, position)
        // put returns the view model this holder showed before, if any. Removing its observers
        // stops a recycled row from forwarding clicks for the booking it used to show.
        boundVMs.put(holder, vm)?.openSingleTicket?.removeObservers(lifecycleOwner)
        holder.bind(vm)
        vm?.let {
            it.openSingleTicket.observe(lifecycleOwner, Observer {
                // Here it is the value emitted by openSingleTicket, not the view model; its
                // bookingReference is what clickOnTicket observers receive.
                clickOnTicket.setValue(it.bookingReference)
            })
        }
    }
}
