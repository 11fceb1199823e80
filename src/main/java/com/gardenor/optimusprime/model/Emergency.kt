package com.gardenor.optimusprime.model

/**
 * Only id is required; title and description default to empty but allow null.
 */
data class Emergency(
        var id: String,
        var title: String? = "",
        var description: String? = ""
)
