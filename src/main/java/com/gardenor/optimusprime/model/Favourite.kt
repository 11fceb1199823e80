package com.gardenor.optimusprime.model

/**
 * Both fields are mutable, so reassigning one changes this object's equality and hash code.
 */
data class Favourite(
        var id: Int,
        var type: String
)
