/*
 * Three ways to lay out a list: as a plain list or as one of two grids.
 */
package com.gardenor.optimusprime.utils

enum class ListDisplayType {
    LIST, GRID2, GRID4
}
