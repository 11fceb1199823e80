package com.gardenor.optimusprime.model

/**
 * Values stored in MovieCrew.type, separating directors from cast members.
 */
const val DIRECTOR_CREW = "director_crew"

const val CAST_CREW = "cast_crew"
