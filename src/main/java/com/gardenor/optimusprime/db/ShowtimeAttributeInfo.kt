/*
 * Data class Room can fill from a query, pairing a showtime of a movie with one attribute.
 * ColumnInfo maps the snake_case columns, and those fields are nullable.
 */
package com.gardenor.optimusprime.db

import androidx.room.ColumnInfo

data class ShowtimeAttributeInfo(val movieId:String, val showtimeId: Int, val attributeId: String,
                                 @ColumnInfo(name = "attribute_name") val attributeName:String?,
                                 @ColumnInfo(name = "attribute_description") val attributeDescription:String?,
                                 @ColumnInfo(name = "attribute_ids") val attributeIds:String?){

}
