package com.gardenor.optimusprime.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * Pairs one attribute id with one grouping id; neither may be null.
 */
@Entity(
    primaryKeys = ["attributeId", "groupingId"],
    foreignKeys = [
        ForeignKey(entity = Attribute::class, parentColumns = ["id"], childColumns = ["attributeId"]),
        ForeignKey(entity = Grouping::class, parentColumns = ["id"], childColumns = ["groupingId"])
    ],
    indices = [Index("attributeId")]
)
data class AttributeGrouping(
    var attributeId: String,
    var groupingId: String
)
