/*
 * Computes screen band sizes and per-side offsets for a seat map from the screen's position. The
 * init block runs setScreenPosition with the constructor offset, which fixes dimension and
 * dimensionSecond. Each offset getter then returns dimension plus offset only for its matching
 * position and 0 otherwise.
 */
package com.gardenor.optimusprime.ui.common.custom.seatlayout

class ScreenLayout(
        var position: ScreenPosition?,
        var width: Int,
        var height: Int,
        offset: Int
) {
    private var offset = 0
    var dimension = 0
    var dimensionSecond = 0
    private fun setScreenPosition(
            p: ScreenPosition?,
            offs: Int
    ) {
        position = p
        offset = offs
        // Band thickness is 60 unless the position is NONE or null; band length is 12 times width
        // or height, so width 10 at NORTH gives 120.
        dimension = 60
        when (p) {
            ScreenPosition.NORTH, ScreenPosition.SOUTH -> {
                dimensionSecond = width * 12
            }
            ScreenPosition.EAST, ScreenPosition.WEST -> {
                dimensionSecond = height * 12
            }
            ScreenPosition.NONE -> {
                dimensionSecond = 0
                dimension = 0
            }
            null -> {
                dimensionSecond = 0
                dimension = 0
                position = ScreenPosition.NONE
            }
        }
    }

    val topXOffset: Int
        get() = if (position == ScreenPosition.NORTH) {
            dimension + offset
        } else {
            0
        }
    val leftYOffset: Int
        get() = if (position == ScreenPosition.EAST) {
            dimension + offset
        } else {
            0
        }
    val bottomXOffset: Int
        get() = if (position == ScreenPosition.SOUTH) {
            dimension + offset
        } else {
            0
        }
    val rightYOffset: Int
        get() = if (position == ScreenPosition.WEST) {
            dimension + offset
        } else {
            0
        }

    /**
     * Declared after the field initializers, so the values it sets are not reset to 0 afterward.
     */
    init {
        setScreenPosition(position, offset)
    }
}
