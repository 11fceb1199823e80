/*
 * Side of the seat map where the screen sits, or none.
 */
package com.gardenor.optimusprime.ui.common.custom.seatlayout

enum class ScreenPosition {
    NORTH, SOUTH, EAST, WEST, NONE
}
