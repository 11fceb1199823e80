/*
 * Fetches the tickets for one session once, from init, through the repository's callback API
 * rather than through loadData. A successful fetch fills innerData with the list, and a failure
 * publishes its message on ticketError.
 */
package com.gardenor.optimusprime.ui.booking

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.api.OptimusRepository
import com.gardenor.optimusprime.model.SaleTicket
import com.gardenor.optimusprime.ui.common.list.Container
import com.gardenor.optimusprime.ui.common.list.DefaultListViewModel
import com.gardenor.optimusprime.utils.TicketsListener
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent
import kotlinx.coroutines.launch

class BookingPickTicketsFragmentVM(application: Application, repository: OptimusRepository, sessionId: String) :
    DefaultListViewModel<SaleTicket>(application, repository) {

    val ticketError = SingleLiveEvent<String>()

    /**
     * This returns an empty list because the real list is written into innerData by the fetch
     * started in init.
     */
    override suspend fun loadData(): List<SaleTicket> {
        return listOf()
    }

    override fun getViewTypes(): IntArray = intArrayOf(R.id.item_pricing)

    /**
     * Every ticket uses the same view type, which matches the only type returned by getViewTypes.
     */
    override fun createDataContainer(index: Int, value: SaleTicket): Container<SaleTicket> {
        return Container(value, index, R.id.item_pricing)
    }

    /**
     * Since the view model survives configuration changes, the fetch runs once per view model
     * rather than once per view.
     */
    init {
        viewModelScope.launch {
            repository.fetchAvailableTickets(application, sessionId, object : TicketsListener {
                override fun onSuccess(tickets: List<SaleTicket>) {
                    innerData.value = tickets
                }

                override fun onFailed(message: String) {
                    ticketError.value = message
                }
            })
        }
    }
}
