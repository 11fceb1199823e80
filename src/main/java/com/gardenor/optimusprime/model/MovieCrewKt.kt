/*
 * Shared role labels for crew entries, such as MovieCrew's type.
 */
package com.gardenor.optimusprime.model

const val DIRECTOR_CREW = "Director"

const val CAST_CREW = "Cast"
