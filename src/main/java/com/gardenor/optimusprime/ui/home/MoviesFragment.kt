/*
 * Shows a paged movie list whose pages filter on a shared search-text LiveData. The selected tab
 * is stored in MainActivity so that onResume can restore it, and tab switches and search clicks
 * are sent to analytics. Arguments set by instance() carry a deeplink and a tab flag. On first
 * creation only, a deeplink that names a movie is resolved through the repository and opens
 * MovieActivity. The pager adapter is built with this fragment's search LiveData before the view
 * model exists, and textSearch is then replaced by the model's own LiveData.
 */
package com.gardenor.optimusprime.ui.home

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.databinding.FragmentMoviesBinding
import com.gardenor.optimusprime.ui.movie.MovieActivity
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.optimusprime.utils.IdListener
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.OptimusAdsManager
import com.gardenor.optimusprime.utils.OptimusAnalytics

class MoviesFragment : Fragment() {
    lateinit var binding: FragmentMoviesBinding


    /**
     * Starts empty, and onActivityCreated replaces it with the view model's instance, so a read
     * before that sees a different LiveData.
     */
    var textSearch = MutableLiveData("")

    companion object {
        // Stores both values in the fragment's arguments, which Android keeps across recreation,
        // so onActivityCreated and handleDeeplink can read them back later.
        fun instance(deeplink: String, openOnIceTab: Boolean = false): MoviesFragment {
            return MoviesFragment().also {
                BundleManager().attachDeeplink(deeplink).attachIceTab(openOnIceTab).into(it)
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        // Inflate the layout for this fragment
        binding = FragmentMoviesBinding.inflate(inflater)
        binding.lifecycleOwner = this
        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val openOnIceTab = BundleManager().from(arguments).extractIceTab()

        // Create pager adapter; its pages are this fragment's children
        val pagerAdapter = MoviesPagerAdapter(requireActivity(), openOnIceTab, textSearch, childFragmentManager)

        // Create ViewModel. A kept model brings back the search text the restored pages filter
        // on; only its adapter is replaced, so no old activity is held.
        val viewModel by viewModels<MoviesFragmentVM> {
            // Runs only when no model exists yet for this fragment; a model kept from an earlier
            // instance is returned as is.
            MoviesFragmentVMFactory(pagerAdapter,textSearch)
        }
        // This first access to the lazy delegate creates or fetches the model, and the fresh
        // adapter is assigned in either case.
        viewModel.pagerAdapter = pagerAdapter
        textSearch = viewModel.textSearch

        // Interact with view, using the view model
        binding.viewModel = viewModel

        // Analytics Tracker
        binding.search.setOnClickListener{
            OptimusAnalytics.sendCustomEvent(requireContext(),"search_movie","Recherche effectuée", "Recherche effectuée")
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                (requireActivity() as MainActivity).selectedTabInMovies = position
                // Any page other than the NOW_PLAYING ordinal is reported as "Coming Soon".
                if(position == MoviesPagerAdapter.MoviesType.NOW_PLAYING.ordinal)
                { OptimusAnalytics.sendScreenName(requireActivity() as Activity,"Now Playing")}
                else
                {OptimusAnalytics.sendScreenName(requireActivity() as Activity,"Coming Soon")}
            }
            override fun onPageScrollStateChanged(state: Int) {

            }
        })


        // Skipped on recreation so that a rotation does not open the same movie again.
        if (savedInstanceState == null) handleDeeplink()

        // Ads
        OptimusAdsManager.loadImpactBanner(
            this.binding.impactBanner,
            "header",
            requireContext()
        )

    }

    /**
     * The id comes from the internalCode query parameter if it is present, or else from the last
     * path segment. For example, ".../movie?internalCode=42" gives "42" and ".../movies/1234"
     * gives "1234".
     */
    fun handleDeeplink() {
        val deeplink = BundleManager().from(arguments).extractDeeplink()
        if (deeplink.isEmpty()) return
        val internalId =
            Uri.parse(deeplink).getQueryParameter("internalCode")
                ?: deeplink.split("/").last() ?: ""
        // "nowplaying" and "comingsoon" name tabs rather than movies, so nothing is fetched for
        // them.
        if (internalId.isEmpty() || internalId == "nowplaying" || internalId == "comingsoon") return
        val repository = InjectorUtils.provideRepository(requireContext())
        repository.fetchSingleInternalMovie(requireContext(),
            internalId,
            movieListener = object : IdListener {
                override fun ongetId(internalId: String) {
                    // Runs when the repository resolves the id, and opens the movie screen with
                    // the id it returned.
                    startActivity(MovieActivity.newIntent(requireContext(), internalId, true))
                }
                override fun onFailed() {
                    println("### MoviesFragment handleDeeplink failure")
                }
            })
    }

    /**
     * Forwards to the page at the pager's current index; a page of any other type is ignored.
     */
    fun scrollUp() {
        when (val f =
            (binding.viewPager.adapter as MoviesPagerAdapter).getItem(binding.viewPager.currentItem)) {
            is NowPlayingFragment -> f.scrollUp()
            is ComingSoonFragment -> f.scrollUp()
        }
    }

    override fun onResume() {
        super.onResume()
        // Sets the title only while the fragment is shown, so a hidden instance does not overwrite
        // another screen's title.
        if (isVisible) {
            requireActivity().title = getString(R.string.action_movies)
        }
        // Moves the pager back to the tab last recorded in onPageSelected.
        binding.viewPager.setCurrentItem((requireActivity() as MainActivity).selectedTabInMovies)
    }

}
