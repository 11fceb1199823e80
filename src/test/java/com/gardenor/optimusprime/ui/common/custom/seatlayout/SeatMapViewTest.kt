/*
 * Tests SeatMapView's selection rules on a single row where A1 is sold and A2 to A4 are free, with
 * a limit of two tickets. The listener records the IDs it is told were picked or unpicked, and the
 * limit it is told was reached. Pressing seats in order shows that sold seats are ignored, that a
 * third pick is refused, and that unpicking frees a place.
 */
package com.gardenor.optimusprime.ui.common.custom.seatlayout

import android.app.Application
import com.gardenor.optimusprime.model.SeatElement
import com.gardenor.optimusprime.model.SeatMap
import com.gardenor.optimusprime.model.SeatRow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SeatMapViewTest {

    /**
     * Builds a seat whose second value is the ID without its first character ("A1" gives "1"). The
     * status is Available unless given.
     */
    private fun seat(id: String, status: String = "Available") = SeatElement(id, id.drop(1), status, "Normal", "Seat", "STD")

    @Test
    fun noMoreSeatsThanTicketsAndNoTakenSeat() {
        val refused = mutableListOf<Int>()
        val picked = mutableListOf<String>()
        val view = SeatMapView(RuntimeEnvironment.getApplication())
        view.seatListener = object : SeatListener {
            override fun selectSeat(seat: SeatLayout) { picked.add(seat.id!!) }
            override fun unSelectSeat(seat: SeatLayout) { picked.remove(seat.id!!) }
            override fun maxSeatsReached(amount: Int, seat: SeatLayout) { refused.add(amount) }
            override fun maxSeatsReachedInArea(amount: Int) {}
            override fun askConfirmationForSeat(seat: SeatLayout) {}
        }
        // The second argument, 2, caps how many seats may be picked.
        view.setSeatMap(SeatMap().apply {
            rows = listOf(SeatRow("A", arrayListOf(seat("A1", "Sold"), seat("A2"), seat("A3"), seat("A4"))))
        }, 2)
        // The seats come back in row order, A1 to A4.
        val (a1, a2, a3, a4) = view.seats

        // A1 is sold, so nothing happens. A2 and A3 are picked. A4 is refused, with
        // maxSeatsReached reporting the limit 2.
        listOf(a1, a2, a3, a4).forEach { view.pressSeat(it) }
        assertEquals(listOf("A2", "A3"), picked)
        assertEquals(listOf(2), refused)

        // giving one back frees a place
        view.pressSeat(a2)
        // With A2 given back only A3 is held, so A4 now fits under the limit.
        view.pressSeat(a4)
        assertEquals(listOf("A3", "A4"), picked)
        // A seat whose status is "Sold" in the map becomes UNAVAILABLE in the view.
        assertEquals(SeatStatus.UNAVAILABLE, a1.status)
    }
}
