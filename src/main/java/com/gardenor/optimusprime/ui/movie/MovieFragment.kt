/*
 * Shows one movie's detail screen: its arguments (movie id, now-playing flag, next show date, tab)
 * configure a view model, and the cast, director, gallery and showtime lists are bound to that
 * view model's LiveData. Events from the view model are observed here and turned into dialogs,
 * shares or activity launches. A shared click flag lets one guarded launch through and blocks the
 * rest until it is cleared. Each newly selected date triggers a repository fetch of the movie for
 * that day.
 */
package com.gardenor.optimusprime.ui.movie

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.util.Log
import com.gardenor.optimusprime.OptimusPrime
import com.gardenor.optimusprime.databinding.FragmentMovieBinding
import com.gardenor.optimusprime.ui.common.ShowtimesAdapter
import com.gardenor.optimusprime.ui.common.dialog.AttributeInfosDialog
import com.gardenor.optimusprime.ui.common.dialog.DatePickerDialog
import com.gardenor.optimusprime.ui.gallery.GalleryActivity
import com.gardenor.optimusprime.ui.iceEmphasis.IceEmphasisActivity
import com.gardenor.optimusprime.ui.video.TrailerActivity
import com.gardenor.optimusprime.ui.video.YoutubeTrailerActivity
import com.gardenor.optimusprime.utils.BasicListener
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.OptimusAnalytics
import com.gardenor.optimusprime.utils.Utils
import com.gardenor.optimusprime.utils.Utils.Companion.roomDayFormat
import timber.log.Timber

class MovieFragment: Fragment() {

    // Prevents opening several screens from repeated clicks; reset in onResume
    private var hasClickedOnce = false
    /**
     * Set in onActivityCreated from the arguments; reading it earlier throws, since it is
     * lateinit.
     */
    lateinit var movieId: String
    /**
     * Assigned in onCreateView; openDatePicker later reaches the view model through it.
     */
    lateinit var binding: FragmentMovieBinding

    companion object {

        /**
         * The four values are stored by BundleManager and read back in onActivityCreated, so the
         * attach and extract calls must stay paired.
         */
        fun instance(id: String, nowPlaying: Boolean, nextShowdate: String, tab: Int): MovieFragment {
            return MovieFragment().also {
                BundleManager()
                        .attachMovie(id)
                        .attachNowPlaying(nowPlaying)
                        .attachShowdate(nextShowdate)
                        .attachTab(tab)
                        .into(it)
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMovieBinding.inflate(inflater).also {
            // With an owner set, layout expressions bound to LiveData refresh on their own; the
            // owner here is the fragment itself.
            it.lifecycleOwner = this
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each read wraps the same arguments bundle in a fresh BundleManager.
        val nowPlaying = BundleManager().from(arguments).extractNowPlaying()
        movieId = BundleManager().from(arguments).extractMovie()
        val nextShowdate = BundleManager().from(arguments).extractShowdate()
        val tab = BundleManager().from(arguments).extractTab()
        val repo = InjectorUtils.provideRepository(requireContext())
        // The factory only runs when no view model exists yet for this fragment; an existing one
        // is returned as is, with its old parameters.
        val viewModel: MovieFragmentVM by viewModels {
            MovieFragmentVMFactory(requireActivity().application, movieId, nowPlaying, nextShowdate, tab)
        }

        // Starts loading this movie; the listener only logs completion, and nothing below waits
        // for it.
        repo.fetchSingleMovie(requireContext(), movieId, object : BasicListener {
            override fun onFinish() {
                Log.d("MOVIE_LOAD_DEEPLINK", "movie with id $movieId loaded")
            }

        })

        binding.viewModel = viewModel

        binding.castList.let {
            it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // Each list's adapter is given the view lifecycle owner along with one LiveData from
            // the view model.
            it.adapter = MovieCrewAdapter(requireContext(), viewLifecycleOwner, viewModel.cast)
        }

        binding.directorList.let {
            it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            it.adapter = MovieCrewAdapter(requireContext(), viewLifecycleOwner, viewModel.directors)
        }

        binding.galleryList.let {
            it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            it.adapter = GalleryListAdapter(requireContext(), viewLifecycleOwner, viewModel.gallery)
            (it.adapter as GalleryListAdapter).galleryClick.observe(viewLifecycleOwner, Observer {
                startActivity(GalleryActivity.newIntent(requireContext(), movieId, it))
            })
        }

        binding.showtimesRecycler.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            // The cast throws if the activity is gone or its application is not OptimusPrime.
            it.adapter = ShowtimesAdapter(viewModel.hasAttributes, viewModel, requireContext(), viewLifecycleOwner, viewModel.showtimeItems,
                    (activity?.application as OptimusPrime).pickedLocation)
        }

        viewModel.openAttributeInfos.observe(viewLifecycleOwner, Observer {
            // One flag guards the attribute dialog, location picker and trailer, so once any of
            // them opens, the others are blocked until onResume or the dialog's dismissal clears it.
            if (!hasClickedOnce) {
                hasClickedOnce = true
                // Created through reflection, so the dialog needs a public no-argument
                // constructor.
                AttributeInfosDialog::class.java.newInstance().apply {
                    arguments = makeBundle(it)
                    // Clears the flag once the dialog is destroyed, so a dismissal that causes no
                    // onResume still unblocks clicks.
                    lifecycle.addObserver(LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_DESTROY) this@MovieFragment.hasClickedOnce = false
                    })
                }.show(childFragmentManager, null)
            }
        })

        viewModel.openPickLocation.observe(viewLifecycleOwner, Observer {
            if (!hasClickedOnce) {
                hasClickedOnce = true
                // Launched from the activity, so the result reaches the activity's
                // onActivityResult, not this fragment.
                activity?.startActivityForResult(PickLocationActivity.newIntent(requireContext()), PickLocationActivity.REQUEST_CODE)
            }
        })

        viewModel.shareMovie.observe(viewLifecycleOwner, Observer {
            Utils.shareMovie(requireContext(), it)
        })

        viewModel.openTrailer.observe(viewLifecycleOwner, Observer {
            if (!hasClickedOnce) {
                hasClickedOnce = true
                // The match ignores case, so a trailer value of "YouTube/abc" becomes
                // "youtube/abc" and opens YoutubeTrailerActivity; a null trailer or title throws.
                if (it.trailer!!.lowercase().contains("youtube")) {
                    Log.d("WEBVIEWACTIVITY", it.trailer!!)
                    startActivity(YoutubeTrailerActivity.newIntent(requireContext(), it.title!!, it.trailer!!, false))
                } else {
                    startActivity(TrailerActivity.newIntent(requireContext(), it.title!!, it.trailer!!))
                }
            }
        })

        // Not guarded by the flag; the "date_picker" tag is what the lookup below finds again.
        viewModel.openPickDate.observe(viewLifecycleOwner, Observer {
            openDatePicker()
        })
        // A picker restored with the activity has lost the date it sets, so it gets this one again.
        (requireActivity().supportFragmentManager.findFragmentByTag("date_picker") as? DatePickerDialog)?.selectedDate = viewModel.selectedDate

        // LiveData also delivers its current value when observing starts, so a date already
        // selected is fetched right away; null dates are skipped.
        viewModel.selectedDate.observe(viewLifecycleOwner, Observer {date ->
            date?.let {
                Timber.d("TAG_ACF selected_date -> $it")
                val repo = InjectorUtils.provideRepository(requireContext())
                // The date is formatted with roomDayFormat before the fetch.
                repo.fetchSingleMovieWithSpecificDate(requireContext(), movieId, roomDayFormat.format(it))
            }
        })

        // An analytics event is sent each time the title emits, including its first value.
        viewModel.title.observe(viewLifecycleOwner, Observer {
            OptimusAnalytics.sendCustomEvent(requireContext(), "movie_details", movieId, it)
        })

        // Not guarded by the flag, so repeated events can open several screens.
        viewModel.openIceEmphasis.observe(viewLifecycleOwner, Observer {
            startActivity(IceEmphasisActivity.newIntent(requireContext()))
        })

    }

    /**
     * Does nothing if the binding has no view model yet; the dialog gets the selectedDate LiveData
     * itself rather than its current value.
     */
    private fun openDatePicker() {
        binding.viewModel?.let {
            DatePickerDialog.instance(movieId, it.selectedDate).show(
                    requireActivity().supportFragmentManager,
                    "date_picker"
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning from any launched activity lands here, which unblocks the guarded actions.
        hasClickedOnce = false
    }

    /**
     * Wraps the emitted showtime id under the argument key handed to AttributeInfosDialog.
     */
    private fun makeBundle(id: String) = bundleOf("param_showtime_id" to id)

}
