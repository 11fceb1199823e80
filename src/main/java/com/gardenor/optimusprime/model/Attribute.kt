/*
 * Room entity for Attribute_table rows keyed by id. Rows are built from an AttributeFeed or, with
 * a Context, as a "show all" entry whose text comes from string resources.
 */
package com.gardenor.optimusprime.model

import androidx.room.ColumnInfo
import androidx.room.Entity

import android.content.Context
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.api.feed.AttributeFeed

@Entity(tableName = "Attribute_table", primaryKeys = ["id"])
data class Attribute(
    var id: String,
    var name: String? = null,
    var description: String? = null,
    var logo: String? = null,
    var priority: Int? = null,
    @ColumnInfo(name = "type")
    var attributeTypeDescription: String? = null
) {

    /**
     * Fields are passed by position, so this order must match the primary constructor's
     * parameters.
     */
    constructor(attributeFeed: AttributeFeed) : this(
        attributeFeed.id,
        attributeFeed.name,
        attributeFeed.description,
        attributeFeed.logo,
        attributeFeed.priority,
        attributeFeed.attributeTypeDescription
    )

    /**
     * Priority and type are left null here.
     */
    constructor(context: Context) : this(
        context.getString(R.string.show_all_id),
        context.getString(R.string.show_all),
        context.getString(R.string.show_all_description),
        ""
    )
}
