/*
 * Turns a LiveData list of showtime items into RecyclerView rows. It picks each row's layout and
 * view model from the item's kind and from whether globalVM is a TheaterFragmentVM or the movie
 * variant. In init, loadingShowtime decides the data source: while it is true, the list and filter
 * observers are detached and a lone loading row is pushed. When it turns false, both are observed
 * and filterItems reruns whenever the showtimes or the active filters change. filterItems drops
 * rows that do not match the selected attributes, then tidies the section items around them before
 * calling submitList. Each bind stores a cleanup lambda per holder in boundObservers, and the next
 * bind of that holder runs it, so observers of recycled holders are removed.
 */
package com.gardenor.optimusprime.ui.common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.databinding.ItemMovieShowtimeHeaderBinding
import com.gardenor.optimusprime.databinding.ItemMovieShowtimeRowBinding
import com.gardenor.optimusprime.databinding.ItemMovieShowtimeSectionBinding
import com.gardenor.optimusprime.databinding.ItemMovieShowtimeWarningBinding
import com.gardenor.optimusprime.databinding.ItemShowtimeEmptyBinding
import com.gardenor.optimusprime.databinding.ItemShowtimeFilterEmptyBinding
import com.gardenor.optimusprime.databinding.ItemShowtimeLoadingBinding
import com.gardenor.optimusprime.databinding.ItemTheaterShowtimeHeaderBinding
import com.gardenor.optimusprime.databinding.ItemTheaterShowtimeRowBinding
import com.gardenor.optimusprime.databinding.ItemTheaterShowtimeSectionBinding
import com.gardenor.optimusprime.db.EmptyFilterItem
import com.gardenor.optimusprime.db.EmptyItem
import com.gardenor.optimusprime.db.HeaderItem
import com.gardenor.optimusprime.db.LoadingItem
import com.gardenor.optimusprime.db.MovieItem
import com.gardenor.optimusprime.db.ShowtimeListItem
import com.gardenor.optimusprime.db.TheaterItem
import com.gardenor.optimusprime.db.WarningItem
import com.gardenor.optimusprime.model.Attribute
import com.gardenor.optimusprime.model.LocationHistory
import com.gardenor.optimusprime.ui.common.list.BindingViewHolder
import com.gardenor.optimusprime.ui.movie.MovieFragmentVM
import com.gardenor.optimusprime.ui.theater.FilterAdapter
import com.gardenor.optimusprime.ui.theater.TheaterFragmentVM

/**
 * hasAttributes is handed to every showtime row view model, and the filter LiveData of globalVM
 * drives filterItems. selectedLocation may be null only when globalVM is a TheaterFragmentVM,
 * because the movie header bind dereferences it with !!.
 */
class ShowtimesAdapter(
    private val hasAttributes: LiveData<Boolean>,
    private val globalVM: BaseShowtimeFragmentVM,
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    showtimes: LiveData<List<ShowtimeListItem>>,
    val selectedLocation: MutableLiveData<LocationHistory>?
) :
    ListAdapter<ShowtimeListItem, BindingViewHolder>(ShowtimeItemComparator()) {


    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; MovieItem and TheaterItem share TYPE_SECTION, and TYPE_ROW is the fallback
     * for any unmatched item.
     */
    var TYPE_HEADER = 0
        private set
    val TYPE_SECTION = 1
    val TYPE_ROW = 2
    val TYPE_EMPTY_ROW = 3
    val TYPE_EMPTY_FILTER_ROW = 4
    val TYPE_WARNING = 5
    val TYPE_LOADING = 6

    /**
     * Sentinel compared through List.contains, and so through Attribute equality; when the active
     * filters contain it, filterItems submits the list unfiltered.
     */
    private val attributeShowAll = Attribute(context)

    /**
     * Maps a holder to the lambda that detaches the observers registered during its last bind; an
     * entry is consumed at the start of the holder's next bind.
     */
    private val boundObservers = HashMap<BindingViewHolder, () -> Unit>()

    init {
        // Detaching the list and filter observers first keeps a late emission from replacing the
        // loading row while loading is in progress.
        globalVM.loadingShowtime.observe(lifecycleOwner, Observer {
            if (it){
                showtimes.removeObservers(lifecycleOwner)
                globalVM.activeFilters.removeObservers(lifecycleOwner)

                // The one-item list goes through filterItems like real data, so it is submitted
                // only when activeFilters already holds a non-null value.
                val dummyShowtimes = ArrayList<ShowtimeListItem>()
                dummyShowtimes.add(LoadingItem())

                filterItems(
                    dummyShowtimes,
                    globalVM.activeFilters.value
                )

            }else{
                //récupère et affiche les séances
                showtimes.observe(lifecycleOwner, Observer<List<ShowtimeListItem>> {
                    // Each new showtimes list is filtered with whatever filters are active at that
                    // moment.
                    filterItems(
                        it,
                        globalVM.activeFilters.value
                    )
                })


                //Dès que l'utilisateur clique sur un filtre
                globalVM.activeFilters.observe(lifecycleOwner, Observer<List<Attribute>> {
                    // Filter changes that arrive before any showtimes exist are ignored; the
                    // showtimes observer applies them later.
                    val showtimes = showtimes.value ?: return@Observer

                    //récuperer les données
                    filterItems(
                        showtimes,
                        it
                    )
                })
            }
        })

    }

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Order of the checks matters only for items matching several types; a position's type is also
     * read for position + 1 by showtimeRowPaddingBottom.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        return when {
            item is HeaderItem -> {
                TYPE_HEADER
            }
            item is MovieItem -> {
                TYPE_SECTION
            }
            item is TheaterItem -> {
                TYPE_SECTION
            }
            item is EmptyItem -> {
                TYPE_EMPTY_ROW
            }
            item is EmptyFilterItem -> {
                TYPE_EMPTY_FILTER_ROW
            }
            item is WarningItem -> {
                TYPE_WARNING
            }
            item is LoadingItem -> {
                TYPE_LOADING
            }
            else -> TYPE_ROW
        }

    }

    /**
     * With null filters nothing is submitted and the current list stays; with the show-all
     * sentinel the raw list is submitted. Otherwise a first pass keeps the headers, sections and
     * matching rows, and a second pass removes or annotates sections left without rows.
     */
    fun filterItems(
        showtimes: List<ShowtimeListItem>,
        filters: List<Attribute>?
    ) {
        if (filters!= null ) {

            if (!filters.contains(attributeShowAll)) {

                //créer une liste avec tous les showtimes ayant les filtres sélectionnés
                val showtimesFiltered = ArrayList<ShowtimeListItem>()
                // Pending section item, added to the result only once a row follows it; a section
                // followed directly by another section is replaced and never added.
                var movie: ShowtimeListItem? = null

                // Trace with [Header, M1, r1 match, r2 no, M2, r3 no]: the first pass gives
                // [Header, M1, r1, M2], because M2 is pushed when r3 is seen even though r3 fails.
                showtimes.forEach { showtime ->

                    if (showtime is HeaderItem) {
                        showtimesFiltered.add(showtime)
                        return@forEach
                    }

                    if (showtime is MovieItem || showtime is TheaterItem) {
                        movie = showtime
                        return@forEach
                    }

                    //Vérifier tous les filtres un par un
                    val itemContainsFilter = filters.all { item ->

                        val groupingName: String =
                            showtime.groupingName ?: return@all true

                        groupingName.contains(item.name!!)

                    }

                    // The pending section is added before the row is tested, so a section can
                    // appear with none of its rows after it; the second pass handles that.
                    movie?.let { showtimesFiltered.add(it) }
                    movie = null

                    if (itemContainsFilter) showtimesFiltered.add(showtime)
                }

                //créé un nouvelle liste qui contiendra seulement les filmes et les séances ayant les filtres sélectionnés
                val showtimesFilteredWithoutUnusedMovies: ArrayList<ShowtimeListItem> =
                    ArrayList()

                // Requires showtimesFiltered to be non-empty, which holds once the input has a
                // header or any row; index 0 is copied without the adjacency check that starts at
                // 1.
                showtimesFilteredWithoutUnusedMovies.add(showtimesFiltered[0])

                // List.toString gives text such as "[A, B]"; the substring calls below strip the
                // brackets to "A, B" for the empty-filter message.
                val filterText =
                    filters.map { it.name }.toString()

                //Ajouter les movies avec des séances
                for (i in 1 until showtimesFiltered.size) {

                    // Two adjacent sections mean the earlier one kept no rows. A following
                    // MovieItem causes the earlier section to be removed, taking the first equal
                    // element in the result. A following TheaterItem keeps it and inserts an
                    // EmptyFilterItem after it instead.
                    if (showtimesFiltered[i] is MovieItem || showtimesFiltered[i] is TheaterItem) {
                        if (showtimesFiltered[i - 1] is MovieItem || showtimesFiltered[i - 1] is TheaterItem) {

                            if (showtimesFiltered[i] is MovieItem) {
                                showtimesFilteredWithoutUnusedMovies.remove(showtimesFiltered[i - 1])
                            } else {
                                showtimesFilteredWithoutUnusedMovies.add(
                                    EmptyFilterItem(
                                        "${context.getString(R.string.no_showtimes_for_filters)} ${filterText.substring(
                                            1,
                                            filterText.length - 1
                                        )}"
                                    )
                                )
                            }
                        }
                    }

                    // The current item is always copied, so the section that triggered the check
                    // above still opens its own group.
                    showtimesFilteredWithoutUnusedMovies.add(showtimesFiltered[i])
                }

                // Ajouter un message d'erreur s'il n' y a pas de séance pour le dernier film affiché
                if (showtimesFiltered[showtimesFiltered.size - 1] is TheaterItem) {
                    showtimesFilteredWithoutUnusedMovies.add(
                        EmptyFilterItem(
                            "${context.getString(R.string.no_showtimes_for_filters)} ${filterText.substring(
                                1,
                                filterText.length - 1
                            )}"
                        )
                    )
                }


                // Si jamais c'est le dernier séance affiché \: supprimer le titre du film
                if (showtimesFiltered[showtimesFiltered.size - 1] is MovieItem) {
                    showtimesFilteredWithoutUnusedMovies.remove(showtimesFiltered[showtimesFiltered.size - 1])
                }

                // If only the header survived, an EmptyItem flagged nowPlaying is appended so the
                // list shows an empty state below the header.
                if(showtimesFilteredWithoutUnusedMovies.size == 1){
                    if (showtimesFilteredWithoutUnusedMovies[0] is HeaderItem){
                        showtimesFilteredWithoutUnusedMovies.add(EmptyItem("", nowPlaying = true))
                    }
                }

                // ListAdapter diffs the new list against the current one with
                // ShowtimeItemComparator.
                submitList(showtimesFilteredWithoutUnusedMovies)

            } else {
                submitList(showtimes)
            }
        }
    }


    /**
     * Each layout is chosen from the view type, and for headers, sections and rows also from the
     * globalVM variant. Warning, empty, empty-filter and loading rows use one layout regardless of
     * variant.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {

                // The theater header's filter strip offers all of globalVM.attributes.
                if (globalVM is TheaterFragmentVM) {
                    val binding = ItemTheaterShowtimeHeaderBinding.inflate(
                        inflater,
                        parent,
                        false
                    ).apply {
                        // Horizontal strip of filter chips; the FilterAdapter writes selections
                        // into activeFilters, which reruns filterItems through the init observer.
                        filtersList.layoutManager =
                            LinearLayoutManager(
                                filtersList.context,
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )
                        filtersList.adapter =
                            FilterAdapter(
                                filtersList.context,
                                this@ShowtimesAdapter.lifecycleOwner,
                                globalVM.attributes,
                                globalVM.activeFilters
                            )
                    }
                    BindingViewHolder(
                        binding
                    )
                }else{
                    val binding =
                        ItemMovieShowtimeHeaderBinding.inflate(inflater, parent, false).apply {
                            filtersList.layoutManager =
                                LinearLayoutManager(
                                    filtersList.context,
                                    LinearLayoutManager.HORIZONTAL,
                                    false
                                )
                            // The movie header offers only attributes that some current showtime
                            // row uses; map recomputes this on each showtimeItems emission, and it
                            // reads attributes.value at that moment.
                            filtersList.adapter =
                                FilterAdapter(
                                    filtersList.context,
                                    this@ShowtimesAdapter.lifecycleOwner,
                                    globalVM.showtimeItems.map {
                                        filterAttributesWithShowtimeItems(
                                            globalVM.attributes.value,
                                            it
                                        )
                                    },
                                    globalVM.activeFilters
                                )
                        }
                    BindingViewHolder(
                        binding
                    )
                }

            }

            // Sections and rows use theater or movie layouts matching the view models created in
            // onBindViewHolder.
            TYPE_SECTION -> {
                if (globalVM is TheaterFragmentVM) {
                    val binding = ItemTheaterShowtimeSectionBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                    BindingViewHolder(
                        binding
                    )
                }else{
                    val binding =
                        ItemMovieShowtimeSectionBinding.inflate(inflater, parent, false)
                    BindingViewHolder(
                        binding
                    )
                }

            }
            TYPE_WARNING ->{
                val binding = ItemMovieShowtimeWarningBinding.inflate(inflater,parent,false)
                BindingViewHolder(binding)
            }
            TYPE_EMPTY_ROW -> {
                BindingViewHolder(
                    ItemShowtimeEmptyBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
            TYPE_EMPTY_FILTER_ROW -> {
                BindingViewHolder(
                    ItemShowtimeFilterEmptyBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
            TYPE_LOADING -> {
                BindingViewHolder(
                    ItemShowtimeLoadingBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
            else -> {

                // Fallback for TYPE_ROW and any unknown view type.
                if (globalVM is TheaterFragmentVM){
                    BindingViewHolder(ItemTheaterShowtimeRowBinding.inflate(inflater,parent,false))

                }else{
                    BindingViewHolder(ItemMovieShowtimeRowBinding.inflate(inflater,parent,false))

                }
            }
        }
    }

    /**
     * Running the previous cleanup first keeps a recycled holder from leaving observers on
     * lifecycleOwner for an item it no longer shows. Branches that register nothing leave no entry
     * behind.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        boundObservers.remove(holder)?.invoke()
        when (getItemViewType(position)) {
            TYPE_HEADER -> {

                 // Theater header: a date pick event is forwarded to openPickDate, and the cleanup
                 // also detaches the view model's own observer on globalVM.attributes.
                 val vm = if (globalVM is TheaterFragmentVM){
                    TheaterShowtimeHeaderVM(
                        lifecycleOwner = lifecycleOwner,
                        selectedDate = globalVM.selectedDate,
                        availableFilters = globalVM.attributes,
                        item = getItem(position) as HeaderItem,
                        index = position,
                        context =  context
                    ).apply {
                        pickDate.observe(lifecycleOwner, Observer {
                            (globalVM as TheaterFragmentVM).openPickDate.value = it
                        })
                        boundObservers[holder] = {
                            pickDate.removeObservers(lifecycleOwner)
                            globalVM.attributes.removeObserver(filtersObserver)
                        }
                    }
                }else{
                    // Movie header: selectedLocation must be non-null here, and globalVM is cast
                    // to MovieFragmentVM when a pick event fires. The cleanup removes the location
                    // and filter observers the view model holds.
                    MovieShowtimeHeaderVM(
                        lifecycleOwner = lifecycleOwner,
                        selectedDate = globalVM.selectedDate,
                        selectedLocation = selectedLocation!!,
                        availableFilters = globalVM.attributes,
                        item = getItem(position) as HeaderItem,
                        index = position,
                        context =  context
                    ).apply {
                        pickLocation.observe(lifecycleOwner, Observer {
                            (globalVM as MovieFragmentVM).openPickLocation.value = it
                        })
                        pickDate.observe(lifecycleOwner, Observer {
                            (globalVM as MovieFragmentVM).openPickDate.value = it
                        })
                        boundObservers[holder] = {
                            pickLocation.removeObservers(lifecycleOwner)
                            pickDate.removeObservers(lifecycleOwner)
                            globalVM.attributes.removeObserver(filtersObserver)
                            selectedLocation?.removeObserver(locationObserver)
                        }
                    }
                }
                // Binding happens after the observers are registered, so they are live once the
                // row is shown.
                holder.bind(vm)
            }
            TYPE_SECTION -> {
                 // Theater sections forward movie clicks to openMoviePage; movie sections register
                 // no observers and need no cleanup.
                 if (globalVM is TheaterFragmentVM){
                     val vm = TheaterShowtimeSectionVM(
                         movieShowtime = getItem(position),
                         index = position,
                         context = context
                     ).apply {
                         onClickMovieLiveEvent.observe(lifecycleOwner, Observer {
                             globalVM.openMoviePage.value = it
                         })
                         boundObservers[holder] = { onClickMovieLiveEvent.removeObservers(lifecycleOwner) }

                     }
                     holder.bind(vm)
                }else {
                     holder.bind(MovieShowtimeSectionVM(getItem(position), position, context))
                }
            }
            // Warning, empty and empty-filter rows are bound with plain view models that register
            // no observers.
            TYPE_WARNING -> {
                holder.bind(MovieShowtimeWarningVM(getItem(position),position))
            }
            TYPE_EMPTY_ROW -> {
                holder.bind(ShowtimeEmptyVM(getItem(position),position,context))
            }
            TYPE_EMPTY_FILTER_ROW -> {
                holder.bind(ShowtimeEmptyFilterVM(getItem(position),position))

            }
            else -> {
                // Both row view models observe hasAttributes, so the cleanup also removes their
                // attributeObserver from that shared LiveData.
                val vm = if (globalVM is TheaterFragmentVM){
                    TheaterShowtimeRowVM(
                        movieShowtime = getItem(position),
                        index = position,
                        paddingBottom = showtimeRowPaddingBottom(position),
                        displayAttribute = hasAttributes,
                        lifecycleOwner = lifecycleOwner
                    ).apply {
                        clickOnAttributeInfos.observe(lifecycleOwner, Observer {
                            globalVM.openAttributeInfos.value = it
                        })
                        boundObservers[holder] = {
                            clickOnAttributeInfos.removeObservers(lifecycleOwner)
                            hasAttributes.removeObserver(attributeObserver)
                        }
                    }
                }else{
                    MovieShowtimeRowVM(
                        movieShowtime = getItem(position),
                        index = position,
                        paddingBottom = showtimeRowPaddingBottom(position),
                        displayAttribute = hasAttributes,
                        lifecycleOwner = lifecycleOwner
                    ).apply {
                        clickOnAttributeInfos.observe(lifecycleOwner, Observer {
                            globalVM.openAttributeInfos.value = it
                        })
                        boundObservers[holder] = {
                            clickOnAttributeInfos.removeObservers(lifecycleOwner)
                            hasAttributes.removeObserver(attributeObserver)
                        }
                    }
                }

                holder.bind(vm)
            }
        }
    }

    /**
     * A row followed by a section gets section_vertical_space; any other row, including the last
     * one, gets showtime_row_vertical_space.
     */
    private fun showtimeRowPaddingBottom(position: Int): Float {
        val drawableId = if ((position + 1) < itemCount && getItemViewType(position + 1) == TYPE_SECTION) {
            R.dimen.section_vertical_space
        } else R.dimen.showtime_row_vertical_space

        return context.resources.getDimension(drawableId)
    }

    /**
     * Keeps the attributes, in their given order, whose name appears as a substring in the
     * groupingName of at least one row that is not a header or section item. Null inputs give an
     * empty list, and so does an attribute with a null name. For example, "A" is kept if some
     * row's groupingName is "A B".
     */
    private fun filterAttributesWithShowtimeItems(
        attributes: List<Attribute>?,
        showtimeItems: List<ShowtimeListItem>?
    ): List<Attribute> {
        val filteredAttributes = ArrayList<Attribute>()
        if (attributes == null || showtimeItems == null) return emptyList()

        attributes.forEach { attribute ->
            val isUsedInsideShowtimesList = attribute.name?.let { name ->
                showtimeItems.any {
                    (it !is HeaderItem)
                            && (it !is MovieItem)
                            && (it !is TheaterItem)
                            && it.groupingName?.contains(attribute.name!!) ?: false
                }
            } ?: false

            if (isUsedInsideShowtimesList) {
                filteredAttributes.add(attribute)
            }
        }
        return filteredAttributes
    }



}
