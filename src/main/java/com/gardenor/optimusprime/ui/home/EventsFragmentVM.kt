/*
 * Drives a searchable, tab-filtered list of events. loadData refreshes events through the
 * repository, then builds EventWithType rows either for all events or for one event type, and
 * orders them so events at favourite theaters come first. transformData then narrows that list by
 * the search text. The private filter field is set by whichever filterData overload ran last, so
 * later reloads repeat the same query.
 */
package com.gardenor.optimusprime.ui.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.android.exoplayer2.util.Log
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.api.OptimusRepository
import com.gardenor.optimusprime.model.EventType
import com.gardenor.optimusprime.model.EventWithType
import com.gardenor.optimusprime.model.Theater
import com.gardenor.optimusprime.ui.common.list.Container
import com.gardenor.optimusprime.ui.common.list.DefaultListViewModel
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.unAccent

class EventsFragmentVM(val textSearch: MutableLiveData<String>, application: Application, repository: OptimusRepository) : DefaultListViewModel<EventWithType>(application, repository) {

    /**
     * Emits true whenever the search text is non-empty.
     */
    var visibleDeleteTextIc: LiveData<Boolean> = textSearch.map {
        it.isNotEmpty()
    }

    /**
     * Starts at tab 0. onTabSelected only stores the index; loading for a type goes through
     * filterData.
     */
    val selectedTab = MutableLiveData<Int>().apply { value = 0 }

    // The type of the selected tab (null for all), so a reload keeps the tab's filter.
    private var filter: EventType? = null

    override fun getViewTypes(): IntArray {
        return intArrayOf(R.id.item_event)
    }

    fun onClickDeleteText() {
        textSearch.value = ""
    }

    fun onTabSelected(index:Int){
        selectedTab.value = index
    }

    override fun createDataContainer(index: Int, value: EventWithType): Container<out EventWithType> {
        return Container(value, index, R.id.item_event)
    }

    override suspend fun loadData(): MutableList<EventWithType> {
        repository.fetchEvents(getApplication())
        // A non-null filter reloads only that type's events; otherwise all events are loaded.
        return filter?.let { filterData(it) } ?: filterData()
    }

    override fun transformData(data: List<EventWithType>): LiveData<List<EventWithType>> {
        // Re-runs on every search text change. Both sides pass through lowercase() and unAccent(),
        // and only the query is trimmed, so a blank query keeps every event.
        return textSearch.map { textSearch ->
            data.filterTo(ArrayList()) {
                it.event.name.lowercase().unAccent().contains(textSearch.lowercase().trim().unAccent())
            }
        }
    }

    /**
     * Keeps the Theater objects whose ids are in the favourite set, then sorts a copy of the list.
     * sortWith is stable, so the repository order is kept inside the favourite and non-favourite
     * groups.
     */
    private suspend inline fun sortEventByFavouriteTheater(list : List<EventWithType>) : MutableList<EventWithType> {
        val theaters = InjectorUtils.provideRepository(getApplication()).getTheaters()
        val favouriteIds =
                InjectorUtils.provideRepository(getApplication())
                        .getFavouriteTheaters(theaters.map { it.id })
        val favouriteTheater = arrayListOf<Theater>()
        theaters.forEach { theater ->
            if (favouriteIds.orEmpty().contains(theater.id)) {
                favouriteTheater.add(theater)
            }
        }
        val theaterComparator = FavouriteTheaterComparator(favouriteTheater)

        val rearrangedList = arrayListOf<EventWithType>()
        rearrangedList.addAll(list)
        rearrangedList.sortWith(theaterComparator)
        return rearrangedList
    }

    suspend fun filterData(): MutableList<EventWithType> {
        // Clearing the filter here makes the next loadData load all events again.
        filter = null
        val list = repository.getEvents()

        val eventsWithType = list.map {
            repository.getEventType(it.typeId).let { eventType ->
                Log.d("EVENTTYPENULL","eventype : $it / $eventType")
                // An event whose type lookup returns null still appears, paired with an EventType
                // made of empty strings.
                if(eventType != null) {
                    EventWithType(it,eventType)
                } else {
                    EventWithType(it,EventType("", "", ""))
                }
            }
        }

        return sortEventByFavouriteTheater(eventsWithType)
    }

    suspend fun filterData(filter: EventType): MutableList<EventWithType> {
        // Stored so that loadData repeats this type's query.
        this.filter = filter
        val list = repository.getEventsByFilter(filter.id)

        val eventsWithType = list.map {
            Log.d("EVENTTYPENULL","eventype : $it / $filter")
            EventWithType(it,filter)
        }

        return sortEventByFavouriteTheater(eventsWithType)
    }

    // Events held at a favourite theater come before the others.
    private class FavouriteTheaterComparator(private val favouriteTheater : ArrayList<Theater>) : Comparator<EventWithType>{
        /**
         * Matches a theater name against the event location, not by id. With favourite theater
         * "A", an event at "A" compared to one at "B" returns -1, so the "A" event sorts first.
         * Two favourites, or two non-favourites, compare equal.
         */
        override fun compare(o1: EventWithType, o2: EventWithType): Int {
            val item1 = favouriteTheater.find { it.name == o1.event.location }
            val item2 = favouriteTheater.find { it.name == o2.event.location }
            when {
                item1 == null && item2 != null -> return 1
                item1 != null && item2 == null -> return -1
                else -> return 0
            }
        }

    }
}
