/*
 * Shows a booking confirmation as a list of order items, with a view model built from the ticket
 * id stored in the fragment arguments. The adapter turns each item's type into a cell view model
 * and each view type into a layout, and it sets up ad banners and QR code images when their view
 * holders are created. Clicks in the cancellation and ticket cells start other activities. When
 * the cancellation screen returns OK, the host activity finishes, and Google Wallet cells fetch a
 * token through the repository before opening the save link.
 */
package com.gardenor.optimusprime.ui.booking.confirmation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.recaptcha.Recaptcha
import com.google.android.gms.recaptcha.RecaptchaHandle
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.databinding.ItemAdTicketBinding
import com.gardenor.optimusprime.databinding.ItemOrderTicketQrcodeValidBinding
import com.gardenor.optimusprime.ui.account.signup.CancellationActivity
import com.gardenor.optimusprime.ui.common.AdTicketVM
import com.gardenor.optimusprime.ui.common.CancellationVM
import com.gardenor.optimusprime.ui.common.GoglePayForPassesTicketVM
import com.gardenor.optimusprime.ui.common.OrderItem
import com.gardenor.optimusprime.ui.common.OrderLineVM
import com.gardenor.optimusprime.ui.common.OrderQrcodeValidVM
import com.gardenor.optimusprime.ui.common.list.BasicItemDecoration
import com.gardenor.optimusprime.ui.common.list.BindingViewHolder
import com.gardenor.optimusprime.ui.common.list.ListFragment
import com.gardenor.optimusprime.ui.common.list.ListUIConfig
import com.gardenor.optimusprime.ui.ticket.stub.TicketStubActivity
import com.gardenor.optimusprime.utils.BasicStringListener
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.OptimusAdsManager
import com.gardenor.optimusprime.utils.Utils
import kotlinx.coroutines.launch

class BookingConfirmationFragment :
    ListFragment<OrderItem, BookingConfirmationFragmentVM>() {

    /**
     * Released through the Recaptcha client in onDestroy, but only when it is non-null.
     */
    private var handle: RecaptchaHandle? = null

    companion object {
        /**
         * The id goes into the fragment arguments, so the viewModels factory below can read it
         * back with extractTicket after the fragment is recreated.
         */
        fun instance(id: String): BookingConfirmationFragment {
            val result = BookingConfirmationFragment()
            BundleManager().attachTicket(id).into(result)
            return result
        }

        /**
         * Sent with the cancellation request and checked in onActivityResult.
         */
        val requestCodeCancellation = 12
    }

    /**
     * Created lazily on first access, so it needs an attached fragment because the factory calls
     * requireActivity and requireContext.
     */
    override val viewModel: BookingConfirmationFragmentVM by viewModels {
        BookingConfirmationFragmentVMFactory(
            requireActivity().application,
            InjectorUtils.provideRepository(requireContext()),
            BundleManager().from(arguments).extractTicket()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses requireActivity, so it relies on the fragment still being attached when onDestroy
        // runs.
        handle?.let { Recaptcha.getClient(requireActivity()).close(it) }
    }

    /**
     * Pull to refresh is off, and the empty and error states share one message and one image.
     */
    override fun createUIConfig(): ListUIConfig {
        return object : ListUIConfig(requireContext()) {

            override val itemDecoration =
                BasicItemDecoration(Utils.dpToPx(0))

            override val canRefresh = false

            override val emptyMessageId = R.string.error_retrieve_tickets

            override val errorMessageId = R.string.error_retrieve_tickets

            override val errorImageId = R.drawable.picto_error

            override val emptyImageId = R.drawable.picto_error
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result from the cancellation screen closes the host activity; every other
        // result is passed to the base class.
        if (requestCode == requestCodeCancellation && resultCode == Activity.RESULT_OK) requireActivity().finish()
        else super.onActivityResult(requestCode, resultCode, data)
    }

    override fun createAdapter() = object : AbstractAdapter() {

        override val paddingFooterSize = 0

        // Ad and valid QR cells need extra setup when they are inflated, and any other view type
        // uses the base adapter's holder.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
            return when (viewType) {
                R.id.item_ad_ticket -> {
                    val binding = ItemAdTicketBinding.inflate(layoutInflater, parent, false)
                    // The banner loads once for each view holder when it is created, not each time
                    // a cell is bound.
                    OptimusAdsManager.loadImpactBanner(
                        binding.impactBanner,
                        "banner_confirmation",
                        requireContext()
                    )
                    BindingViewHolder(binding)
                }
                R.id.item_ticket_qrcode_valid -> {
                    val binding =
                        ItemOrderTicketQrcodeValidBinding.inflate(layoutInflater, parent, false)
                    // The image ratio comes from whether the booking's e-ticket code is a barcode,
                    // read from viewModel.booking at the moment the holder is created.
                    initQrcode(
                        binding.qrcode,
                        Utils.isBarcode(Utils.getEticketCode(viewModel.booking?.barcodes))
                    )
                    BindingViewHolder(binding)
                }
                else -> super.onCreateViewHolder(parent, viewType)
            }
        }

        // Types 2 and 3 both become plain order lines in the text colour, 10 is cancellation, 11
        // is an ad, 13 is Google Wallet, and any other type becomes a valid QR ticket cell.
        override fun createItemViewModel(item: OrderItem, pos: Int): Any {
            return when (item.itemType) {
                2 -> OrderLineVM(item, pos, R.color.text)
                3 -> OrderLineVM(item, pos, R.color.text)
                10 -> CancellationVM(item, pos).apply {
                    // Observing with viewLifecycleOwner removes the observer when the view is
                    // destroyed.
                    clickOnCancelButton.observe(viewLifecycleOwner, {
                        // If the item has no cancel URL, the click does nothing.
                        item.cancelUrl?.let { url ->
                            startActivityForResult(
                                (if (context?.getString(R.string.cancel_reservation) != null)
                                    CancellationActivity.newIntent(
                                        requireContext(), url, viewModel.bookingReference
                                    ) else null)!!, requestCodeCancellation
                            )
                        }
                    })
                }
                11 -> AdTicketVM(item, pos)
                13 -> GoglePayForPassesTicketVM(item, pos).apply {
                    // a non-empty booking id asks for the Google Wallet save link
                    bookingIdForJwt.observe(viewLifecycleOwner) {
                        // The wallet button is visible only while no request is pending, which is
                        // when the id is empty.
                        booleanVisible.set(it.isEmpty())
                        if (it.isNotEmpty()) {
                            // Runs in the fragment's lifecycleScope, so the request is tied to the
                            // fragment and not to the view.
                            lifecycleScope.launch {
                                InjectorUtils.provideRepository(requireContext())
                                    .getETicketCardForGoogleWallet(it, requireContext(), null,
                                        object : BasicStringListener {

                                            override fun onSuccess(stringDataResult: String) {
                                                val intent =
                                                    Intent(
                                                        Intent.ACTION_VIEW,
                                                        Uri.parse("https://pay.google.com/gp/v/save/${stringDataResult}")
                                                    )
                                                startActivity(intent)
                                                // Posting an empty id shows the button again and
                                                // stops the same request from running when the
                                                // observer sees the value again.
                                                bookingIdForJwt.postValue("")
                                            }

                                            override fun onFailed() {
                                                // On failure the id is cleared the same way, so the
                                                // user can try again.
                                                bookingIdForJwt.postValue("")
                                            }

                                        })


                            }
                        }

                    }
                }
                else -> OrderQrcodeValidVM(item, pos).apply {
                    getClickOnSeeMyTicket().observe(viewLifecycleOwner, {
                        // The ticket stub opens with the booking reference, and this activity
                        // finishes so that Back does not return to the confirmation.
                        startActivity(TicketStubActivity.newIntent(requireContext(), viewModel.bookingReference, true))
                        requireActivity().finish()
                    })
                }
            }
        }

        // Unknown view types fall back to the footer layout.
        override fun getCellLayoutId(viewType: Int): Int {
            return when (viewType) {
                R.id.item_ticket_line -> R.layout.item_order_line
                R.id.item_ticket_qrcode_valid -> R.layout.item_order_ticket_qrcode_valid
                R.id.item_ad_ticket -> R.layout.item_ad_ticket
                R.id.item_ticket_google_pay_for_passes -> R.layout.item_gpay_ticket
                R.id.item_cancellation_ticket -> R.layout.item_cancellation_ticket
                else -> R.layout.item_order_ticket_footer
            }
        }

    }

    fun initQrcode(image: ImageView, isBarcode: Boolean) {
        // The cast needs the image's parent to be a ConstraintLayout, or it throws a
        // ClassCastException.
        image.layoutParams = (image.layoutParams as ConstraintLayout.LayoutParams).apply {
            // A barcode gets a 2:7 ratio, and any other code gets a square.
            dimensionRatio = if (isBarcode) "W, 2:7" else "W, 1:1"
        }
    }
}
