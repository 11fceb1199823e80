package com.gardenor.optimusprime.model

data class EventTheater (
        var theaterId: Int,
        var eventId: String
) {
    /**
     * Kept out of equals and hashCode; it stays null until assigned.
     */
    var id: Int? = null
}
