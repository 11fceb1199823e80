/*
 * Shows a list of theaters with a filter row, built on a shared list fragment that asks this class
 * for UI settings, a view model and an adapter. Each list row gets its own item view model, and
 * the fragment turns that model's events into activity launches or a dialog. The application's
 * picked location is fed from two sources: the last saved location history entry and the device
 * location manager. The screen view model is built with that picked location. The click guard is
 * set by theater and pick-location events and cleared in onResume, so each visit to the screen
 * allows one such launch.
 */
package com.gardenor.optimusprime.ui.home

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.gardenor.optimusprime.OptimusPrime
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.databinding.FragmentTheatersBinding
import com.gardenor.optimusprime.db.MyDatabase
import com.gardenor.optimusprime.ui.common.list.BasicItemDecoration
import com.gardenor.optimusprime.ui.common.list.ListFragment
import com.gardenor.optimusprime.ui.common.list.ListUIConfig
import com.gardenor.optimusprime.ui.iceEmphasis.IceEmphasisActivity
import com.gardenor.optimusprime.ui.movie.PickLocationActivity
import com.gardenor.optimusprime.ui.theater.TheaterActivity
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.LocationError
import com.gardenor.optimusprime.utils.OptimusLocationManager
import com.gardenor.optimusprime.utils.Utils
import com.gardenor.optimusprime.utils.Utils.Companion.showPreferredCinemaDialog

class TheatersFragment : ListFragment<TheaterListFilterItem, TheatersFragmentVM>() {
    // Prevents opening several screens from repeated clicks; reset in onResume
    private var hasClickedOnce: Boolean = false

    override fun createUIConfig(): ListUIConfig =
        object : ListUIConfig(requireContext()) {
            override val emptyImageId: Int = R.drawable.ic_no_content

            override val emptyMessageId: Int = R.string.emptyView_no_data

            override val itemDecoration: BasicItemDecoration = BasicItemDecoration(Utils.dpToPx(10))

            override val layoutId: Int = R.layout.fragment_theaters
        }

    /**
     * The factory reads the application's pickedLocation when the view model is first created, so
     * an activity must be attached by then.
     */
    override val viewModel: TheatersFragmentVM by viewModels {
        TheatersFragmentVMFactory(
                requireActivity().application,
                InjectorUtils.provideRepository(requireContext()),
                (requireActivity().application as OptimusPrime).pickedLocation
        )
    }

    override fun createAdapter(): AbstractAdapter =
            object : AbstractAdapter() {
                override val paddingFooterSize: Int = 0

                // Filter items get a filter row view model tied to the screen view model's
                // clickPremiumFilter. Every other item must carry a non-null theater, or the !!
                // throws.
                override fun createItemViewModel(item: TheaterListFilterItem, index: Int): Any {
                    if (item is TheaterFilterItem) {
                        return FilterMovieListItemVM(viewModel.clickPremiumFilter, requireActivity().application)
                    } else {
                        val vm = TheaterItemVM(requireActivity().application, item.theater!!, index)
                        // Observing with viewLifecycleOwner ties these observers to the view's
                        // lifecycle rather than the fragment's.
                        vm.openTheaterInfos.observe(viewLifecycleOwner, {
                            // Only theater info launches are guarded; the ice emphasis and
                            // preferred cinema events below fire on every emission.
                            if (!hasClickedOnce) {
                                hasClickedOnce = true
                                startActivity(TheaterActivity.newIntent(requireContext(), it))
                            }
                        })
                        vm.openIceEmphasis.observe(viewLifecycleOwner, {
                            startActivity(IceEmphasisActivity.newIntent(requireContext()))
                        })
                        vm.openPreferredCinemaDialog.observe(viewLifecycleOwner, {
                            requireContext().showPreferredCinemaDialog()
                        })
                        return vm
                    }
                }

                // Any view type other than the three listed maps to layout id 0.
                override fun getCellLayoutId(viewType: Int): Int {
                    return when (viewType) {
                        R.id.item_filter -> R.layout.item_filter_list_movie
                        R.id.item_theater -> R.layout.item_theater
                        R.id.item_theater_with_picture -> R.layout.item_theater_with_picture
                        else -> 0
                    }
                }
            }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A null last entry, as with an empty history table, leaves the picked location unchanged.
        MyDatabase.get(requireContext()).locationHistoryDao().getLastLocation().observe(viewLifecycleOwner) {
            if (it != null) {
                (requireActivity().application as OptimusPrime).setPickedLocation(it)
            }
        }

        // A device fix is applied only when it has no error and a non-null latitude. This observer
        // and the history one write the same picked location, so whichever emits later wins.
        OptimusLocationManager.lastLocation.observe(viewLifecycleOwner) {
            if (it.error == LocationError.NO_ERROR && it.location?.latitude != null) {
                (requireActivity().application as OptimusPrime).setPickedLocation(it)
            }
        }

        viewModel.openPickLocation.observe(viewLifecycleOwner) {
            if (!hasClickedOnce) {
                hasClickedOnce = true
                // This is started through the host activity, so the result for REQUEST_CODE is
                // delivered to the activity.
                activity?.startActivityForResult(PickLocationActivity.newIntent(requireContext()),
                        PickLocationActivity.REQUEST_CODE)
            }
        }
    }


    /**
     * stopScroll runs first so that an ongoing fling does not carry the list away from position 0
     * after the jump.
     */
    override fun scrollToTop() {
        (dataBinding as FragmentTheatersBinding?)?.list?.stopScroll()
        (dataBinding as FragmentTheatersBinding?)?.list?.scrollToPosition(0)
    }

    override fun onResume() {
        super.onResume()

        // Clearing the flag here lets clicks launch screens again after returning from one that
        // was opened.
        hasClickedOnce = false
        // The title is set only when the host is MainActivity and the fragment is visible.
        if (requireActivity() is MainActivity && isVisible) {
            requireActivity().title = getString(R.string.action_theaters)
        }
    }

    companion object {
        fun instance() = TheatersFragment()
    }
}
