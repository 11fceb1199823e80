/*
 * Seat states. Pressing toggles only AVAILABLE and SELECTED, the same two states canClickOnSeat
 * accepts, and leaves every other state unchanged.
 */
package com.gardenor.optimusprime.ui.common.custom.seatlayout

enum class SeatStatus {
    AVAILABLE,
    UNAVAILABLE,
    SELECTED,
    INFO,
    PADDING,
    EXIT;

    fun pressSeat(): SeatStatus {
        return when (this) {
            AVAILABLE -> SELECTED
            SELECTED -> AVAILABLE
            else -> this
        }
    }

    companion object {
        fun canClickOnSeat(status: SeatStatus): Boolean =
                status == SeatStatus.AVAILABLE || status == SeatStatus.SELECTED
    }

}
