/*
 * Builds the checkout step of a booking flow as a list. The adapter maps each OrderItem to a
 * layout and an item view model, and wires that view model's LiveData events to the shared view
 * model of the hosting BookingActivity, which holds the card, name, email, gift card and consent.
 * Tapping the payment-method or gift-card line opens a picker activity for a result.
 * onActivityResult then writes the chosen card or gift card into the shared view model and calls
 * reload on this fragment's view model to rebuild the list. The fragment's view model is built
 * from the arguments bundle written by instance plus the activity's LiveData, so the fragment must
 * be hosted by a BookingActivity.
 */
package com.gardenor.optimusprime.ui.booking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.model.AcceptedCard
import com.gardenor.optimusprime.model.Booking
import com.gardenor.optimusprime.model.GiftCard
import com.gardenor.optimusprime.model.ReceiptLine
import com.gardenor.optimusprime.ui.common.ConsentPrivacyPurchaseVM
import com.gardenor.optimusprime.ui.common.OrderCheckoutHeaderVM
import com.gardenor.optimusprime.ui.common.OrderItem
import com.gardenor.optimusprime.ui.common.OrderLineVM
import com.gardenor.optimusprime.ui.common.OrderMailItemVM
import com.gardenor.optimusprime.ui.common.OrderSummaryVM
import com.gardenor.optimusprime.ui.common.UsedGiftCardVM
import com.gardenor.optimusprime.ui.common.list.BasicItemDecoration
import com.gardenor.optimusprime.ui.common.list.ListFragment
import com.gardenor.optimusprime.ui.common.list.ListUIConfig
import com.gardenor.optimusprime.ui.common.views.WebviewActivity
import com.gardenor.optimusprime.ui.payment.CreditCard
import com.gardenor.optimusprime.ui.payment.PaymentMethodActivity
import com.gardenor.optimusprime.ui.payment.giftcard.ManageMyCardsActivity
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class BookingCheckoutFragment : ListFragment<OrderItem, BookingCheckoutFragmentVM>() {
    /**
     * Guards both picker lines. The first tap sets it and launches one activity, and later taps
     * are ignored until onResume clears it when the user comes back from that activity.
     */
    private var hasClickedOnce:Boolean = false

    override val viewModel: BookingCheckoutFragmentVM
            by viewModels {
                // Booking, accepted cards and checkout lines come from the arguments attached in
                // instance. The last four values are the activity's shared LiveData, so this
                // fragment's view model and BookingActivity read the same card, name, email and
                // gift card. Any host other than BookingActivity fails the cast when the view
                // model is first accessed.
                BookingCheckoutFragmentVMFactory(
                    requireActivity().application,
                    InjectorUtils.provideRepository(requireContext()), // repository
                    BundleManager().from(arguments).extractBooking(), // booking
                    BundleManager().from(arguments).extractCards(), // acceptedCards
                    BundleManager().from(arguments).extractCheckout(), // checkout
                    (requireActivity() as BookingActivity).viewModel.card,
                    (requireActivity() as BookingActivity).viewModel.name,
                    (requireActivity() as BookingActivity).viewModel.email,
                    (requireActivity() as BookingActivity).viewModel.giftCard
                )
            }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun createAdapter() = object : AbstractAdapter() {

        override val paddingFooterSize: Int = 0

        // Matches on view type ids. Any id not listed, including the ordinary lines, falls back to
        // the plain order-line layout.
        override fun getCellLayoutId(viewType: Int): Int {
            return when (viewType) {
                R.id.item_checkout_header -> R.layout.item_order_checkout_header
                R.id.item_order_summary_title -> R.layout.item_order_checkout_title
                R.id.item_mail_booking -> R.layout.item_order_checkout_email
                R.id.item_checkout_footer -> R.layout.item_order_checkout_footer
                R.id.item_checkout_consent -> R.layout.item_order_checkout_consent_privacy
                R.id.gift_card_used -> R.layout.item_checkout_used_gift_card
                else -> R.layout.item_order_line
            }
        }

        // Matches on the numeric itemType, not the view type ids used above. Any type not listed
        // gets a plain OrderLineVM with the text colour.
        override fun createItemViewModel(item: OrderItem, index: Int): Any {
            return when (item.itemType) {
                // checkout header
                0 -> {
                    // The card label is read from Utils with the current context and passed to the
                    // header view model.
                    val cardLabel = Utils.getCardLabel(requireContext())
                    OrderCheckoutHeaderVM(item,index,cardLabel)
                }
                // order summary
                9 -> {
                    OrderSummaryVM(item,index)
                }
                // e-mail and name input
                6 -> {
                    OrderMailItemVM(item,index).apply {
                        // Each edit to email or name is copied into the activity's shared
                        // LiveData, the same objects the factory passed in, so the fragment's view
                        // model sees the input. Observing with viewLifecycleOwner stops these
                        // callbacks once the view is destroyed.
                        email.observe(viewLifecycleOwner) { data ->
                            (requireActivity() as BookingActivity).viewModel.email.value = data
                        }
                        name.observe(viewLifecycleOwner) { data ->
                            (requireActivity() as BookingActivity).viewModel.name.value = data

                        }
                    }
                }
                // privacy consent
                12 -> {
                    // Receives the activity's consentGiven LiveData directly, so the consent state
                    // lives in BookingActivity rather than in the item.
                    ConsentPrivacyPurchaseVM(
                        item,
                        (requireActivity() as BookingActivity).viewModel.consentGiven,
                        requireContext(),
                        index
                    ).apply {
                        // Each link event opens WebviewActivity with a localized title and that
                        // page's address, passing false as the last argument.
                        clickOnPrivacyPolicy.observe(viewLifecycleOwner) {
                            startActivity(WebviewActivity.newIntent(
                                requireContext(),
                                requireContext().getString(R.string.privacy_policy),
                                "https://www.cinema-venue.example/privacy-policy",
                                false
                            ))
                        }
                        clickOnTermsAndConditions.observe(viewLifecycleOwner) {
                            startActivity(WebviewActivity.newIntent(
                                requireContext(),
                                requireContext().getString(R.string.terms_and_conditions),
                                "https://www.cinema-venue.example/terms-of-service",
                                false
                            ))
                        }
                        clickOnDoNotSellMyPersonnalInformations.observe(viewLifecycleOwner) {
                            startActivity(WebviewActivity.newIntent(
                                requireContext(),
                                requireContext().getString(R.string.do_not_sell_personnal_info),
                                "",
                                false
                            ))
                        }
                    }

                }
                // payment method line
                5 -> {
                    OrderLineVM(item,index, R.color.text).apply {
                        onClickItem.observe(viewLifecycleOwner) {data ->
                            if (!hasClickedOnce) {
                                hasClickedOnce = true
                                // Passes the accepted cards so the picker can offer them. The
                                // chosen card returns through the credit-card branch of
                                // onActivityResult.
                                startActivityForResult(PaymentMethodActivity.newIntent(requireContext(), viewModel.acceptedCards), PaymentMethodActivity.REQUEST_CODE_CREDIT_CARD_RESULT)
                            }
                        }
                    }
                }
                // add gift card line
                7 -> {
                    OrderLineVM(item,index, R.color.text).apply {
                        onClickItem.observe(viewLifecycleOwner) {data ->
                            if (!hasClickedOnce) {
                                hasClickedOnce = true
                                // Passes the current total from getTotalPrice. The chosen gift
                                // card and amount return through the gift-card branch of
                                // onActivityResult.
                                startActivityForResult(ManageMyCardsActivity.newIntent(requireContext(), viewModel.getTotalPrice()), ManageMyCardsActivity.REQUEST_CODE_GIFT_CARD_RESULT)
                            }
                        }
                    }
                }
                // used gift card
                8 -> {
                    UsedGiftCardVM(item,index).apply {
                        // Only a true event removes the gift card, and a false one is ignored.
                        deleteGiftCard.observe(viewLifecycleOwner) { data ->
                            if (data) {
                                removeGiftCard()
                            }
                        }
                    }
                }
                else -> OrderLineVM(item, index, R.color.text, )
            }
        }

    }

    override fun createUIConfig() = object: ListUIConfig(requireContext()) {
        // A 0 dp decoration adds no spacing between rows.
        override val itemDecoration = BasicItemDecoration(Utils.dpToPx(0))
        override val canRefresh = false
    }

    override fun onResume() {
        super.onResume()

        // Clearing the guard here lets the picker lines respond again after returning from a
        // launched activity.
        hasClickedOnce = false
        (requireActivity() as BookingActivity).viewModel.apply {
            // Tells the shared view model that the flow is on the checkout step.
            currentStep.value = STEP_CHECKOUT
        }

        requireActivity().title = getString(R.string.checkout)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result is handled. It reads the "gift_card" serializable and the "amount"
        // double, which defaults to 0.0 when missing.
        if (requestCode == ManageMyCardsActivity.REQUEST_CODE_GIFT_CARD_RESULT && resultCode == Activity.RESULT_OK) {
            data?.let {
                val card = it.getSerializableExtra("gift_card") as GiftCard
                val amount = it.getDoubleExtra("amount",0.0)
                // addGiftCard runs on an IO thread, which is why it uses postValue rather than
                // setting the value directly.
                GlobalScope.launch(Dispatchers.IO) {
                    addGiftCard(card,amount)
                }
            }

        } else if (requestCode == PaymentMethodActivity.REQUEST_CODE_CREDIT_CARD_RESULT && resultCode == Activity.RESULT_OK) {
            Timber.d("TAG_ACF reload viewModel()")
            // The "card" extra is cast to CreditCard and set directly, because this callback runs
            // on the main thread. reload then rebuilds the rows with the new payment method.
            val card = data?.getSerializableExtra("card") as CreditCard
            (requireActivity() as BookingActivity).viewModel.card.value = card
            viewModel.reload()
        }else{
            // Other request codes and cancelled results go to the default handling.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Sets the value directly, so it must run on the main thread, as it does from the
     * deleteGiftCard observer.
     */
    fun removeGiftCard() {
        (requireActivity() as BookingActivity).viewModel.giftCard.value = null
        viewModel.reload()
    }

    /**
     * postValue lets this run from the background coroutine started in onActivityResult, storing
     * the card with its amount as a Pair.
     */
    fun addGiftCard(card: GiftCard, amount: Double) {
        (requireActivity() as BookingActivity).viewModel.giftCard.postValue(Pair(card, amount))
        viewModel.reload()
    }

    /**
     * Shows a non-cancellable dialog only when the map has no entry keyed by the card's number.
     * The dialog says the amount was exceeded and the card was not added.
     */
    private fun cardSuccessfullyAdded(card: GiftCard, it: HashMap<String, Pair<GiftCard, Double>>) {
        if (!it.containsKey(card.number)) {
            val dialogBuilder =
                AlertDialog.Builder(requireActivity(), R.style.AlertDialog)
            dialogBuilder.setMessage("Montant dépassé, votre carte ${card.title} n'a pas été ajoutée")
                .setCancelable(false)
                .setPositiveButton(
                    getString(R.string.ok)
                ) { dialog, _ -> dialog!!.dismiss() }
            dialogBuilder.create()
            dialogBuilder.show()
        }
    }

    companion object {
        /**
         * Arguments are attached only when all three values are non-null. For example,
         * instance(booking, cards, null) returns a fragment with no arguments at all, and the
         * factory then extracts from an empty bundle.
         */
        fun instance(booking: Booking?, acceptedCards: ArrayList<AcceptedCard>?, checkout: ArrayList<ReceiptLine>?) = BookingCheckoutFragment().apply {
            if (checkout != null && booking != null && acceptedCards != null) {
                BundleManager().attachBooking(booking).attachCheckout(checkout).attachCards(acceptedCards).into(this)
            }
        }
    }
}
