/*
 * Shows events in a list, filtered by tabs that are built from the repository's event types, with
 * an "all" tab first. A change of tab in the view model starts a filter off the main thread, and
 * the result is written to the view model's inner data. A change to favourite theaters reloads the
 * view model. Layout, column count and spacing follow the events display type. Tapping an item
 * opens the event screen at most once until the fragment resumes.
 */
package com.gardenor.optimusprime.ui.home

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.model.EventType
import com.gardenor.optimusprime.model.EventWithType
import com.gardenor.optimusprime.ui.common.list.BasicItemDecoration
import com.gardenor.optimusprime.ui.common.list.ListFragment
import com.gardenor.optimusprime.ui.common.list.ListUIConfig
import com.gardenor.optimusprime.ui.event.EventActivity
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.ListDisplayType
import com.gardenor.optimusprime.utils.OptimusAdsManager
import com.gardenor.optimusprime.utils.OptimusAnalytics
import com.gardenor.optimusprime.utils.Utils
import com.gardenor.optimusprime.databinding.FragmentEventsBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EventsFragment : ListFragment<EventWithType, EventsFragmentVM>() {

    // Guards against opening the event screen several times until the fragment resumes again
    private var hasClickedOnce = false
    /**
     * Passed to the view model factory, so it must be set before the view model is first read.
     */
    var textSearch: MutableLiveData<String> = MutableLiveData("")

    /**
     * Built lazily on first access; requireActivity and requireContext need the fragment to be
     * attached by then.
     */
    override val viewModel: EventsFragmentVM by viewModels {
        EventsFragmentVMFactory(
            textSearch,
            requireActivity().application,
            InjectorUtils.provideRepository(requireContext())
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val liveDataEventsFilters =
            InjectorUtils.provideRepository(requireContext()).getLiveDataEventsFilters()

        liveDataEventsFilters.observe(
            viewLifecycleOwner,
            Observer<List<EventType>> { list ->
                (dataBinding as FragmentEventsBinding).tabLayout.run {
                    // Adding the first tab selects it: the tab chosen before is selected again
                    // below, so a reload keeps its filter.
                    val selected = viewModel.selectedTab.value ?: 0
                    // Each new list of filters rebuilds the whole row; without this, every
                    // emission would append a second set of tabs.
                    removeAllTabs()
                    addTab(this.newTab().setText(getString(R.string.all)))
                    for (item in list) {
                        addTab(this.newTab().setText(item.name))
                    }
                    // If the filter list shrank below the saved index, getTabAt gives null and the
                    // "all" tab stays selected.
                    getTabAt(selected)?.select()
                }
            })

        InjectorUtils.provideRepository(requireContext())
            .liveFavouriteTheaters
            .observe(viewLifecycleOwner, Observer {
                // LiveData also delivers the current value when observation starts, so this can
                // reload once on setup.
                viewModel.reload()
            })
        (dataBinding as FragmentEventsBinding).searchEvent.setOnClickListener {
            OptimusAnalytics.sendCustomEvent(
                requireContext(),
                "search_event",
                "Recherche effectuée",
                "Recherche effectuée"
            )
        }

        viewModel.selectedTab.observe(viewLifecycleOwner, Observer {
            // Tab 0 means no filter; tab n maps to list[n - 1], e.g. tab 2 filters by list[1]. A
            // selection made before the filters have loaded is ignored.
            val list = liveDataEventsFilters.value
            if (list != null) {
                // Filtering runs on the IO dispatcher; LiveData's value setter must be called on
                // the main thread, hence the switch back below.
                GlobalScope.launch(Dispatchers.IO) {
                    val dataFiltered = async {
                        if (it == 0) viewModel.filterData()
                        else viewModel.filterData(list[it - 1])
                    }.await()

                    withContext(Dispatchers.Main) {
                        // A result for a tab left meanwhile is dropped.
                        if (it == viewModel.selectedTab.value) viewModel.innerData.value = dataFiltered
                    }
                }
            }
        })

        OptimusAdsManager.loadImpactBanner(
            (dataBinding as FragmentEventsBinding).impactBanner,
            "header",
            requireContext()
        )
    }

    override fun onResume() {
        super.onResume()
        // Re-arms clicks after returning, for example from EventActivity.
        hasClickedOnce = false
    }

    override fun createAdapter(): AbstractAdapter = object : AbstractAdapter() {

        override val paddingFooterSize: Int = 0

        // viewType is not used: every cell gets the same layout for the current display type.
        override fun getCellLayoutId(viewType: Int): Int = when (Utils.getEventsDisplayType()) {
            ListDisplayType.GRID2 -> R.layout.item_event_grid
            else -> R.layout.item_event
        }

        override fun createItemViewModel(item: EventWithType, index: Int): Any {
            val vm = EventItemVM(requireContext(), item, index)
            // Observed with the view's lifecycle, so these observers go away when the view is
            // destroyed.
            vm.openEventInfos.observe(viewLifecycleOwner, Observer {
                if (!hasClickedOnce) {
                    hasClickedOnce = true
                    startActivity(EventActivity.newIntent(requireContext(), item.event.id))
                }
            })
            return vm
        }
    }

    override fun createUIConfig() = object : ListUIConfig(
        requireContext()
    ) {

        override val layoutId: Int = R.layout.fragment_events

        override val emptyImageId: Int = R.drawable.ic_no_content

        override val emptyMessageId: Int = R.string.emptyView_no_data

        // The grid shows two columns; every other display type shows one.
        override val nbColumns: Int = when (Utils.getEventsDisplayType()) {
            ListDisplayType.GRID2 -> 2
            else -> 1
        }

        override val itemDecoration: BasicItemDecoration =
            when (Utils.getEventsDisplayType()) {
                // Grid cells get no spacing, while list rows are separated by 10dp converted to
                // pixels.
                ListDisplayType.GRID2 -> BasicItemDecoration(Utils.dpToPx(0))
                else -> BasicItemDecoration(Utils.dpToPx(10))
            }
    }

    companion object {
        /**
         * Takes no arguments; all state comes from the repository and the view model.
         */
        fun instance() = EventsFragment()
    }
}
