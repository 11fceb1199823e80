/*
 * A theater details list entry carrying only a description string.
 */
package com.gardenor.optimusprime.db

class DescriptionItem(description: String):TheaterDetailsItem(description)
