/*
 * Shows one theater's screen: it reads the theater id from its arguments, builds the screen view
 * model for that id, and wires the view model's one-off events to toasts, dialogs and new screens.
 * A shared click guard lets only the first navigation event through until onResume or the
 * attribute dialog's destruction clears it. The header text combines the theater name with its
 * distance and is recomputed whenever either the theater or the device location changes. A
 * showtimes list and a details list are fed from view model LiveData, and picking a date triggers
 * a repository fetch for that day.
 */
package com.gardenor.optimusprime.ui.theater

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.databinding.FragmentTheaterBinding
import com.gardenor.optimusprime.ui.common.ShowtimesAdapter
import com.gardenor.optimusprime.ui.common.dialog.AttributeInfosDialog
import com.gardenor.optimusprime.ui.common.dialog.DatePickerDialog
import com.gardenor.optimusprime.ui.common.views.WebViewFragment
import com.gardenor.optimusprime.ui.common.views.WebviewActivity
import com.gardenor.optimusprime.ui.home.MainActivity
import com.gardenor.optimusprime.ui.iceEmphasis.IceEmphasisActivity
import com.gardenor.optimusprime.ui.movie.MovieActivity
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.LocationOrError
import com.gardenor.optimusprime.utils.OptimusAnalytics
import com.gardenor.optimusprime.utils.OptimusLocationManager
import com.gardenor.optimusprime.utils.PermissionsManager
import com.gardenor.optimusprime.utils.Utils
import com.gardenor.optimusprime.utils.Utils.Companion.showPreferredCinemaDialog
import timber.log.Timber

class TheaterFragment : Fragment() {
    companion object {
        /**
         * Creates new instance of [TheaterFragment].
         *
         * @param id Theater ID.
         * @return New instance of [TheaterFragment].
         */
        fun instance(id: Int): TheaterFragment {
            val fragment = TheaterFragment()
            // The id stored in the arguments here is what onActivityCreated reads back to build
            // the view model.
            BundleManager().attachTheater(id).into(fragment)

            return fragment
        }
    }

    /**
     * Set in onCreateView; touching it earlier throws because it is lateinit.
     */
    lateinit var binding: FragmentTheaterBinding

    /** Avoids a double click pushing the same fragment twice to the backstack. */
    private var hasClickedOnce = false
    /**
     * Stays zero until onActivityCreated reads the argument.
     */
    var theaterId = 0
    /**
     * Latitude, longitude and name are filled by the theater observer; until then the header shows
     * no distance.
     */
    var theaterLatitude : Double? = null
    var theaterLongitude : Double? = null
    var theaterName: String? = null
    /**
     * Replaced on every location update; its location may be null, which also suppresses the
     * distance.
     */
    var currentLocation = LocationOrError()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTheaterBinding.inflate(inflater)
        // Lets the layout's data-binding expressions observe LiveData on the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        theaterId = BundleManager().from(arguments).extractTheater()
        // The delegate is lazy: the factory runs on first access and only when no view model
        // exists yet for this fragment, so a rotated screen keeps its view model and id.
        val viewModel: TheaterFragmentVM by viewModels { TheaterFragmentVMFactory(requireActivity().application, theaterId) }

        binding.viewModel = viewModel

        // A null or empty number shows a toast instead of dialing.
        viewModel.dialPhone.observe(viewLifecycleOwner) { phoneNumber ->
            if (phoneNumber.isNullOrEmpty()) {
                Toast.makeText(requireContext(), getString(R.string.missing_theater_phone), Toast.LENGTH_SHORT).show()
            } else {
                Utils.dialPhone(requireContext(), phoneNumber)
            }
        }

        // The address is checked against the platform email pattern; anything that does not match,
        // including an empty string, shows a toast.
        viewModel.openEmail.observe(viewLifecycleOwner) { email ->
            if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                val subject = getString(R.string.contact_subject, getString(R.string.app_name))
                Utils.contactByEmail(requireContext(), email, subject)
            } else {
                Toast.makeText(requireContext(), getString(R.string.missing_theater_email), Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.startNavigation.observe(viewLifecycleOwner) { address ->
            if (address.isEmpty()) {
                Toast.makeText(requireContext(), getString(R.string.missing_theater_address), Toast.LENGTH_SHORT).show()
            } else {
                Utils.startNavigation(requireActivity().application, address)
            }

        }

        // Inside TheaterActivity the web page replaces the container as a back-stack entry, with
        // only the exit and pop-enter animations set; in any other host it opens in a separate
        // activity.
        viewModel.showPricing.observe(viewLifecycleOwner) { pricingUrl ->
            if (!hasClickedOnce) {
                hasClickedOnce = true
                if (requireActivity() is TheaterActivity) {
                    requireActivity().supportFragmentManager
                            .beginTransaction()
                            .setCustomAnimations(0, R.anim.out_to_left, R.anim.in_from_left, 0)
                            .replace(R.id.container,
                                    WebViewFragment.instance(getString(R.string.pricing_title), pricingUrl, canGoBackOnWebsite = false),

                                    "theater_pricing")
                            .addToBackStack("theater_details")
                            .commit()
                } else {
                    startActivity(WebviewActivity.newIntent(requireContext(), getString(R.string.pricing_title), pricingUrl,
                        canGoBackOnWebsite = false))
                }
            }
        }

        viewModel.openAttributeInfos.observe(viewLifecycleOwner) { attributeId ->
            if (!hasClickedOnce) {
                hasClickedOnce = true
                val args = makeBundle(attributeId)
                // Created through its no-argument constructor; the attribute id travels in the
                // arguments bundle.
                val attributeInfosDialog = AttributeInfosDialog::class.java.newInstance()
                attributeInfosDialog.arguments = args
                // Showing a dialog does not pause this fragment, so onResume cannot clear the
                // guard; the dialog's ON_DESTROY clears it instead.
                attributeInfosDialog.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) hasClickedOnce = false
                })
                attributeInfosDialog.show(childFragmentManager, null)
            }
        }

        viewModel.openMoviePage.observe(viewLifecycleOwner) { showtime ->
            if (!hasClickedOnce) {
                // Nothing opens when the showtime has no movie id, and the guard is then left
                // clear.
                showtime.idMovie?.let { idMovie ->
                    hasClickedOnce = true
                    startActivity(MovieActivity.newIntent(requireContext(), idMovie, true, 1))
                }
            }
        }

        // Showtimes adapter
        binding.showtimesRecycler.layoutManager = LinearLayoutManager(requireContext())
        // The showtimes list gets its rows from viewModel.showtimeItems and uses the view
        // lifecycle to observe them.
        binding.showtimesRecycler.adapter = ShowtimesAdapter(viewModel.hasAttributes, viewModel, requireContext(), viewLifecycleOwner, viewModel.showtimeItems, null)

        // Theater details adapter
        binding.detailsScrollview.layoutManager = LinearLayoutManager(requireContext())
        binding.detailsScrollview.adapter = TheaterDetailsAdapter(viewModel, requireContext(), viewLifecycleOwner, viewModel.details)

        // Each emission refreshes the stored name and coordinates, redraws the header and sends
        // another analytics event.
        viewModel.theater.observe(viewLifecycleOwner) { theater ->
            theaterName = theater.name
            theaterLatitude = theater.latitude
            theaterLongitude = theater.longitude
            displayNameWithDistance()
            OptimusAnalytics.sendCustomEvent(requireContext(), "theater_details", theaterId.toString(), theaterName)
        }

        viewModel.openPreferredCinemaDialog.observe(viewLifecycleOwner) {
            requireContext().showPreferredCinemaDialog()
        }

        viewModel.openIceEmphasis.observe(viewLifecycleOwner) { source ->
                startActivity(IceEmphasisActivity.newIntent(requireContext()))
        }

        // Location changes redraw the header as well, so the distance appears whichever of the
        // theater and the location arrives last.
        OptimusLocationManager.lastLocation.observe(viewLifecycleOwner, {
            currentLocation = it
            displayNameWithDistance()
        })

        viewModel.openPickDate.observe(viewLifecycleOwner) {
            openDatePicker()
        }
        // A picker restored with the activity has lost the date it sets, so it gets this one again.
        (requireActivity().supportFragmentManager.findFragmentByTag("date_picker") as? DatePickerDialog)?.selectedDate = viewModel.selectedDate

        // A non-null date asks the repository to fetch this theater for that day, formatted with
        // roomDayFormat; null values are ignored.
        viewModel.selectedDate.observe(viewLifecycleOwner) { selectedDate ->
            selectedDate?.let {
               Timber.d("TAG_ACF selected_date -> $selectedDate")
                InjectorUtils.provideRepository(requireContext()).fetchSingleTheaterWithSpecificDate(requireContext(), theaterId, Utils.roomDayFormat.format(selectedDate), true)

            }
        }

        // The layout resource is cloned into a constraint set so the call, navigation and favorite
        // containers can be chained evenly across the parent's width.
        val set = ConstraintSet()
        set.clone(requireContext(), R.layout.fragment_theater)

        set.createHorizontalChain(
            ConstraintSet.PARENT_ID, ConstraintSet.LEFT,
            ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, intArrayOf(
                binding.callContainer.id,
                binding.navigationContainer.id,
                binding.favoriteContainer.id
            ),
            null, ConstraintSet.CHAIN_SPREAD
        )

        // Requires the binding root to be a ConstraintLayout, or the cast throws.
        set.applyTo(binding.root as ConstraintLayout)
    }

    /**
     * Does nothing before the binding has a view model; the tag matches the one looked up to
     * restore a picker after recreation.
     */
    private fun openDatePicker() {
        binding.viewModel?.let { viewModel ->
            DatePickerDialog.instance(theaterId, viewModel.selectedDate)
                    .show(requireActivity().supportFragmentManager, "date_picker")
        }
    }

    /**
     * Appends the formatted distance only when one was computed, the name is non-empty and
     * location use is on; otherwise the plain name, possibly null, is shown. For example, without
     * location permission getDistance returns -1.0 and only the name appears.
     */
    private fun displayNameWithDistance() {
        val distance = getDistance()
        if (distance > -1) {
            if (!theaterName.isNullOrEmpty() && OptimusLocationManager.isLocationUsed) {
                binding.name.text = getString(R.string.theater_with_distance, theaterName, Utils.formatDistance(requireActivity().application, distance))
                return
            }
        } 
        binding.name.text = theaterName
    }

    /**
     * Returns -1.0 as a no-distance marker unless location permission is granted and both theater
     * coordinates and a current location are known; the non-null assertions rely on those checks.
     */
    private fun getDistance(): Double {
        var distance = -1.0
        if (PermissionsManager.isLocationPermissionGranted(requireContext()) &&
                null != theaterLatitude && null != theaterLongitude &&
                null != currentLocation.location ) {
            distance = Utils.getDistanceBetweenLocations(
                theaterLatitude!!,
                theaterLongitude!!,
                currentLocation.location!!.latitude,
                currentLocation.location!!.longitude
            )
        }
        return distance
    }

    override fun onResume() {
        super.onResume()

        // The click guard is cleared here and when the attribute dialog is destroyed. Clicks are
        // re-enabled once the fragment resumes after the pushed screen returns.
        hasClickedOnce = false

        // The title is set only when the host is MainActivity and the fragment is visible.
        if (requireActivity() is MainActivity && this.isVisible)
            requireActivity().title = (getString(R.string.my_theater))

        // Re-selects the saved tab index and skips it when that index has no tab, for example a
        // stored 2 with only two tabs.
        val currentTab = binding.viewModel?.tabSelected?.value
        if (currentTab != null && binding.tabLayout.getTabAt(currentTab) != null){
            binding.tabLayout.getTabAt(currentTab)?.select()
        }

        Timber.d("tab_selected = ${binding.viewModel?.tabSelected?.value}")
        // The favorite icon is made fully transparent on every resume.
        binding.icFavorite.alpha = 0f

    }

    /**
     * Wraps the given id, possibly null, under the param_showtime_id key.
     */
    private fun makeBundle(id: String?) =
        bundleOf(
            "param_showtime_id" to id
        )
}
