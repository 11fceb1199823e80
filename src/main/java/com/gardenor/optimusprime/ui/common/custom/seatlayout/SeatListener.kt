package com.gardenor.optimusprime.ui.common.custom.seatlayout

/*
 *  Callbacks for when the user interacts with a seat.
 */
interface SeatListener {

    // What will happen when the user selects a seat
    fun selectSeat(seat: SeatLayout)

    // What will happen when the user unselects a seat
    fun unSelectSeat(seat: SeatLayout)

    // What would happen when the user has selected the max seat
    fun maxSeatsReached(amount: Int, seat: SeatLayout)

    // Max seat has reached for that area
    fun maxSeatsReachedInArea(amount: Int)

    /**
     * Returns nothing, so any answer must come back through other calls.
     */
    fun askConfirmationForSeat(seat: SeatLayout)
}
