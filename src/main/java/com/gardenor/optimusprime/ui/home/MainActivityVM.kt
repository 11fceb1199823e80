/*
 * Turns user actions on the main screen into one-shot events. Bottom-bar selection publishes the
 * chosen menu item id. The previous, next and close handlers each publish the constant 1, a value
 * that carries nothing beyond the click itself. Emergency visibility is derived from the pager
 * adapter's item list. The activity reads the adapter and the menu resource from here.
 */
package com.gardenor.optimusprime.ui.home

import android.app.Application
import android.view.MenuItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.common.BaseViewModel
import com.gardenor.optimusprime.ui.common.custom.EmergenciesPagerAdapter
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent

class MainActivityVM(
    private val adapter: EmergenciesPagerAdapter,
    application: Application
) : BaseViewModel(application) {

    val onNavigationClick = SingleLiveEvent<Int>()
    fun onNavigationItemSelected(item: MenuItem): Boolean {
        onNavigationClick.value = item.itemId
        // Every selected item is reported as handled.
        return true
    }

    val clickOnDisplayPrevious = SingleLiveEvent<Int>()
    fun displayPrevious() {
        clickOnDisplayPrevious.value = 1
    }

    val clickOnDisplayNext = SingleLiveEvent<Int>()
    fun displayNext() {
        clickOnDisplayNext.value = 1
    }

    val clickOnClose = SingleLiveEvent<Int>()
    fun close() {
        clickOnClose.value = 1
    }

    /**
     * True whenever the adapter's list is non-empty, so an empty list gives false. The mapping
     * only runs while the result is observed.
     */
    val emergencyVisibility: LiveData<Boolean> = adapter.items.map { it.isNotEmpty() }

    fun getEmergenciesAdapter() = adapter

    fun getMenu() = R.menu.menu_bottom_bar_movies_theater_account
}
