/*
 * Warning row in the showtime list; it takes no data.
 */
package com.gardenor.optimusprime.db

class WarningItem : ShowtimeListItem()
