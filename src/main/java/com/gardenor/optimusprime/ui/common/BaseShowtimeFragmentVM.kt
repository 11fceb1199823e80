/*
 * Shared state for showtime screens. Subclasses supply the showtime items and attributes. This
 * class keeps the selected tab, date and active attribute filters, plus one-shot events for
 * opening attribute info or a movie page. The tab index drives two visibility values, so the
 * layout shows one of two panes.
 */
package com.gardenor.optimusprime.ui.common

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.gardenor.optimusprime.db.MyDatabase
import com.gardenor.optimusprime.db.ShowtimeListItem
import com.gardenor.optimusprime.model.Attribute
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent
import java.util.Date
import timber.log.Timber

abstract class BaseShowtimeFragmentVM(application: Application, tabToOpen: Int = 0) : BaseViewModel(application) {

    val loadingShowtime = InjectorUtils.provideRepository(application).loadingShowtimes
    val attributeShowAll = Attribute(application.baseContext)

    abstract val showtimeItems: LiveData<List<ShowtimeListItem>>

    abstract val attributes: LiveData<List<Attribute>>

    val database = MyDatabase.get(application)

    val tabSelected = MutableLiveData<Int>()

    val selectedDate = MutableLiveData<Date>()

    /**
     * Starts with attributeShowAll as its only entry, so the filter list is never empty at first.
     */
    val activeFilters = MutableLiveData<List<Attribute>>().apply { value = mutableListOf(attributeShowAll) }

    // Lazy so the subclass's attributes is not read during construction
    val hasAttributes: LiveData<Boolean> by lazy { attributes.map { !it.isEmpty() } }

    /**
     * SingleLiveEvent delivers each value once, so a screen rotation does not reopen the same
     * page.
     */
    val openAttributeInfos = SingleLiveEvent<String>()
    val openMoviePage = SingleLiveEvent<ShowtimeListItem>()


    /**
     * tabToOpen defaults to 0, which starts with showtimes VISIBLE and details INVISIBLE.
     */
    init {
        tabSelected.value = tabToOpen
    }

    fun onTabSelected(index: Int) {
        Timber.d("TAB SELECTED: $index")
        tabSelected.value = index
    }

    /**
     * Only index 0 shows showtimes and only index 1 shows details, so an index such as 2 hides
     * both. INVISIBLE keeps each pane's layout space.
     */
    val showtimesVisibility = tabSelected.map { if (it != 0) View.INVISIBLE else View.VISIBLE }
    val detailsVisibility = tabSelected.map { if (it != 1) View.INVISIBLE else View.VISIBLE }


}
