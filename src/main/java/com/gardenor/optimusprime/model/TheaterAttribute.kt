package com.gardenor.optimusprime.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TheaterAttribute(
  var theaterId: Int,
  var attributeId: String
) {
  /**
   * Declared in the body, so equals, hashCode and copy ignore id.
   */
  @PrimaryKey(autoGenerate = true)
  var id: Int? = null
}
