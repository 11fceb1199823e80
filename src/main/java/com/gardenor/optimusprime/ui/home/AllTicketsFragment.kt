/*
 * Shows the user's bookings as a three-column grid, using a list framework and a view model built
 * by a factory. Its arguments come from BundleManager: a flag saying it was opened from an
 * activity, and optionally a deeplink. onActivityCreated reads them and either removes the list's
 * top margin or opens the ticket stub for a ticket deeplink. It then watches view-model events to
 * jump to the movies tab or open a web view of tickets, and loads a header banner. Each cell gets
 * its own item view model, whose open event launches the ticket stub for that booking.
 */
package com.gardenor.optimusprime.ui.home

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.databinding.FragmentAllTicketsBinding
import com.gardenor.optimusprime.model.Booking
import com.gardenor.optimusprime.ui.common.list.BasicItemDecoration
import com.gardenor.optimusprime.ui.common.list.ListFragment
import com.gardenor.optimusprime.ui.common.list.ListUIConfig
import com.gardenor.optimusprime.ui.common.views.WebviewActivity
import com.gardenor.optimusprime.ui.ticket.stub.TicketStubActivity
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.OptimusAdsManager
import com.gardenor.optimusprime.utils.Utils

/**
 * The "now playing" redirect only acts when the host of this fragment is MainActivity.
 */
class AllTicketsFragment : ListFragment<Booking, AllTicketsFragmentVM>() {

    companion object {
        /**
         * Only the flag is attached; a true value skips deeplink handling and zeroes the list's
         * top margin.
         */
        fun instance(fromActivity: Boolean): AllTicketsFragment {
            return AllTicketsFragment().apply {
                BundleManager().attachBoolean(fromActivity).into(this)
            }
        }

        /**
         * The flag is forced to false so that onActivityCreated takes the deeplink branch rather
         * than the margin branch.
         */
        fun instance(deeplink: String): AllTicketsFragment {
            return AllTicketsFragment().apply {
                BundleManager()
                    .attachDeeplink(deeplink)
                    .attachBoolean(false)
                    .into(this)
            }
        }
    }

    /**
     * Created lazily on first access through the factory, which needs the application and a
     * repository built from the context, so it must not be read before the fragment is attached.
     */
    override val viewModel: AllTicketsFragmentVM by viewModels {
        val application = requireActivity().application
        val repository = InjectorUtils.provideRepository(requireContext())
        AllTicketsFragmentVMFactory(application, repository)
    }

    /**
     * Kept in memory only; it stops the deeplink from being reopened when onActivityCreated runs
     * again for a new view of the same instance.
     */
    private var deeplinkHandled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the base class already sees it as false during its own
        // onCreate.
        showMenu = false
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val bundleManager = BundleManager().from(arguments)
        if (bundleManager.extractBoolean()) {
            // Opened from an activity: the list does not need the top offset
            var binding = dataBinding as FragmentAllTicketsBinding
            var layoutParams = binding.frameLayoutTickets.layoutParams as FrameLayout.LayoutParams
            layoutParams.topMargin = 0
            binding.frameLayoutTickets.layoutParams = layoutParams
        } else if (savedInstanceState == null && !deeplinkHandled) {
            handleDeeplink()
        }

        // The Int payload is ignored; any emission selects the movies item in the bottom
        // navigation.
        viewModel.openNowPlayingFragment.observe(viewLifecycleOwner, Observer<Int> {
            (activity as? MainActivity)?.binding?.bottomNavigation?.selectedItemId = R.id.action_movies
        })

        viewModel.openWebTransactions.observe(viewLifecycleOwner, Observer<Int> {
            startActivity(WebviewActivity.newIntent(
                requireContext(),
                getString(R.string.my_tickets),
                "",
                true
            ))
        })

        (dataBinding as FragmentAllTicketsBinding).impactBanner.run {
            OptimusAdsManager.loadImpactBanner(this, "header", requireContext())
        }

    }

    // Opens the ticket stub when the deeplink points to a ticket
    private fun handleDeeplink() {
        val bundleManager = BundleManager().from(arguments)
        val deeplink = bundleManager.extractDeeplink()
        // Marked handled before the check, so a deeplink that is not for a ticket is also consumed
        // and never retried.
        deeplinkHandled = true
        if (deeplink.isNotEmpty() && deeplink.contains("ticket/")) {
            // The booking reference is the text after the last slash, so "x/ticket/AB12" gives
            // "AB12".
            val bookingReference = deeplink.split("/").last()
            startActivity(TicketStubActivity.newIntent(requireContext(), bookingReference, false))
        }
    }

    override fun createAdapter(): AbstractAdapter {
        return object : AbstractAdapter() {

            override val paddingFooterSize: Int = 0

            /**
             * Each item view model gets its own observer, tied to the view lifecycle so it is
             * dropped when the view is destroyed.
             */
            override fun createItemViewModel(item: Booking, index: Int): Any {
                return TicketItemVM(item, index).apply {
                    openSingleTicket.observe(viewLifecycleOwner, Observer<Booking> {
                        startActivity(TicketStubActivity.newIntent(requireContext(), it.bookingReference, false))
                    })
                }
            }

            /**
             * Every view type maps to the same cell layout.
             */
            override fun getCellLayoutId(viewType: Int): Int {
                return R.layout.item_ticket
            }
        }
    }

    override fun createUIConfig(): ListUIConfig {
        return object : ListUIConfig(requireContext()) {
            override val layoutId: Int = R.layout.fragment_all_tickets

            override val nbColumns: Int = 3

            override val emptyImageId: Int = R.drawable.ic_no_content

            override val emptyMessageId: Int = R.string.emptyView_no_ticket

            /**
             * 20 dp is converted to pixels for the current screen density before the decoration is
             * built.
             */
            override val itemDecoration: BasicItemDecoration = BasicItemDecoration(Utils.dpToPx(20))
        }
    }
}
