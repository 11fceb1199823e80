/*
 * Seat-picking step. The seat map and ticket count arrive in the arguments, and the map view
 * reports each pick and release to this fragment, which forwards them to the activity's view
 * model. Each view creation clears the activity's seat list before the map is drawn, so picks
 * start empty. Limits reached in the map show a toast, and accessible seats go through a yes/no
 * dialog before being selected.
 */
package com.gardenor.optimusprime.ui.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.databinding.FragmentPickSeatsBinding
import com.gardenor.optimusprime.model.SeatMap
import com.gardenor.optimusprime.ui.common.custom.seatlayout.SeatLayout
import com.gardenor.optimusprime.ui.common.custom.seatlayout.SeatListener

/**
 * Seat step of the native booking: the seat map of the session, the legend and the seats picked
 * so far. Must be hosted by BookingActivity, whose view model keeps the picked seats.
 */
class BookingPickSeatsFragment : Fragment(), SeatListener {

    lateinit var binding: FragmentPickSeatsBinding

    /**
     * Read through the activity on every access, so it throws if the fragment is not attached or
     * the host is not a BookingActivity.
     */
    private val activityViewModel: BookingActivityVM
        get() = (requireActivity() as BookingActivity).viewModel

    /**
     * Created lazily on first use; the factory receives the activity's shared seat LiveData and
     * the ticket count from the arguments.
     */
    private val viewModel: BookingPickSeatsFragmentVM by viewModels {
        BookingPickSeatsFragmentVMFactory(
            requireActivity().application,
            activityViewModel.seats,
            requireArguments().getInt(KEY_QUANTITY)
        )
    }

    companion object {
        private const val KEY_SEAT_MAP = "seat_map"
        private const val KEY_QUANTITY = "quantity"

        /**
         * The map is stored as Serializable, and onCreateView casts it back, so both arguments
         * must be set through this method.
         */
        fun instance(seatMap: SeatMap, ticketQuantity: Int) = BookingPickSeatsFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_SEAT_MAP, seatMap)
                putInt(KEY_QUANTITY, ticketQuantity)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPickSeatsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.legend.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.legend.adapter = SeatLegendAdapter(requireContext(), viewModel.legendItems)

        // A new map starts with nothing picked
        activityViewModel.seats.value?.clear()
        @Suppress("DEPRECATION")
        val seatMap = requireArguments().getSerializable(KEY_SEAT_MAP) as SeatMap
        // The ticket count also serves as the map view's overall limit on picked seats.
        binding.seatMap.setSeatMap(seatMap, requireArguments().getInt(KEY_QUANTITY))
        binding.seatMap.seatListener = this
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        activityViewModel.currentStep.value = activityViewModel.STEP_PICK_SEATS
        requireActivity().title = getString(R.string.seat_selection)
    }

    override fun selectSeat(seat: SeatLayout) {
        activityViewModel.addSeat(seat)
    }

    override fun unSelectSeat(seat: SeatLayout) {
        // A seat without an id cannot be removed from the activity's list, so its release is
        // dropped.
        seat.id?.let { activityViewModel.removeSeat(it) }
    }

    /**
     * amount is passed twice, once to choose the plural form and once as the format argument.
     */
    override fun maxSeatsReached(amount: Int, seat: SeatLayout) {
        Toast.makeText(requireContext(), resources.getQuantityString(R.plurals.max_seats_reached, amount, amount), Toast.LENGTH_SHORT).show()
    }

    override fun maxSeatsReachedInArea(amount: Int) {
        Toast.makeText(requireContext(), resources.getQuantityString(R.plurals.max_seats_reached, amount, amount), Toast.LENGTH_SHORT).show()
    }

    override fun askConfirmationForSeat(seat: SeatLayout) {
        // Yes calls the map view's selectSeat, which marks the seat and then reaches selectSeat
        // here; No leaves the seat as it was.
        AlertDialog.Builder(requireContext(), R.style.AlertDialog)
            .setMessage(R.string.seat_accessible_confirmation)
            .setPositiveButton(R.string.yes) { dialog, _ ->
                binding.seatMap.selectSeat(seat)
                dialog.dismiss()
            }
            .setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
