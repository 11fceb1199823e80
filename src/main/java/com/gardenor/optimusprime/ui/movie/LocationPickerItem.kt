/*
 * Describes one mutable location picker row: a type code from the constants below, a place id,
 * display text and a clickable flag.
 */
package com.gardenor.optimusprime.ui.movie

class LocationPickerItem {
    var typeItem: Int = TYPE_SEPARATOR
    var placeId = ""
    var text = ""
    var clickable = false

    /**
     * With no arguments, the item is a non-clickable TYPE_SEPARATOR with an empty id and empty
     * text.
     */
    constructor()

    constructor(id: String = "", view: Int, text: String, isClickable: Boolean = false) {
        placeId = id
        typeItem = view
        this.text = text
        clickable = isClickable
    }

    constructor(type: Int, t: String) {
        typeItem = type
        text = t
        clickable = false
    }

    companion object {
        const val TYPE_SECTION: Int = 0
        const val TYPE_SEPARATOR: Int = 1
        const val TYPE_ROW_WITH_PICTO: Int = 2
        const val TYPE_ROW_WITHOUT_PICTO: Int = 3
    }
}
