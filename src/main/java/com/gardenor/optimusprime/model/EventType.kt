/*
 * Room entity for an event type built from a feed, where a null name or icon becomes "".
 */
package com.gardenor.optimusprime.model

import androidx.room.Entity

import android.content.Context
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.api.feed.EventTypeFeed

@Entity(tableName = "EventType_table", primaryKeys = ["id"])
data class EventType(
        var id: String,
        var name: String,
        var icon: String)
{

    /**
     * Builds an "all" entry whose id and name are the localized R.string.all text, with no icon.
     */
    constructor(context: Context) : this(
            context.getString(R.string.all),
            context.getString(R.string.all),
            ""
    )

    constructor(type: EventTypeFeed) : this(
            type.id,
            type.name ?: "",
            type.icon ?: "")

}
