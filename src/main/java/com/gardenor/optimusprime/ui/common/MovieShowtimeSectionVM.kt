/*
 * Backs a theater section header in the showtime list, copying the theater's name, distance and
 * favourite flag from the item and loading the filled-star drawable once at construction.
 */
package com.gardenor.optimusprime.ui.common

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.db.ShowtimeListItem

class MovieShowtimeSectionVM(movieShowtime: ShowtimeListItem, index: Int, context: Context) :
    ShowtimeListItemVM(movieShowtime, index) {

    val theaterName = movieShowtime.nameTheater
    val distance = movieShowtime.distanceTheater
    val isFavouriteTheater = movieShowtime.isFavourite
    var drawableFavourite: Drawable? = AppCompatResources.getDrawable(context, R.drawable.ic_star_on)
}
