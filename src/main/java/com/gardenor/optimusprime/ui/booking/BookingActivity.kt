/*
 * Runs a multi-step ticket purchase inside one screen: it reads showtime, theater and movie ids
 * from the launching intent, builds the view model with them, and swaps fragments as the view
 * model signals each step. Each openNextStep event is routed by currentStep. Chosen tickets lead
 * either to a seat map or straight to payment setup, chosen seats lead to payment setup, and
 * checkout sends the cards and customer to complete the booking. initPayment turns the returned
 * booking feed into a Booking and opens the checkout fragment once accepted cards arrive. A
 * failure opens ErrorActivity and finishes, and finishing without a completed payment cancels the
 * server session.
 */
package com.gardenor.optimusprime.ui.booking

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.api.CCard
import com.gardenor.optimusprime.api.Card
import com.gardenor.optimusprime.api.Customer
import com.gardenor.optimusprime.api.GCard
import com.gardenor.optimusprime.api.PaymentInfos
import com.gardenor.optimusprime.api.feed.BookingFeed
import com.gardenor.optimusprime.databinding.ActivityBookingBinding
import com.gardenor.optimusprime.model.AcceptedCard
import com.gardenor.optimusprime.model.Barcode
import com.gardenor.optimusprime.model.Booking
import com.gardenor.optimusprime.model.Profile
import com.gardenor.optimusprime.model.ReceiptLine
import com.gardenor.optimusprime.model.SeatMap
import com.gardenor.optimusprime.model.SummaryPayments
import com.gardenor.optimusprime.ui.booking.confirmation.BookingConfirmationActivity
import com.gardenor.optimusprime.ui.common.BaseActivity
import com.gardenor.optimusprime.utils.BookingFeedListener
import com.gardenor.optimusprime.utils.BookingListener
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.optimusprime.utils.InitPaymentListener
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.SeatMapListener
import com.gardenor.optimusprime.utils.UserManager
import com.gardenor.optimusprime.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookingActivity : BaseActivity() {

    lateinit var viewModel: BookingActivityVM
    lateinit var binding: ActivityBookingBinding

    // Prevents handling the next step again while a request is still pending
    private var hasClickedOnce = false

    // Set once the payment went through: the server closed the session itself
    private var bookingCompleted = false

    /**
     * The toolbar up arrow goes through onBackPressed, so it first pops the seat or checkout
     * fragment off the back stack and only leaves the screen from the first step.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.bgToolbar)))

        // The three ids are read from the extras that newIntent attaches through the same
        // BundleManager calls.
        val showtimeId = BundleManager().from(this).extractShowtime()
        val theaterId = BundleManager().from(this).extractTheater()
        val movieId = BundleManager().from(this).extractMovie()

        // The factory gets the repository and the three ids, and reading vm on the next line
        // creates the view model before the binding and observers use it.
        val vm: BookingActivityVM by viewModels {
            BookingActivityVMFactory(
                application, InjectorUtils.provideRepository(this),
                showtimeId, theaterId, movieId
            )
        }
        viewModel = vm

        binding = DataBindingUtil.setContentView(this, R.layout.activity_booking)
        binding.let {
            it.lifecycleOwner = this
            it.viewModel = vm
        }

        // The tickets fragment opened here is the first screen and is not put on the back stack,
        // so back from it leaves the activity.
        viewModel.openFirstFragment.observe(this, Observer { sessionId ->
            openPickTickets(sessionId)
        })

        viewModel.errorInSession.observe(this, Observer {
            openErrorView(getString(R.string.error_session_id))
        })

        // Every emission from the repository's ticket fetch hides the loader, whatever the emitted
        // content.
        InjectorUtils.provideRepository(this).getFetchTickets().observe(this, Observer { stopLoader() })

        // Each event carries the session id that every repository call below needs. The guard is
        // reset only on the success paths. The failure paths need no reset because openErrorView
        // finishes the activity.
        viewModel.openNextStep.observe(this, Observer { sessionId ->
            if (!hasClickedOnce) {
                hasClickedOnce = true
                when (viewModel.currentStep.value) {
                    viewModel.STEP_PICK_TICKETS -> {
                        viewModel.loadingVisibility.value = true
                        val pickedTickets = viewModel.tickets
                        // The counts of the picked ticket entries are summed before the coroutine
                        // starts; entries of 2 and 1 give a quantity of 3, the number of seats the
                        // seat picker is opened with.
                        var quantity = 0
                        pickedTickets.forEach { quantity += it.value }

                        GlobalScope.launch(Dispatchers.IO) {
                            pickedTickets.value?.let { tickets ->
                                if (viewModel.hasSeatMap.value == true) {
                                    InjectorUtils.provideRepository(this@BookingActivity)
                                        .setSelectedTicketsWithSeatMap(
                                            this@BookingActivity,
                                            sessionId,
                                            tickets,
                                            object : SeatMapListener {
                                                override fun onSuccess(seatmap: SeatMap?) {
                                                    stopLoader()
                                                    // A null seat map reported as success is still
                                                    // treated as unavailable and ends the flow.
                                                    if (seatmap == null) {
                                                        openErrorView(getString(R.string.seat_map_unavailable))
                                                    } else {
                                                        openPickSeats(seatmap, quantity)
                                                    }
                                                    // The guard is cleared only after the seat picker is
                                                    // opened, so the next event is handled as the seat
                                                    // step.
                                                    hasClickedOnce = false
                                                }

                                                override fun onFailed(message: String?) {
                                                    stopLoader()
                                                    openErrorView(message)
                                                }
                                            })
                                } else {
                                    InjectorUtils.provideRepository(this@BookingActivity)
                                        .setSelectedTicketsWithNoSeatMap(
                                            this@BookingActivity,
                                            sessionId,
                                            tickets,
                                            object : BookingFeedListener {
                                                override fun onSuccess(booking: BookingFeed?) {
                                                    // The loader and the guard stay set until
                                                    // initPayment gets an answer from payment setup.
                                                    initPayment(booking, sessionId)
                                                }

                                                override fun onFailed(message: String?) {
                                                    stopLoader()
                                                    openErrorView(message)
                                                }
                                            })
                                }
                            }
                        }
                    }
                    viewModel.STEP_PICK_SEATS -> {
                        viewModel.loadingVisibility.value = true
                        GlobalScope.launch(Dispatchers.IO) {
                            // The seats are read inside the IO coroutine; if the value is null,
                            // nothing is sent.
                            val seats = viewModel.seats.value
                            seats?.let {
                                InjectorUtils.provideRepository(this@BookingActivity)
                                    .setSelectedSeats(
                                        this@BookingActivity,
                                        sessionId,
                                        it,
                                        object : BookingFeedListener {
                                            override fun onSuccess(booking: BookingFeed?) {
                                                initPayment(booking, sessionId)
                                            }

                                            override fun onFailed(message: String?) {
                                                stopLoader()
                                                openErrorView(message)
                                            }
                                        })
                            }
                        }
                    }
                    viewModel.STEP_CHECKOUT -> {
                        viewModel.loadingVisibility.value = true

                        // Checkout proceeds only when both email and name have values.
                        viewModel.email.value?.let { email ->
                            viewModel.name.value?.let { name ->
                                if (UserManager(this).getProfile() == null) {
                                    val userProfile = Profile()
                                    userProfile.email = email
                                    userProfile.fullName = name
                                    userProfile.firstName = name
                                    UserManager(this).setProfile(userProfile)
                                }

                                // Trailing spaces are cut from the name and surrounding spaces
                                // from the email before they go into the payment request.
                                val customer = Customer(name = name.trimEnd().toString(), email = email.trim().toString())

                                val cards = mutableListOf<Card>()
                                // The total starts from the price posted in initPayment. A gift
                                // card reduces it: with a price of 30 and a gift card amount of
                                // 12, 18 is left for the credit card.
                                var chargeTotal = viewModel.price.value!!.toInt()

                                viewModel.giftCard.value?.let {
                                    val giftCard = GCard(it.first.number, TYPE_GIFT_CARD, it.second.toInt(), TYPE_GIFT_CARD)
                                    cards.add(giftCard)
                                    chargeTotal -= it.second.toInt()
                                }

                                // The credit card is added only when something is left to pay; a
                                // gift card amount of 40 against a price of 30 leaves -10, so only
                                // the gift card is sent.
                                if (chargeTotal > 0)
                                    viewModel.card.value?.let {
                                        it.zipCode?.let { zipCode -> customer.zipCode = zipCode }

                                        // The expiration date is split at the slash; "08" before
                                        // it becomes month 8, and the part after it is parsed with
                                        // yearDateFormat and re-rendered with displayfullYear
                                        // before toInt.
                                        val month = it.expirationDate.split("/")[0]
                                        val date = Utils.yearDateFormat.parse(it.expirationDate.split("/")[1])
                                        val year = Utils.displayfullYear.format(date)

                                        // Spaces are removed from the number, the cvv is trimmed,
                                        // and trailing spaces are cut from the holder name; the
                                        // amount is the remainder left after the gift card.
                                        val creditCard = CCard(
                                            it.number.replace(" ", ""),
                                            it.type,
                                            chargeTotal,
                                            TYPE_CREDIT_CARD,
                                            month.toInt(),
                                            year.toInt(),
                                            it.cvv.trim(),
                                            it.name.trimEnd()
                                        )
                                        cards.add(creditCard)
                                    }

                                // The cards list holds the gift card first when present, then the
                                // credit card, and the session id ties the payment to this
                                // booking.
                                InjectorUtils.provideRepository(this).completeBooking(
                                    this,
                                    PaymentInfos(card = cards, customer = customer, bookingSessionId = sessionId),
                                    object : BookingListener {
                                        override fun onSuccess(bookingId: String) {
                                            // The flag is set before openOrderConfirmation because
                                            // that calls finish, which would otherwise cancel the
                                            // paid session.
                                            bookingCompleted = true
                                            hasClickedOnce = false
                                            stopLoader()
                                            openOrderConfirmation(bookingId)
                                        }

                                        override fun onFailed(message: String?) {
                                            stopLoader()
                                            openErrorView(message)
                                        }
                                    })
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Hides the loading indicator bound to loadingVisibility in the layout.
     */
    private fun stopLoader() {
        viewModel.loadingVisibility.value = false
    }

    /**
     * Called by both picking steps with the booking feed from the repository. It prepares the
     * Booking shown at checkout and asks the repository which cards the session accepts.
     */
    fun initPayment(bookingFeed: BookingFeed?, sessionId: String) {
        var myBooking: Booking? = null

        // withContext(Main) finishes before initializePayment is called, so myBooking is already
        // built by then. If bookingFeed is null, it stays null and a toast is shown;
        // initializePayment still runs and its success opens the error view.
        GlobalScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                if (bookingFeed == null) {
                    Toast.makeText(this@BookingActivity, getString(R.string.generic_error), Toast.LENGTH_SHORT)
                        .show()
                } else {
                    // The total posted here is the price that the checkout step later splits
                    // between the gift card and the credit card.
                    viewModel.price.postValue(bookingFeed.charges?.totalAmount)
                    // Seat names are joined by List.toString, so seats A1 and A2 give "[A1, A2]";
                    // a feed without seats gives "".
                    val seatsString = bookingFeed.booking?.seats?.map { it.name }?.toString() ?: ""

                    val listSummaryPayment = mutableListOf<SummaryPayments>()
                    // map is used only to fill the list as it iterates; its result is discarded.
                    bookingFeed.payments?.summary?.map {
                        listSummaryPayment.add(SummaryPayments(it))
                    }?.toList()
                    val listBarcode = mutableListOf<Barcode>()
                    bookingFeed.booking?.barcodes?.map { listBarcode.add(Barcode(it)) }?.toList()

                    myBooking = Booking(bookingFeed, seatsString, listSummaryPayment, listBarcode)
                }
            }

            InjectorUtils.provideRepository(this@BookingActivity)
                .initializePayment(this@BookingActivity, sessionId, object : InitPaymentListener {
                    override fun onSuccess(acceptedCards: List<AcceptedCard>?) {
                        stopLoader()
                        // Each entry of the charges summary becomes one receipt line with an empty
                        // first field.
                        val receiptLines = bookingFeed?.charges?.chargesSummary
                            ?.map { ReceiptLine("", it.unitType, it.unitName, it.quantity, it.unitPrice, it.totalPrice) }
                        // A missing charges summary or accepted-card list ends the flow on the
                        // error screen instead of opening checkout.
                        if (receiptLines == null || acceptedCards == null) {
                            openErrorView(getString(R.string.generic_error))
                            return
                        }
                        openCheckout(
                            myBooking,
                            ArrayList(acceptedCards),
                            ArrayList(receiptLines)
                        )

                        // The guard is cleared once checkout is open, so the next event is handled
                        // as the checkout step.
                        hasClickedOnce = false
                    }

                    override fun onFailed(message: String?) {
                        stopLoader()
                        openErrorView(message)
                    }
                })
        }
    }

    /**
     * The fragment is added to the back stack, so back returns to the previous step. The
     * isDestroyed check skips the transaction once the fragment manager is gone.
     */
    private fun openCheckout(booking: Booking?, acceptedCards: ArrayList<AcceptedCard>, checkout: ArrayList<ReceiptLine>) {
        if (!supportFragmentManager.isDestroyed) {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.in_from_right,
                    R.anim.out_to_left,
                    R.anim.in_from_left,
                    R.anim.out_to_right
                )
                .replace(
                    R.id.container,
                    BookingCheckoutFragment.instance(booking, acceptedCards, checkout),
                    "booking_checkout"
                )
                .addToBackStack("checkout")
                .commit()
        }
    }

    /**
     * Uses plain replace without a back stack entry, unlike the later steps.
     */
    private fun openPickTickets(sessionId: String) {
        if (!supportFragmentManager.isDestroyed) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, BookingPickTicketsFragment.instance(sessionId), "booking_pick_tickets")
                .commit()
        }
    }

    /**
     * The ticket quantity goes to the seat picker together with the map.
     */
    private fun openPickSeats(seatMap: SeatMap, ticketQuantity: Int) {
        if (!supportFragmentManager.isDestroyed) {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.in_from_right,
                    R.anim.out_to_left,
                    R.anim.in_from_left,
                    R.anim.out_to_right
                )
                .replace(
                    R.id.container,
                    BookingPickSeatsFragment.instance(seatMap, ticketQuantity),
                    "booking_pick_seats"
                )
                .addToBackStack("seats_picker") // TODO : nécessaire ? pourrait juste utiliser replace comme BookingPickTicketsFragment
                .commit()
        }
    }

    /**
     * Cancelling in finish covers every path that ends the screen, including openErrorView, the up
     * arrow and back from the first step.
     */
    override fun finish() {
        // This runs on every finish left unpaid, including after an error, whenever a session id
        // exists.
        if (!bookingCompleted) viewModel.bookingSession.value?.sessionId?.let {
            InjectorUtils.provideRepository(this).cancelBookingSession(this, it)
        }
        super.finish()
    }

    /**
     * A null message is passed as an empty string. Finishing afterwards also cancels the unpaid
     * session.
     */
    fun openErrorView(message: String?) {
        this.startActivity(ErrorActivity.newIntent(this, message ?: ""))
        finish()
    }

    /**
     * Reached only after bookingCompleted is set, so the finish here keeps the session.
     */
    private fun openOrderConfirmation(bookingReference: String) {
        this.startActivity(BookingConfirmationActivity.newIntent(this, bookingReference))
        finish()
    }

    companion object {
        /**
         * The type labels placed on each card in the payment request; the gift card carries its
         * label in two argument positions.
         */
        const val TYPE_CREDIT_CARD = "BankCard"
        const val TYPE_GIFT_CARD = "GiftCard"

        /**
         * Attaches the showtime id, theater id and movie id that onCreate extracts with the same
         * BundleManager.
         */
        fun newIntent(context: Context, id: String, theaterId: Int, movieId: String): Intent {
            val intent = Intent(context, BookingActivity::class.java)
            BundleManager().attachShowtime(id).attachTheater(theaterId).attachMovie(movieId).into(intent)
            return intent
        }
    }
}
