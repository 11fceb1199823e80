package com.gardenor.optimusprime.model

/**
 * All three fields are required; none has a default or accepts null.
 */
data class Crew(
    var id: String, var name: String, var imageUrl: String
)
