package com.gardenor.optimusprime.model

/**
 * Equality compares all six fields, including priority and groupLabel.
 */
data class Grouping(
    var id: String,
    var movieId: String,
    var theaterId: Int,
    var day: String,
    val priority: Int,
    val groupLabel: String
)
