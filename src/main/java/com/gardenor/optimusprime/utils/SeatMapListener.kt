/*
 * Callback contract that reports a loaded seat map, which may be null, or a failure message.
 */
package com.gardenor.optimusprime.utils

import com.gardenor.optimusprime.model.SeatMap

interface SeatMapListener {
    fun onSuccess(seatmap: SeatMap?)
    fun onFailed(message: String?)
}
