package com.gardenor.optimusprime.model

data class TheaterAttribute(
  var theaterId: Int,
  var attributeId: String
) {
  /**
   * Declared in the body, so equals, hashCode and copy ignore id.
   */
  var id: Int? = null
}
