/*
 * Callback receiving the clicked point, which may be null.
 */
package com.gardenor.optimusprime.ui.common.custom.seatlayout

import android.graphics.Point

interface SeatClickListener {
    fun onClick(p: Point?)
}
