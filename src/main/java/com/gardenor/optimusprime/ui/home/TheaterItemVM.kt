/*
 * Presents one favourite-theater entry for a list row: init copies the theater, distance and
 * favourite flag from the item and derives the name, address and star drawable once. Taps become
 * one-shot events, with onSelected carrying the theater id, while toggleFavorite writes to the
 * repository off the main thread. isFavouriteTheater is fixed at construction, so the star and
 * toggle direction change only when a new view model is built.
 */
package com.gardenor.optimusprime.ui.home

import android.app.Application
import android.graphics.drawable.Drawable
import android.util.Log

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.model.FavouriteTheater
import com.gardenor.optimusprime.model.Theater
import com.gardenor.optimusprime.ui.common.list.ItemViewModel
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.OptimusLocationManager
import com.gardenor.optimusprime.utils.UserManager
import com.gardenor.optimusprime.utils.Utils
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent
import com.gardenor.optimusprime.utils.livedata.call

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TheaterItemVM(val application: Application, item: FavouriteTheater, index: Int) : ItemViewModel<FavouriteTheater>(item, index) {

    val premium = item.theater.premium

    private val theater: Theater

    val openIceEmphasis: SingleLiveEvent<Unit> = SingleLiveEvent()

    val openPreferredCinemaDialog: SingleLiveEvent<Unit> = SingleLiveEvent()

    var drawableFavourite: Drawable? = null

    val distance: Double

    val isFavouriteTheater: Boolean

    val address: String

    val openTheaterInfos: SingleLiveEvent<Int> = SingleLiveEvent()

    val name: String

    val image: String?

    val gradient: Drawable? = ContextCompat.getDrawable(application, R.drawable.gradient_for_item)

    val textColor = ContextCompat.getColor(application, R.color.textOnGradient)

    fun clickIceIcon() {
        openIceEmphasis.call()
    }

    private fun distanceSuffix() : String {
            // All three checks must pass to add the suffix, so "Rex" becomes "Rex - " plus the
            // formatted distance; without a known location, or with location use off, the name is
            // left bare.
            if (OptimusLocationManager.lastLocation.value != null && OptimusLocationManager.lastLocation.value?.location != null && OptimusLocationManager.isLocationUsed)
                    return " - " + Utils.formatDistance(application, distance)

            return ""
    }

    fun onSelected() {
        openTheaterInfos.value = theater.id
    }

    fun toggleFavorite() {
        Log.e("OptimusRepository", "ITEM: ${theater.boxofficeId} == ${UserManager(application).getProfile()?.preferredCinema}");

        // The add-or-remove choice uses the flag captured at construction; the coroutine runs in
        // GlobalScope on the IO dispatcher, so it is not cancelled with this view model.
        GlobalScope.launch(Dispatchers.IO) {
            if (isFavouriteTheater) {
                InjectorUtils.provideRepository(application).removeFavorite(application, theater)
            } else {
                InjectorUtils.provideRepository(application).addFavorite(application, theater)
            }
        }
    }

    /**
     * Kotlin runs initializers and init blocks in declaration order, so the event fields, gradient
     * and textColor above are already set when this runs.
     */
    init {
        theater = item.theater
        distance = item.distance
        isFavouriteTheater = item.favourite
        drawableFavourite = if (isFavouriteTheater) {
            AppCompatResources.getDrawable(application, R.drawable.ic_star_on)
        } else {
            AppCompatResources.getDrawable(application, R.drawable.ic_star_off)
        }
        // distance must already be assigned here because distanceSuffix reads it.
        name = theater.name + distanceSuffix()
        address = Utils.getUSAddress(theater)

        image = theater.image
    }
}
