/*
 * Shows a booking's order lines in a vertical list and reacts to two one-shot events that the list
 * adapter emits. The booking travels in the fragment arguments, and its reference keys the view
 * model that supplies the order lines. A non-empty reference from the adapter asks the repository
 * for a wallet save token and opens the save page. An order item from the adapter opens the
 * cancellation screen for a result. A reCAPTCHA handle, if one is set, is closed when the fragment
 * is destroyed.
 */
package com.gardenor.optimusprime.ui.ticket.stub

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.recaptcha.Recaptcha
import com.google.android.gms.recaptcha.RecaptchaHandle
import com.gardenor.optimusprime.databinding.FragmentTicketReceiptBinding
import com.gardenor.optimusprime.model.Booking
import com.gardenor.optimusprime.ui.account.signup.CancellationActivity
import com.gardenor.optimusprime.ui.common.OrderItem
import com.gardenor.optimusprime.utils.BasicStringListener
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent
import kotlinx.coroutines.launch

class ReceiptTicketFragment : Fragment() {

    companion object {
        /**
         * The booking is stored in the arguments bundle, so it is still there after the fragment
         * is recreated and can be read back in onActivityCreated.
         */
        fun instance(booking: Booking): ReceiptTicketFragment {
            val fragment = ReceiptTicketFragment()
            BundleManager()
                .attachBooking(booking)
                .into(fragment)
            return fragment
        }
    }

    private var handle: RecaptchaHandle? = null

    lateinit var binding: FragmentTicketReceiptBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTicketReceiptBinding.inflate(inflater).apply {
            // Without a lifecycle owner, LiveData bound in the layout would not update the views.
            lifecycleOwner = this@ReceiptTicketFragment
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        handle?.let {
            Recaptcha.getClient(requireActivity())
                .close(it)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val receiptTicketViewModel: ReceiptTicketFragmentVM by viewModels {
            // If no booking is found, an empty reference is passed instead of null, so the factory
            // always gets a string.
            val booking = BundleManager().from(arguments).extractBooking()
            DetailsTicketParentFragmentVMFactory(
                requireActivity().application,
                booking?.bookingReference ?: ""
            )
        }

        binding.viewModel = receiptTicketViewModel

        // The adapter writes to these two events and this fragment observes them, which turns taps
        // in the list into navigation.
        val openOrderModificationMutableLiveData = SingleLiveEvent<OrderItem>()
        val localBookReferenceLive = SingleLiveEvent<String>()

        binding.fragmentTicketDetail.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.fragmentTicketDetail.adapter = OrderLineListAdapter(
            requireContext(),
            viewLifecycleOwner,
            receiptTicketViewModel.orderLineList,
            openOrderModificationMutableLiveData,
            localBookReferenceLive
        )

        // A non-empty booking reference requests the Google Wallet pass for that booking
        localBookReferenceLive.observe(viewLifecycleOwner, Observer {
            if (it.isNotEmpty()) {
                lifecycleScope.launch {
                    InjectorUtils.provideRepository(requireContext())
                        .getETicketCardForGoogleWallet(
                            it,
                            requireContext(),
                            null,
                            object: BasicStringListener {
                                override fun onSuccess(stringDataResult: String) {
                                    // The repository's result is added as the last path segment of
                                    // the save address.
                                    val url = "https://pay.google.com/gp/v/save/$stringDataResult"
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                    startActivity(intent)
                                    // Posting an empty string clears the request. The emptiness
                                    // check above skips that value, so no second fetch starts.
                                    localBookReferenceLive.postValue("")
                                }

                                override fun onFailed() {
                                    localBookReferenceLive.postValue("")
                                }

                            }
                        )
                }
            }
        })

        openOrderModificationMutableLiveData.observe(viewLifecycleOwner, Observer {
            // Both cancelUrl and bookingId must be non-null, because the !! operator throws
            // otherwise.
            val cancelUrl = CancellationActivity.newIntent(requireContext(), it.cancelUrl!!, it.bookingId!!)
            // The screen is started from the activity, so the result for this request code goes to
            // the activity's onActivityResult rather than to this fragment.
            requireActivity().startActivityForResult(cancelUrl, TicketStubActivity.REQUEST_CODE_ORDER_CANCELLATION)
        })
    }

}
