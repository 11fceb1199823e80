/*
 * Tells DiffUtil whether two showtime list entries are the same row and whether that row's data
 * changed, logging each decision through Timber. areItemsTheSame matches by class and key, so a
 * changed key is treated as a removal plus an insertion. areContentsTheSame, which DiffUtil only
 * calls for pairs already judged the same, relies on equals of the item classes.
 */
package com.gardenor.optimusprime.ui.common

import androidx.recyclerview.widget.DiffUtil
import com.gardenor.optimusprime.db.HeaderItem
import com.gardenor.optimusprime.db.MovieItem
import com.gardenor.optimusprime.db.ShowtimeListItem
import com.gardenor.optimusprime.db.ShowtimesForMovieGroupItem
import com.gardenor.optimusprime.db.ShowtimesForTheaterGroupItem
import com.gardenor.optimusprime.db.TheaterItem
import timber.log.Timber

class ShowtimeItemComparator : DiffUtil.ItemCallback<ShowtimeListItem>() {

    /**
     * Identity is class plus key: TheaterItem by idTheater, MovieItem by idMovie, group items by
     * groupingName and their movie or theater id, and any two HeaderItems always match.
     */
    override fun areItemsTheSame(
            oldItem: ShowtimeListItem,
            newItem: ShowtimeListItem
    ): Boolean {
        // This log repeats the return expression below, so any change to the matching rules must
        // be made in both places.
        Timber.d("TEST areItemsTheSame - oldItem = ${oldItem::class.java} / newItem = ${newItem::class.java} --> ${
            (oldItem is TheaterItem && newItem is TheaterItem && oldItem.idTheater == newItem.idTheater ||
                    oldItem is MovieItem && newItem is MovieItem && oldItem.idMovie == newItem.idMovie ||
                    oldItem is ShowtimesForMovieGroupItem && newItem is ShowtimesForMovieGroupItem &&
                    oldItem.groupingName == newItem.groupingName && oldItem.idMovie == newItem.idMovie ||
                    oldItem is ShowtimesForTheaterGroupItem && newItem is ShowtimesForTheaterGroupItem &&
                    oldItem.groupingName == newItem.groupingName && oldItem.idTheater == newItem.idTheater ||
                    oldItem is HeaderItem && newItem is HeaderItem)
        }")

        // Since && binds tighter than ||, each class check forms its own case. Items of different
        // classes never match, so a MovieItem and a TheaterItem never count as the same row even
        // with equal ids.
        return  (oldItem is TheaterItem && newItem is TheaterItem && oldItem.idTheater == newItem.idTheater ||
                oldItem is MovieItem && newItem is MovieItem && oldItem.idMovie == newItem.idMovie ||
                oldItem is ShowtimesForMovieGroupItem && newItem is ShowtimesForMovieGroupItem &&
                oldItem.groupingName == newItem.groupingName && oldItem.idMovie == newItem.idMovie ||
                oldItem is ShowtimesForTheaterGroupItem && newItem is ShowtimesForTheaterGroupItem &&
                oldItem.groupingName == newItem.groupingName && oldItem.idTheater == newItem.idTheater ||
                oldItem is HeaderItem && newItem is HeaderItem)
    }

    override fun areContentsTheSame(
            oldItem: ShowtimeListItem,
            newItem: ShowtimeListItem
    ): Boolean {
        Timber.d("TEST areContentsTheSame - oldItem = ${oldItem::class.java} / newItem = ${newItem::class.java} --> ${oldItem == newItem}")
        // Returning false makes DiffUtil report a change for the row so that it is rebound.
        return oldItem == newItem
    }
}
