/*
 * A showtime list header holding the selected date and a location; the location stays empty unless
 * the second constructor sets it.
 */
package com.gardenor.optimusprime.db

import java.util.Date

class HeaderItem(val selectedDate: Date): ShowtimeListItem() {

    var selectedLocation: String = ""

    constructor(selectedDate: Date, pickedLocation: String) : this(selectedDate) {
        selectedLocation = pickedLocation
    }
}
