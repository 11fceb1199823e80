/*
 * A showtime list entry with no data of its own.
 */
package com.gardenor.optimusprime.db

class LoadingItem : ShowtimeListItem()
