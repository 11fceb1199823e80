/*
 * Prepares a crew member's name, photo URL and initials for a list row.
 */
package com.gardenor.optimusprime.ui.movie

import com.gardenor.optimusprime.model.Crew
import com.gardenor.optimusprime.ui.common.list.ItemViewModel

class MovieCrewItemVM(crew: Crew, index: Int) : ItemViewModel<Crew>(crew, index) {
    val crewName: String = crew.name
    val crewImage: String? = crew.imageUrl
    /**
     * Takes the first character of each space-separated word and skips the empty pieces that
     * repeated spaces leave, so "Ann  Lee" gives "AL".
     */
    val initials = crew.name.split(' ').mapNotNull { it.firstOrNull()?.toString() }.joinToString("")
    /**
     * The initials are shown only when there is no image URL or it is empty.
     */
    val initialsVisible: Boolean = crew.imageUrl.isNullOrEmpty()
}
