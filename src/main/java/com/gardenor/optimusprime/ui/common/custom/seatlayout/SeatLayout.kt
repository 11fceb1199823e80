/*
 * Sealed seat base: area, status and style are writable; id, name and color only readable.
 */
package com.gardenor.optimusprime.ui.common.custom.seatlayout

sealed class SeatLayout {
    abstract var areaId: String
    abstract val id: String?
    abstract val name: String?
    abstract var status: SeatStatus
    abstract var style: SeatStyle
    abstract val color: Int
}
