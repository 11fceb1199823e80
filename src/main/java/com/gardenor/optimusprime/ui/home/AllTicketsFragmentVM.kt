/*
 * Supplies bookings to the ticket list screen on top of DefaultListViewModel. loadData fetches
 * tickets from the repository, but transformData swaps the fetched list for the repository's live
 * ticket stream. Two one-shot events let bound views ask the fragment to switch to the movies tab
 * or open the web transactions page.
 */
package com.gardenor.optimusprime.ui.home

import android.app.Application
import androidx.lifecycle.LiveData
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.api.OptimusRepository
import com.gardenor.optimusprime.model.Booking
import com.gardenor.optimusprime.ui.common.list.Container
import com.gardenor.optimusprime.ui.common.list.DefaultListViewModel
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent

open class AllTicketsFragmentVM(application: Application, repository: OptimusRepository) : DefaultListViewModel<Booking>(application, repository) {

    /**
     * Both events carry a constant 1; the fragment reacts to the emission and never reads the
     * value.
     */
    val openNowPlayingFragment = SingleLiveEvent<Int>()
    val openWebTransactions = SingleLiveEvent<Int>()
    val webTransactionsVisible = false

    override fun getViewTypes(): IntArray {
        return intArrayOf(R.id.item_ticket)
    }

    override fun createDataContainer(index: Int, value: Booking): Container<out Booking> {
        return Container(value, index, R.id.item_ticket)
    }

    /**
     * Suspends while the repository fetches the tickets.
     */
    override suspend fun loadData(): List<Booking> = repository.getTickets()

    /**
     * The fetched list is ignored; the screen follows getLiveTickets instead.
     */
    override fun transformData(data: List<Booking>): LiveData<List<Booking>> {
        return repository.getLiveTickets()
    }

    /**
     * Assigns value directly, so it must be called on the main thread.
     */
    fun redirectToHome() {
        openNowPlayingFragment.value = 1
    }

    fun redirectToWebTransactions() {
        openWebTransactions.value = 1
    }
}
