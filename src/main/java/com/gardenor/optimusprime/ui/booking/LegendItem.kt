package com.gardenor.optimusprime.ui.booking

/**
 * One entry of the seat map legend: id is the lowercase key LegendView turns into a seat state,
 * name the label shown next to it.
 */
data class LegendItem(val id: String, val name: String)
