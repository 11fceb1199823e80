/*
 * Room join row linking an Attribute to a Grouping. The pair of ids is the primary key, so each
 * link is stored once, and each id is declared a foreign key to its parent table.
 */
package com.gardenor.optimusprime.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

@Entity(
    tableName = "AttributeGrouping_table",
    primaryKeys = ["idAttribute", "idGrouping"],
    foreignKeys = [
        ForeignKey(entity = Attribute::class, parentColumns = ["id"], childColumns = ["idAttribute"]),
        ForeignKey(entity = Grouping::class, parentColumns = ["id"], childColumns = ["idGrouping"])
    ],
    indices = [Index("idAttribute")]
)
/**
 * Queries must use the column names idAttribute and idGrouping, not these property names.
 */
data class AttributeGrouping(
    @ColumnInfo(name = "idAttribute")
    var attributeId: String,
    @ColumnInfo(name = "idGrouping")
    var groupingId: String
)
