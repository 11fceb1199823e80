package com.gardenor.optimusprime.ui.common.custom.seatlayout

/**
 * The three sofa values give a seat's position within a sofa: left, center or right.
 */
enum class SeatStyle {
    /**
     * Regular seat. ie not wheelchair nor companion.
     */
    REGULAR,
    /**
     * Wheelchair seat.
     */
    WHEELCHAIR,
    /**
     * Companion seat.
     */
    COMPANION,
    /**
     * Left sofa seat.
     */
    LEFT_SOFA,
    /**
     * Center sofa seat.
     */
    CENTER_SOFA,
    /**
     * Right sofa seat.
     */
    RIGHT_SOFA,

}
