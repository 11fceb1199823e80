package com.gardenor.optimusprime.model

data class EventAssociatedMovie (
        var idEvent: String,
        var title: String,
        var imageUrl: String
) {
    /**
     * Kept out of equals and hashCode; it stays null until assigned.
     */
    var id: Int? = null
}
