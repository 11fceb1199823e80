package com.gardenor.optimusprime.ui.common

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.gardenor.optimusprime.db.MyDatabase
import com.gardenor.optimusprime.db.ShowtimeListItem
import com.gardenor.optimusprime.model.Attribute
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent
import java.util.Date
import timber.log.Timber

/**
 * tabToOpen defaults to 0, the showtimes tab.
 */
abstract class BaseShowtimeFragmentVM(application: Application, tabToOpen: Int = 0) : BaseViewModel(application) {

    val loadingShowtime = InjectorUtils.provideRepository(application).getLoadingShowtimes()
    val attributeShowAll = Attribute(application.baseContext)

    abstract fun getShowtimeItems(): LiveData<List<ShowtimeListItem>>

    abstract fun getAttributes(): LiveData<List<Attribute>>

    val database = MyDatabase.get(application)

    val tabSelected = MutableLiveData<Int>()

    val selectedDate = MutableLiveData<Date>()

    /**
     * Starts with only the show-all attribute, so nothing is filtered out by default.
     */
    val activeFilters = MutableLiveData<List<Attribute>>().apply { value = mutableListOf(attributeShowAll) }

    // Lazy so the subclass's getAttributes() is not called during construction
    val hasAttributes: LiveData<Boolean> by lazy { Transformations.map(getAttributes()) { !it.isEmpty() } }

    val openAttributeInfos = SingleLiveEvent<String>()
    val openMoviePage = SingleLiveEvent<ShowtimeListItem>()


    init {
        // Set before the visibility maps below exist; they still receive it once observed.
        tabSelected.value = tabToOpen
    }

    fun onTabSelected(index: Int) {
        Timber.d("TAB SELECTED: $index")
        tabSelected.value = index
    }

    /**
     * Only tab 0 shows showtimes; INVISIBLE keeps its layout space while hidden.
     */
    val showtimesVisibility = Transformations.map(tabSelected) { if (it != 0) View.INVISIBLE else View.VISIBLE }
    /**
     * Only tab 1 shows details; any other index hides them.
     */
    val detailsVisibility = Transformations.map(tabSelected) { if (it != 1) View.INVISIBLE else View.VISIBLE }


}
