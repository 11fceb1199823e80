/*
 * Concrete SeatLayout with every property mutable; a new one starts as an available, regular-style
 * seat.
 */
package com.gardenor.optimusprime.ui.common.custom.seatlayout

class BasicSeatLayout : SeatLayout() {
    override var areaId: String = ""
    override var id: String = ""
    override var name: String = ""
    override var status: SeatStatus = SeatStatus.AVAILABLE
    override var style: SeatStyle = SeatStyle.REGULAR
    override var color: Int = 0
}
