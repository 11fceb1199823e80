/*
 * Holds the state of a three-step booking flow (pick tickets, pick seats, checkout). On creation
 * it asks the repository for a booking session. A successful session id is stored in
 * bookingSession, and that drives database lookups of the showtime, movie and theater that feed
 * the display values. The button's enabled state, label and background are derived from
 * currentStep combined with the current selections. Fragments are told when to open through
 * one-shot events that carry the session id.
 */
package com.gardenor.optimusprime.ui.booking

import android.app.Application
import android.util.Patterns
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.api.OptimusRepository
import com.gardenor.optimusprime.db.MyDatabase
import com.gardenor.optimusprime.model.GiftCard
import com.gardenor.optimusprime.model.SaleTicket
import com.gardenor.optimusprime.ui.common.BaseViewModel
import com.gardenor.optimusprime.ui.common.custom.seatlayout.SeatLayout
import com.gardenor.optimusprime.ui.payment.CreditCard
import com.gardenor.optimusprime.utils.Utils
import com.gardenor.optimusprime.utils.UserManager
import com.gardenor.optimusprime.utils.livedata.MutableLiveMap
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent
import com.gardenor.optimusprime.utils.livedata.call
import kotlinx.coroutines.launch
import timber.log.Timber

class BookingActivityVM(
    application: Application,
    repository: OptimusRepository,
    showtimeId: String,
    theaterId: Int,
    movieId: String
) : BaseViewModel(application) {

    var premiumVisibility = false
        private set

    /**
     * Step values are compared against currentStep; any step other than 1 or 2 is treated as
     * checkout by buttonEnabled and buttonLabel.
     */
    val STEP_PICK_TICKETS = 1
    val STEP_PICK_SEATS = 2
    val STEP_CHECKOUT = 3

    /**
     * Prefilled from the stored profile; stays null when no profile is stored.
     */
    val name = MutableLiveData<String>().apply { value = UserManager(getApplication()).getProfile()?.fullName }
    val email =
        MutableLiveData<String>().apply { value = UserManager(getApplication()).getProfile()?.email }
    val consentGiven = MutableLiveData(false)
    val card = MutableLiveData<CreditCard?>().apply { value = null }
    val bookingSession = MutableLiveData<BookingSession>()
    val tickets = MutableLiveMap(mapOf<SaleTicket, Int>())
    val seats = MutableLiveData(arrayListOf<SeatLayout>())
    /**
     * Amounts are integer hundredths, divided by 100.0 for display, and -1 marks that no price has
     * been given.
     */
    val price = MutableLiveData(-1)
    /**
     * The Double is compared against the order total; a gift card alone allows checkout only when
     * that value is at least the total.
     */
    val giftCard = MutableLiveData<Pair<GiftCard, Double>?>().apply { value = null }
    val currentStep = MutableLiveData(STEP_PICK_TICKETS)

    val errorInSession = SingleLiveEvent<Unit>()

    val openFirstFragment = SingleLiveEvent<String>()
    val openNextStep = SingleLiveEvent<String>()

    /**
     * Nothing is queried until bookingSession gets a value, and each new session re-runs the
     * query.
     */
    private val showtimeItem = bookingSession.switchMap {
        MyDatabase.get(application).showtimeDao().getById(it.showtimeId)
    }
    private val movieItem =
        bookingSession.switchMap {
            MyDatabase.get(application).movieDao().getLiveDataMovieById(it.movieId)
        }
    private val theaterItem =
        bookingSession.switchMap {
            MyDatabase.get(application).theaterDao().getLiveDataTheater(it.theaterId)
        }

    val hasSeatMap = showtimeItem.map { it.hasSeatMap }

    /**
     * Falls back to the poster when the movie has no still picture.
     */
    val still = movieItem.map { it?.stillPicture ?: it?.posterPicture }
    val poster = movieItem.map { it?.posterPicture }
    val title = movieItem.map { it?.title }
    val pegi = movieItem.map { it?.certification }

    val loadingVisibility = MutableLiveData(true)

    /**
     * On the tickets step, any quantity above zero enables the button. On the seats step, the seat
     * count must equal the ticket total, so 3 tickets need exactly 3 seats. At checkout, the
     * nested switchMaps recompute on any change of card, gift card, name, consent or email. Price
     * and tickets are only read there, not observed.
     */
    val buttonEnabled = currentStep.switchMap { step ->
        when (step) {
            STEP_PICK_TICKETS -> tickets.map { map -> map.values.sum() > 0 }
            STEP_PICK_SEATS -> seats.map { list ->
                list.size == tickets.value?.values?.sum() ?: 0
            }
            else -> card.switchMap { cc ->
                giftCard.switchMap { gc ->
                    name.switchMap { name ->
                        consentGiven.switchMap { consent ->
                            email.map { email ->
                                val calculatedPrice = (price.value ?: 0).let { p ->
                                    if (p == -1) tickets.value?.entries?.sumOf { (ticket, quantity) ->
                                        ticket.price * quantity
                                    } ?: 0 else p
                                }
                                // Example: with a total of 2500 and a gift card value of 2000, no
                                // card number gives false, while any non-empty card number gives
                                // true.
                                val hasPaymentInfos = (cc?.number?.isNotEmpty() == true) ||
                                        (gc != null && gc.second >= calculatedPrice)
                                hasPaymentInfos && !name.isNullOrEmpty() && !email.isNullOrEmpty() &&
                                        Patterns.EMAIL_ADDRESS.matcher(email).matches()
                                        && consent
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Accent background for the first two steps and buy background for checkout.
     */
    val buttonBackground = currentStep.map {
        if (it == STEP_PICK_SEATS || it == STEP_PICK_TICKETS)
            ContextCompat.getDrawable(application, R.drawable.button_accent_background)
        else ContextCompat.getDrawable(application, R.drawable.button_buy_background)
    }

    val buttonLabel = currentStep.switchMap { step ->
        when (step) {
            STEP_PICK_TICKETS -> hasSeatMap.switchMap { hasSeatMap ->
                tickets.map { map ->
                    when {
                        map.values.sum() == 0 -> getString(application, R.string.select_tickets)
                        hasSeatMap -> getString(application, R.string.continue_seats)
                        else -> getString(application, R.string.continue_payment)
                    }
                }
            }
            // Fewer seats than tickets keeps asking for seats; otherwise the label offers payment.
            STEP_PICK_SEATS -> seats.map { seats ->
                val ticketCount = tickets.value?.values?.sum() ?: 0
                if (seats.size < ticketCount) getString(application, R.string.select_seats)
                else getString(application, R.string.continue_payment)
            }
            else -> seats.map { getString(application, R.string.buy_confirmation) }
        }
    }

    val time = showtimeItem.map {
        Utils.displayTicketDateUSFormat.format(
            Utils.roomDateFormat.parse(
                it.startDateTime
            )
        )
    }
    val location = theaterItem.map { it.name }

    // A price of -1 means none was given yet, so it is computed from the selected tickets
    val priceWritten = price.switchMap { calculatedPrice ->
        tickets.map { ticketAndQuantitiesList ->
            if (calculatedPrice == -1) {
                // With no tickets selected, the text is the currency symbol followed by "00".
                if (ticketAndQuantitiesList.isNotEmpty()) {
                    // Example: tickets priced 1250 × 2 and 800 × 1 sum to 3300, which is shown as
                    // 33.0 formatted by getAmountAsString.
                    var priceToBeCalculated = 0
                    ticketAndQuantitiesList.entries.forEach { (ticket, quantity) ->
                        priceToBeCalculated += ticket.price.times(quantity)
                    }
                    "${Utils.getCurrency("USD")}${Utils.getAmountAsString(
                        priceToBeCalculated / 100.0
                    )}"
                } else {
                    "${Utils.getCurrency("USD")}00"
                }
            } else {
                "${Utils.getCurrency("USD")}${Utils.getAmountAsString(calculatedPrice / 100.0)}"
            }
        }
    }

    val gradient = ContextCompat.getDrawable(application, R.drawable.gradient_for_item)

    val textColor = ContextCompat.getColor(application, R.color.textOnGradient)

    init {
        // Runs in viewModelScope, so the request is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            val sessionId = repository.initBookingSession(application, showtimeId, theaterId)
            Timber.d("TAG_ACF --> sessionId = $sessionId")
            // A null or empty id fires errorInSession and leaves bookingSession unset, so
            // showtime, movie and theater values never emit.
            if (!sessionId.isNullOrEmpty()) {
                bookingSession.value = BookingSession(sessionId, showtimeId, movieId, theaterId)
                openFirstFragment.value = sessionId
            } else {
                errorInSession.call()
            }
        }
    }

    /**
     * Does not change currentStep; it only shows loading and emits the session id, which is null
     * if no session was created.
     */
    fun nextStep() {
        loadingVisibility.value = true
        openNextStep.value = bookingSession.value?.sessionId
    }

    /**
     * Mutates the list in place and then re-posts the same instance so that seat-based observers
     * recompute. Duplicate seats are not checked.
     */
    fun addSeat(seat: SeatLayout) {
        seats.value?.add(seat)
        seats.postValue(seats.value)
    }

    /**
     * Removes the first seat with a matching id; an unknown id changes nothing and posts nothing.
     */
    fun removeSeat(seatId: String) {
        val seat = seats.value?.find { it.id == seatId }
        seat?.let {
            seats.value?.remove(it)
            seats.postValue(seats.value)
        }
    }
}
