/*
 * Pairs an optional location with an error. The defaults mean no location and NO_ERROR.
 */
package com.gardenor.optimusprime.utils

import android.location.Location

data class LocationOrError (
    var location: Location? = null,
    val error: LocationError = LocationError.NO_ERROR
)
