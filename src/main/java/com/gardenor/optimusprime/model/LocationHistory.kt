/*
 * Room table row for a labelled place visit; latitude, longitude and timestamp together form the
 * key, so one placeId may repeat.
 */
package com.gardenor.optimusprime.model

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "LocationHistory_table", primaryKeys = ["latitude", "longitude", "timestamp"])
data class LocationHistory(

    @ColumnInfo(name = "id")
    var placeId: String,

    var latitude: Double,
    var longitude: Double,
    var timestamp: Long,

    var label: String

)
