/*
 * Shows the coming-soon movie list through the shared list base class, giving it a UI config and
 * an adapter that both read the coming-soon display type from Utils. GRID2 gives two columns, no
 * item spacing and grid cells; any other type gives one column, 10 dp spacing and row cells. The
 * adapter turns each entry into a view model: filter entries get a filter VM, and all others get a
 * movie VM whose observers open the movie or ice-emphasis screens. Search text from the host
 * reaches the view model through its factory, and changes to favourite theaters trigger a reload.
 */
package com.gardenor.optimusprime.ui.home

import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.gardenor.optimusprime.databinding.FragmentComingSoonBinding
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.common.list.BasicItemDecoration
import com.gardenor.optimusprime.ui.common.list.ListFragment
import com.gardenor.optimusprime.ui.common.list.ListUIConfig
import com.gardenor.optimusprime.ui.iceEmphasis.IceEmphasisActivity
import com.gardenor.optimusprime.ui.movie.MovieActivity
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.ListDisplayType
import com.gardenor.optimusprime.utils.Utils

/**
 * searchText is shared with the host, so text typed there reaches the view model; the factory
 * reads it only when the view model is first created.
 */
class ComingSoonFragment(private val searchText: MutableLiveData<String>): ListFragment<MovieListFilterItem, ComingSoonFragmentVM>() {

    /**
     * The no-argument constructor lets the system recreate the fragment, which then starts with
     * its own empty search text instead of the host's LiveData.
     */
    constructor() : this(MutableLiveData(""))

    override val viewModel: ComingSoonFragmentVM get() = comingSoonViewModel

    protected override fun createUIConfig(): ListUIConfig = object : ListUIConfig(requireContext()) {
        override val layoutId = R.layout.fragment_coming_soon
        override val emptyImageId = R.drawable.ic_no_content
        override val emptyMessageId = R.string.emptyView_no_data
        override val headerId: Int? = null
        override val itemDecoration = when (Utils.getComingSoonDisplayType()) {
            ListDisplayType.GRID2 -> {
                BasicItemDecoration(Utils.dpToPx(0))
            }
            else -> {
                BasicItemDecoration(Utils.dpToPx(10))
            }
        }
        override val nbColumns = when (Utils.getComingSoonDisplayType()) {
            ListDisplayType.GRID2 -> 2
            else -> 1
        }
    }

    protected override fun createAdapter(): AbstractAdapter = object : AbstractAdapter() {
        // The filter entry is recognised by its view type id and gets its own layout; every other
        // view type falls through to the display-type choice.
        override fun getCellLayoutId(viewType: Int) = if (viewType == R.id.item_filter)
            R.layout.item_filter_list_movie
        else
            when (Utils.getComingSoonDisplayType()) {
                ListDisplayType.GRID2 ->
                    R.layout.item_movie_grid
                else     ->
                    R.layout.item_movie
            }

        override val paddingFooterSize = 0

        override fun createItemViewModel(item: MovieListFilterItem, index: Int): Any {
            if (item is FilterListItem) {
                return FilterMovieListItemVM(viewModel.clickPremiumFilter, requireActivity().application)
            } else {
                // Non-filter entries must carry a movie, because the !! throws otherwise; the
                // observers are tied to the view lifecycle, so they stop when the view is
                // destroyed.
                return MovieItemVM(requireContext(), item.movie!!, index).apply {
                    openMovieInfos?.observe(viewLifecycleOwner) {
                        if (!hasClickedOnce) {
                            hasClickedOnce = true
                            startActivity(MovieActivity.newIntent(requireContext(), it, false))
                        }
                    }
                    openIceEmphasis?.observe(viewLifecycleOwner) {
                        startActivity(IceEmphasisActivity.newIntent(requireContext()))
                    }
                }

            }
        }
    }

    private val comingSoonViewModel: ComingSoonFragmentVM by viewModels {
        ComingSoonFragmentVMFactory(searchText, requireActivity().application, InjectorUtils.provideRepository(requireContext()))
    }

    override fun onStart() {
        super.onStart()
        // Observers left from an earlier start are cleared first, so each start leaves one reload
        // observer on this owner instead of adding another each time.
        InjectorUtils.provideRepository(requireContext()).liveFavouriteTheaters.removeObservers(viewLifecycleOwner)
        InjectorUtils.provideRepository(requireContext()).liveFavouriteTheaters.observe(viewLifecycleOwner) {
            (dataBinding as FragmentComingSoonBinding?)?.viewModel!!.reload()
        }
    }

    fun scrollUp() {
        (dataBinding as FragmentComingSoonBinding?)?.list?.stopScroll()
        (dataBinding as FragmentComingSoonBinding?)?.list?.smoothScrollToPosition(0)
    }

    // Prevents opening the movie screen more than once until the fragment resumes again
    private var hasClickedOnce = false
    override fun onResume() {
        super.onResume()
        hasClickedOnce = false
    }

    companion object {
        fun instance(searchText: MutableLiveData<String>) = ComingSoonFragment(searchText)
    }
}
