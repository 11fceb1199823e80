/*
 * Turns a shared live list of picked seats into text for the seat-picking screen: a count against
 * the requested quantity and a name-sorted, comma-separated list of seat names. It also keeps a
 * fixed list of legend entries. Both texts come from LiveData map, so they are recomputed each
 * time the shared list is given a new value.
 */
package com.gardenor.optimusprime.ui.booking

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.common.BaseViewModel
import com.gardenor.optimusprime.ui.common.custom.seatlayout.SeatLayout

class BookingPickSeatsFragmentVM(
    application: Application,
    selectedSeats: MutableLiveData<ArrayList<SeatLayout>>,
    quantity: Int
) : BaseViewModel(application) {

    /**
     * The quantity here is the constructor parameter, so 2 seats picked out of 4 requested gives
     * "2 of 4".
     */
    val quantity = selectedSeats.map { "${it.size} of $quantity" }
    /**
     * Seat names are sorted before they are joined, so B2 and A1 give "A1, B2"; a seat with a null
     * name adds an empty entry.
     */
    val seats = selectedSeats.map { it.sortedBy { it.name }.joinToString(", ") { it.name.orEmpty() } }

    /**
     * Each entry uses the same string resource twice, once lowercased and once as it is.
     */
    val legendItems = listOf(
        LegendItem(application.getString(R.string.seat_selected).lowercase(), application.getString(R.string.seat_selected)),
        LegendItem(application.getString(R.string.seat_available).lowercase(), application.getString(R.string.seat_available)),
        LegendItem(application.getString(R.string.seat_unavailable).lowercase(), application.getString(R.string.seat_unavailable)),
        LegendItem(application.getString(R.string.seat_wheelchair).lowercase(), application.getString(R.string.seat_wheelchair)),
        LegendItem(application.getString(R.string.seat_companion).lowercase(), application.getString(R.string.seat_companion))
    )
}
