/*
 * Room row pairing a theater with an attribute, unique per pair.
 */
package com.gardenor.optimusprime.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore

@Entity(primaryKeys = ["theaterId", "id"])
data class TheaterAttribute(
  var theaterId: Int,
  @ColumnInfo(name = "id")
  var attributeId: String
) {
  /**
   * Ignored by Room; the stored "id" column holds attributeId.
   */
  @Ignore
  var id: Int? = null
}
