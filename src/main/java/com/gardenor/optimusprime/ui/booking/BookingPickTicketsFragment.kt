/*
 * Shows the tickets on sale for one session as a list and lets the user pick them, with each row
 * bound to a PricingItemVM. The session id goes into the fragment arguments through instance() and
 * is read back from them when the view model is first built. Errors from the view model are passed
 * to the hosting BookingActivity, which must host this fragment because several members cast the
 * activity to it. Each resume puts the activity's booking state back at the ticket step.
 */
package com.gardenor.optimusprime.ui.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.databinding.ItemPricingBinding
import com.gardenor.optimusprime.model.SaleTicket
import com.gardenor.optimusprime.ui.common.list.BindingViewHolder
import com.gardenor.optimusprime.ui.common.list.ListFragment
import com.gardenor.optimusprime.ui.common.list.ListUIConfig
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.optimusprime.utils.InjectorUtils

class BookingPickTicketsFragment : ListFragment<SaleTicket, BookingPickTicketsFragmentVM>() {

    companion object {
        /**
         * The view model factory reads the session back from these arguments, so the fragment
         * should be created through this method.
         */
        fun instance(sessionId: String) =
            BookingPickTicketsFragment().also { BundleManager().attachSession(sessionId).into(it) }
    }

    override val viewModel: BookingPickTicketsFragmentVM by viewModels {
        BookingPickTicketsFragmentVMFactory(
            requireActivity().application,
            InjectorUtils.provideRepository(requireContext()),
            BundleManager().from(arguments).extractSession()
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A SingleLiveEvent delivers each failure message once, and that message opens the
        // activity's error view.
        viewModel.ticketError.observe(viewLifecycleOwner) { (requireActivity() as BookingActivity).openErrorView(it) }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun createAdapter(): AbstractAdapter = object : AbstractAdapter() {

        override var paddingFooterSize = 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
            val binding = ItemPricingBinding.inflate(LayoutInflater.from(requireContext()), parent, false)
            // Without a lifecycle owner, LiveData bound in the row layout would not update the
            // views.
            binding.lifecycleOwner = viewLifecycleOwner
            return BindingViewHolder(binding)
        }

        override fun createItemViewModel(item: SaleTicket, index: Int): Any {
            // Every row gets the activity's own tickets holder, so all rows share a single
            // selection that outlives this fragment.
            val tickets = (requireActivity() as BookingActivity).viewModel.tickets
            return PricingItemVM(requireContext(), item, tickets, index)
        }

        override fun getCellLayoutId(viewType: Int): Int {
            return R.layout.item_pricing
        }
    }

    /**
     * Refresh is turned off because loadData returns nothing, so a refresh could not reload the
     * tickets.
     */
    override fun createUIConfig() = object : ListUIConfig(requireContext()) {

        @get:StringRes
        override var emptyMessageId = 0

        @get:ColorRes
        override val emptyImageId = android.R.color.transparent
        override var canRefresh = false
    }

    /**
     * This also runs when the user comes back from a later step, so seats picked earlier are
     * cleared and price is posted as -1.
     */
    override fun onResume() {
        super.onResume()
        val viewModel = (requireActivity() as BookingActivity).viewModel
        viewModel.currentStep.value = viewModel.STEP_PICK_TICKETS
        viewModel.seats.value?.clear()
        requireActivity().title = getString(R.string.ticket_selection)
        viewModel.price.postValue(-1)
    }
}
