package com.gardenor.optimusprime.model

/**
 * Pairs one attribute id with one grouping id; neither may be null.
 */
data class AttributeGrouping(
    var attributeId: String,
    var groupingId: String
)
