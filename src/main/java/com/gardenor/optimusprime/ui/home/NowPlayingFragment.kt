/*
 * Shows the now-playing movies in a list built on ListFragment, with a filter row and movie rows
 * whose view models the adapter creates. Movie rows open the movie or ice-emphasis screens. The
 * cell layout, column count and spacing all follow the same now-playing display type, so grid
 * cells get two columns. onStart reloads the list whenever the favourite theaters change. onResume
 * re-arms the click guard and applies the one-time ice-tab argument.
 */
package com.gardenor.optimusprime.ui.home

import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.databinding.FragmentNowPlayingBinding
import com.gardenor.optimusprime.ui.common.list.BasicItemDecoration
import com.gardenor.optimusprime.ui.common.list.ListFragment
import com.gardenor.optimusprime.ui.common.list.ListUIConfig
import com.gardenor.optimusprime.ui.iceEmphasis.IceEmphasisActivity
import com.gardenor.optimusprime.ui.movie.MovieActivity
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.ListDisplayType
import com.gardenor.optimusprime.utils.Utils

/**
 * Displays the list of movies now playing.
 */
class NowPlayingFragment(private val searchText: MutableLiveData<String>) :
    ListFragment<MovieListFilterItem, NowPlayingFragmentVM>() {
    /**
     * Guards against starting MovieActivity more than once from repeated clicks. It is cleared
     * again in onResume.
     */
    private var hasClickedOnce = false

    /**
     * Fragments recreated by the system use this constructor, so they get a fresh empty search
     * LiveData that the host does not share.
     */
    constructor() : this(MutableLiveData(""))

    companion object {
        // The ice-tab flag goes into the arguments bundle and survives recreation. searchText
        // lives only in the constructor field.
        fun instance(openOnIceTab: Boolean = false, searchText: MutableLiveData<String>): NowPlayingFragment {
            return NowPlayingFragment(searchText).also {
                BundleManager().attachIceTab(openOnIceTab).into(it)
            }
        }
    }

    /**
     * Created lazily on first access. The factory passes the shared search text, application and
     * repository to the view model.
     */
    override val viewModel: NowPlayingFragmentVM by viewModels {
        NowPlayingFragmentVMFactory(searchText, requireActivity().application, InjectorUtils.provideRepository(requireContext()))
    }

    override fun createAdapter(): AbstractAdapter {
        return object : AbstractAdapter() {

            override val paddingFooterSize: Int = 0

            /**
             * Rows of type R.id.item_filter always use the filter layout. Every other row uses the
             * grid cell for GRID2 and the plain row otherwise.
             */
            override fun getCellLayoutId(viewType: Int): Int {
                return when (viewType) {
                    R.id.item_filter -> R.layout.item_filter_list_movie
                    else -> when (Utils.getNowPlayingDisplayType()) {
                        ListDisplayType.GRID2 -> R.layout.item_movie_grid
                        else -> R.layout.item_movie
                    }
                }
            }

            /**
             * Filter rows are bound to the fragment view model's premium filter LiveData. For any
             * other item, the `!!` throws if its movie is null.
             */
            override fun createItemViewModel(item: MovieListFilterItem, index: Int): Any {
                return if (item is FilterListItem) {
                    FilterMovieListItemVM(
                        premiumFilter = viewModel.clickPremiumFilter,
                        application = requireActivity().application
                    )
                } else {
                    item.movie?.let { MovieItemVM(requireContext(), it, index) }
                        ?.also { itemVM ->
                            // To retrieve clicks
                            itemVM.openMovieInfos?.observe(viewLifecycleOwner, Observer {
                                // Only the first click after a resume opens the movie. Later
                                // clicks are ignored until onResume clears the flag.
                                if (!hasClickedOnce) {
                                    hasClickedOnce = true
                                    startActivity(MovieActivity.newIntent(requireContext(), it, true))
                                }
                            })
                            itemVM.openIceEmphasis?.observe(viewLifecycleOwner, Observer {
                                startActivity(IceEmphasisActivity.newIntent(requireContext()))
                            })

                        }!!
                }
            }
        }
    }

    override fun createUIConfig() = object : ListUIConfig(
        requireContext()
    ) {
        override val layoutId: Int = R.layout.fragment_now_playing
        override val emptyImageId: Int = R.drawable.ic_no_content
        override val emptyMessageId: Int = R.string.emptyView_no_data
        // Two columns for GRID2 match the grid cell layout chosen in getCellLayoutId.
        override val nbColumns: Int = when (Utils.getNowPlayingDisplayType()) {
            ListDisplayType.GRID2 -> 2
            else -> 1
        }
        // Grid cells get 0 dp spacing, and single-column rows get 10 dp.
        override val itemDecoration: BasicItemDecoration = when (Utils.getNowPlayingDisplayType()) {
            ListDisplayType.GRID2 -> BasicItemDecoration(Utils.dpToPx(0))
            else -> BasicItemDecoration(Utils.dpToPx(10))
        }
        override val headerId: Int? = null
    }

    override fun onStart() {
        super.onStart()
        // Re-adding the observer delivers the current value, so the list reloads on every start
        // as well as whenever the favourite theaters change.
        InjectorUtils.provideRepository(requireContext()).liveFavouriteTheaters.removeObservers(viewLifecycleOwner)
        InjectorUtils.provideRepository(requireContext()).liveFavouriteTheaters.observe(viewLifecycleOwner, Observer {
            (dataBinding as FragmentNowPlayingBinding?)?.viewModel!!.reload()
        })
    }

    /**
     * Stopping the current fling first keeps it from overriding the smooth scroll to position 0.
     */
    fun scrollUp() {
        (dataBinding as FragmentNowPlayingBinding?)?.list?.stopScroll()
        (dataBinding as FragmentNowPlayingBinding?)?.list?.smoothScrollToPosition(0)
    }

    override fun onResume() {
        super.onResume()
        // Re-arms clicks when the user comes back, for example from MovieActivity.
        hasClickedOnce = false
        // The ice-tab argument turns the premium filter on once; it is then cleared so a later
        // resume keeps the user's choice.
        if (BundleManager().from(arguments).extractIceTab()) {
            // Setting the shared filter LiveData to true turns on the premium filter, as if the
            // filter row had been clicked.
            viewModel.clickPremiumFilter.value = true
            BundleManager().attachIceTab(false).into(this)
        }
    }
}
