/*
 * A showtime list entry holding a message, handed to ShowtimeListItem unchanged.
 */
package com.gardenor.optimusprime.db

class EmptyFilterItem(message: String) : ShowtimeListItem(message)
