package com.gardenor.optimusprime.model

import androidx.room.Entity

/**
 * The key has no placeId, so the same coordinates at another timestamp make a separate row.
 */
@Entity(primaryKeys = ["latitude", "longitude", "timestamp"])
data class LocationHistory(

    var placeId: String,

    var latitude: Double,
    var longitude: Double,
    var timestamp: Long,

    var label: String

)
