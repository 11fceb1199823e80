/*
 * Shows one booking's e-ticket screen. The booking and a food-and-beverage flag are stored in the
 * fragment arguments by instance() and read back in onActivityCreated. A view model built from
 * them is bound to the layout. The fragment watches the view model's Google Pay request to open a
 * save link, loads a header ad banner for non-food tickets, and sizes the QR code image.
 */
package com.gardenor.optimusprime.ui.ticket.stub

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.gms.recaptcha.RecaptchaHandle
import com.gardenor.optimusprime.databinding.FragmentTicketEticketAndFoodBinding
import com.gardenor.optimusprime.model.Booking
import com.gardenor.optimusprime.utils.BasicStringListener
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.OptimusAdsManager

/**
 * --> Fragment :
 * Reçoit les appels utilisateurs, positionne les listeners, écoute des événements sur le viewmodel.
 * Ce fragment instancie un viewmodel, l'injecte dans la vue, et s'abonne à un ou plusieurs événements.
 * C'est tout !
 *
 */

class EticketTicketFragment: Fragment() {

    /**
     * Assigned in onCreateView, which runs before onActivityCreated and initQrCode read it.
     */
    lateinit var binding : FragmentTicketEticketAndFoodBinding

    private var handle: RecaptchaHandle? = null

    companion object {
         /**
          * Packs the booking and the flag into the new fragment's arguments; onActivityCreated
          * reads them back with the same BundleManager, so both sides must stay in step.
          */
         fun instance(isFoodAndBeverage: Boolean, booking: Booking): EticketTicketFragment {
             return EticketTicketFragment().also {
                 BundleManager()
                     .attachBooking(booking)
                     .attachBoolean(isFoodAndBeverage)
                     .into(it)
             }
         }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setting the lifecycle owner lets LiveData expressions in the layout refresh while the
        // fragment is alive.
        binding = FragmentTicketEticketAndFoodBinding.inflate(inflater).also {
            it.lifecycleOwner = this
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Get ticket entry point
        val booking = BundleManager().from(arguments).extractBooking()
        val isFoodAndBeverage = BundleManager().from(arguments).extractBoolean()

        // Without a booking nothing is set up: no view model, observer, banner or QR sizing.
        if(booking != null){

            // The viewModels delegate keeps one instance per fragment, so the factory runs only
            // when no instance exists yet.
            val viewModel: EticketTicketFragmentVM by viewModels { EticketTicketFragmentVMFactory(requireActivity().application, booking, isFoodAndBeverage) }
            binding.viewModel = viewModel

            // Save on gpay
            binding.viewModel!!.saveOnGooglePay.observe(this.viewLifecycleOwner, {
                // An empty value means no pending request. Both callbacks post "" back, so the
                // observer fires again but stops here.
                if(it.isNotEmpty()) {
                    InjectorUtils.provideRepository(requireContext())
                        .getETicketCardForGoogleWallet(it, requireContext(), null, object : BasicStringListener{
                            override fun onSuccess(stringDataResult: String) {
                                // The repository's result string becomes the path segment of the
                                // save link, which is opened with a view intent.
                                val myurl = "https://pay.google.com/gp/v/save/${stringDataResult}"
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data = Uri.parse(myurl)
                                startActivity(intent)
                                binding.viewModel!!.saveOnGooglePay.postValue("")

                            }
                            override fun onFailed() {
                                binding.viewModel!!.saveOnGooglePay.postValue("")
                            }
                        })
                }
            })

            // Ads
            if(!isFoodAndBeverage) {
                // Only tickets that are not food and beverage get the header banner.
                OptimusAdsManager.loadImpactBanner(
                    binding.impactBanner,
                    "header",
                    requireContext()
                )
            }

            // QRCode
            initQrCode(binding.qrcode)

        }

    }

    /**
     * For barcodes the view model's isBarcode gives the image the ratio "W, 2:7", otherwise the
     * square "W, 1:1". With no view model the params are reassigned unchanged. Reassigning
     * layoutParams makes the view lay out again with the new ratio.
     */
    fun initQrCode(image: ImageView) {
        var imageParams = image.layoutParams as ConstraintLayout.LayoutParams
        binding.viewModel?.let {
            imageParams.dimensionRatio = if (it.isBarcode) "W, 2:7" else "W, 1:1"
        }
        image.layoutParams = imageParams
    }
}
