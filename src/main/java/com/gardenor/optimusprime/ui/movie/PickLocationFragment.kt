/*
 * Text typed in the search field goes both to the view model and to Places autocomplete, whose
 * predictions reach the list through the view model. The adapter writes the user's choice into
 * hasPickedLocation, or asks for the device position through waitForLocationAddress. A chosen
 * place takes its coordinates from the local history when it is stored there, otherwise from
 * Places, and then goes through pick. A current position goes straight to the application. Both
 * paths end in finishWith, which closes the hosting activity.
 */
package com.gardenor.optimusprime.ui.movie

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.gardenor.optimusprime.OptimusPrime
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.databinding.FragmentPickLocationBinding
import com.gardenor.optimusprime.db.MyDatabase
import com.gardenor.optimusprime.model.LocationHistory
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.LocationError
import com.gardenor.optimusprime.utils.OptimusLocationManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lists the location history, the current location and the places matching the typed text; the
 * choice is stored in the history, made the app's picked location, and its label is sent back as
 * the extra "pickedLocation".
 */
class PickLocationFragment : Fragment() {

    /**
     * Set in onCreateView. Reading it earlier throws, because it is lateinit.
     */
    lateinit var binding: FragmentPickLocationBinding

    companion object {
        /**
         * Takes no arguments; everything the screen needs comes from its view model, the database
         * and the application.
         */
        fun instance() = PickLocationFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPickLocationBinding.inflate(inflater).also {
            // Lets the layout's LiveData bindings refresh on their own while the fragment is
            // alive.
            it.lifecycleOwner = this
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the adapter, the text listener and the observers below all
        // share one instance.
        val viewModel: PickLocationFragmentVM by viewModels()
        binding.viewModel = viewModel
        // One client per view creation, used both for autocomplete and for fetching coordinates.
        val placesClient = Places.createClient(requireContext())

        binding.list.layoutManager = LinearLayoutManager(requireContext())
        // The adapter receives the two LiveData it writes the user's choice into, and the items it
        // lists.
        binding.list.adapter = PickLocationAdapter(requireContext(), requireActivity(), viewModel.hasPickedLocation,
                viewModel.waitForLocationAddress, viewLifecycleOwner, viewModel.items)

        binding.searchLocation.doAfterTextChanged { text ->
            val query = text?.toString() ?: ""
            // The text is stored before the request goes out, so the success callback can compare
            // against it.
            viewModel.setWrittenLocation(query)
            // Every change of text sends a request, and answers can come back in any order. For
            // example, if "Par" is answered after the field already reads "Pari", that answer
            // fails the check below and is ignored.
            placesClient.findAutocompletePredictions(FindAutocompletePredictionsRequest.newInstance(query))
                    .addOnSuccessListener { response ->
                        // An answer for older text is dropped.
                        if (viewModel.writtenLocation.value == query) {
                            viewModel.autocompletePredictions.value = response.autocompletePredictions
                        }
                    }
        }

        // Each new value is one choice carrying a placeId, a label and a timestamp. The database
        // read runs off the main thread; the Places lookup only runs when no history row exists.
        viewModel.hasPickedLocation.observe(viewLifecycleOwner, Observer { choice ->
            viewLifecycleOwner.lifecycleScope.launch {
                // A history row is known with its coordinates; a place is looked up.
                val known = withContext(Dispatchers.IO) {
                    // The Room query runs on the IO dispatcher, so the main thread never blocks on
                    // the database.
                    MyDatabase.get(requireContext()).locationHistoryDao().getLocation(choice.placeId)
                }
                if (known != null) {
                    // Keeps the stored coordinates and label but takes the timestamp of this
                    // choice.
                    pick(LocationHistory(known.placeId, known.latitude, known.longitude, choice.timestamp, known.label))
                } else {
                    // Only LAT_LNG is requested, since only the coordinates are needed; the label
                    // comes from the choice itself.
                    placesClient.fetchPlace(FetchPlaceRequest.newInstance(choice.placeId, listOf(Place.Field.LAT_LNG)))
                            .addOnSuccessListener { response ->
                                if (!isAdded) return@addOnSuccessListener
                                val latLng = response.place.latLng
                                pick(LocationHistory(choice.placeId, latLng.latitude, latLng.longitude, choice.timestamp, choice.label))
                            }
                }
            }
        })

        // Only true starts a request; false and null are ignored.
        viewModel.waitForLocationAddress.observe(viewLifecycleOwner, Observer { wait ->
            if (wait == true) {
                OptimusLocationManager.requestLocation(requireActivity())
            }
        })

        OptimusLocationManager.lastLocation.observe(viewLifecycleOwner, Observer {
            // Needs all three: this screen is waiting, the result has no error, and it has a
            // location. An error result leaves the flag set and the screen open.
            if (viewModel.waitForLocationAddress.value == true && it.error == LocationError.NO_ERROR && it.location != null) {
                // Cleared before picking, so a later emission of lastLocation cannot pick again
                // and finish twice.
                viewModel.waitForLocationAddress.value = false
                val app = requireActivity().application as OptimusPrime
                app.setTypeLocation(OptimusPrime.CURRENT_LOCATION)
                // The location result itself becomes the picked location.
                app.setPickedLocation(it)
                // The label sent back is the localized "current location" text, not an address.
                finishWith(getString(R.string.current_location))
            }
        })
    }

    private fun pick(location: LocationHistory) {
        // Recorded in the history through the repository before it becomes the application's
        // picked location.
        InjectorUtils.provideRepository(requireContext()).addChoosenLocation(location)
        val app = requireActivity().application as OptimusPrime
        app.setTypeLocation(OptimusPrime.PICKED_LOCATION)
        app.setPickedLocation(location)
        finishWith(location.label)
    }

    private fun finishWith(label: String) {
        // The caller reads the label from the "pickedLocation" extra of a RESULT_OK result.
        requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("pickedLocation", label))
        requireActivity().finish()
    }
}
