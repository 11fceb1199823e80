/*
 * Wraps a theater with its favourite flag and distance, which the getter returns unconverted.
 */
package com.gardenor.optimusprime.model

data class FavouriteTheater(
        val theater: Theater,
        val favourite: Boolean,
        val distance: Double) {
    fun getDistanceInMilesOrKilometer(): Double = distance
}
