package com.gardenor.optimusprime.utils

import android.content.Intent
import com.gardenor.optimusprime.model.AcceptedCard
import com.gardenor.optimusprime.model.Booking
import com.gardenor.optimusprime.model.GiftCard
import com.gardenor.optimusprime.model.ReceiptLine
import com.gardenor.util.bundle.BaseBundleManager

/**
 * The values screens pass to each other in intents and fragment arguments: attach* on the sender,
 * extract* on the receiver, with one key per value. The showtime and event keys are the ones
 * the dialogs' hand-built arguments use. A missing value extracts as "", 0, false or empty.
 */
class BundleManager : BaseBundleManager<BundleManager>() {

    companion object {
        const val KEY_SHOWTIME = "param_showtime_id"
        const val KEY_EVENT = "param_event_id"
        const val KEY_MOVIE = "param_movie_id"
        const val KEY_EXTERNAL_MOVIE = "param_external_movie_id"
        const val KEY_THEATER = "param_theater_id"
        const val KEY_SESSION = "param_session_id"
        const val KEY_TICKET = "param_ticket_id"
        const val KEY_BOOKING = "param_booking"
        const val KEY_BOOKING_ID = "param_booking_id"
        const val KEY_CARD = "param_card"
        const val KEY_CARD_NUMBER = "param_card_number"
        const val KEY_CARDS = "param_cards"
        const val KEY_CHECKOUT = "param_checkout"
        const val KEY_TOTAL_PRICE = "param_total_price"
        const val KEY_URL = "param_url"
        const val KEY_TITLE = "param_title"
        const val KEY_BOOLEAN = "param_boolean"
        const val KEY_FROM_WIDGET = "param_from_widget"
        const val KEY_NOW_PLAYING = "param_now_playing"
        const val KEY_SHOWDATE = "param_showdate"
        const val KEY_TAB = "param_tab"
        const val KEY_POSITION = "param_position"
        const val KEY_DEEPLINK = "param_deeplink"
        const val KEY_ICE_TAB = "param_ice_tab"
    }

    fun attachShowtime(id: String) = apply { bundle.putString(KEY_SHOWTIME, id) }
    fun extractShowtime(): String = bundle.getString(KEY_SHOWTIME) ?: ""

    fun attachEvent(id: String) = apply { bundle.putString(KEY_EVENT, id) }
    fun extractEvent(): String = bundle.getString(KEY_EVENT) ?: ""

    fun attachMovie(id: String) = apply { bundle.putString(KEY_MOVIE, id) }
    fun extractMovie(): String = bundle.getString(KEY_MOVIE) ?: ""

    fun attachExternalMovieId(id: String) = apply { bundle.putString(KEY_EXTERNAL_MOVIE, id) }
    fun extractExternalMovieId(): String = bundle.getString(KEY_EXTERNAL_MOVIE) ?: ""

    fun attachTheater(id: Int) = apply { bundle.putInt(KEY_THEATER, id) }
    fun extractTheater(): Int = bundle.getInt(KEY_THEATER)

    fun attachSession(id: String) = apply { bundle.putString(KEY_SESSION, id) }
    fun extractSession(): String = bundle.getString(KEY_SESSION) ?: ""

    fun attachTicket(referenceId: String) = apply { bundle.putString(KEY_TICKET, referenceId) }
    fun extractTicket(): String = bundle.getString(KEY_TICKET) ?: ""

    fun attachBooking(booking: Booking) = apply { bundle.putSerializable(KEY_BOOKING, booking) }
    fun extractBooking(): Booking? = bundle.getSerializable(KEY_BOOKING) as? Booking

    /** The cancellation screens attach the id and read it back as the booking reference. */
    fun attachBookingId(bookingId: String) = apply { bundle.putString(KEY_BOOKING_ID, bookingId) }
    fun extractBookingReference(): String? = bundle.getString(KEY_BOOKING_ID)

    fun attachCard(card: GiftCard) = apply { bundle.putSerializable(KEY_CARD, card) }
    fun extractCard(): GiftCard? = bundle.getSerializable(KEY_CARD) as? GiftCard

    fun attachCardNumber(cardNumber: String) = apply { bundle.putString(KEY_CARD_NUMBER, cardNumber) }
    fun extractCardNumber(): String? = bundle.getString(KEY_CARD_NUMBER)

    fun attachCards(cards: ArrayList<AcceptedCard>) = apply { bundle.putSerializable(KEY_CARDS, cards) }
    @Suppress("UNCHECKED_CAST")
    fun extractCards(): ArrayList<AcceptedCard> =
        bundle.getSerializable(KEY_CARDS) as? ArrayList<AcceptedCard> ?: arrayListOf()

    fun attachCheckout(checkout: ArrayList<ReceiptLine>) = apply { bundle.putSerializable(KEY_CHECKOUT, checkout) }
    @Suppress("UNCHECKED_CAST")
    fun extractCheckout(): ArrayList<ReceiptLine> =
        bundle.getSerializable(KEY_CHECKOUT) as? ArrayList<ReceiptLine> ?: arrayListOf()

    fun attachTotalPrice(totalPrice: Double) = apply { bundle.putDouble(KEY_TOTAL_PRICE, totalPrice) }
    fun extractTotalPrice(): Double = bundle.getDouble(KEY_TOTAL_PRICE)

    fun attachUrl(url: String) = apply { bundle.putString(KEY_URL, url) }
    fun extractUrl(): String = bundle.getString(KEY_URL) ?: ""

    fun attachTitle(title: String) = apply { bundle.putString(KEY_TITLE, title) }
    fun extractTitle(): String = bundle.getString(KEY_TITLE) ?: ""

    fun attachBoolean(value: Boolean) = apply { bundle.putBoolean(KEY_BOOLEAN, value) }
    fun extractBoolean(): Boolean = bundle.getBoolean(KEY_BOOLEAN)

    fun attachFromWidget(fromWidget: Boolean) = apply { bundle.putBoolean(KEY_FROM_WIDGET, fromWidget) }
    fun extractFromWidget(): Boolean = bundle.getBoolean(KEY_FROM_WIDGET)

    fun attachNowPlaying(nowPlaying: Boolean) = apply { bundle.putBoolean(KEY_NOW_PLAYING, nowPlaying) }
    fun extractNowPlaying(): Boolean = bundle.getBoolean(KEY_NOW_PLAYING)

    fun attachShowdate(showdate: String) = apply { bundle.putString(KEY_SHOWDATE, showdate) }
    fun extractShowdate(): String = bundle.getString(KEY_SHOWDATE) ?: ""

    fun attachTab(tab: Int) = apply { bundle.putInt(KEY_TAB, tab) }
    fun extractTab(): Int = bundle.getInt(KEY_TAB)

    fun attachPosition(position: Int) = apply { bundle.putInt(KEY_POSITION, position) }
    fun extractPosition(): Int = bundle.getInt(KEY_POSITION)

    fun attachDeeplink(deeplink: String) = apply { bundle.putString(KEY_DEEPLINK, deeplink) }
    fun extractDeeplink(): String = bundle.getString(KEY_DEEPLINK) ?: ""

    fun attachIceTab(openOnIceTab: Boolean) = apply { bundle.putBoolean(KEY_ICE_TAB, openOnIceTab) }
    fun extractIceTab(): Boolean = bundle.getBoolean(KEY_ICE_TAB)

    /** Removes the deeplink that chose the bottom bar tab, so the next start opens the default one. */
    fun clearBottomBarTab(intent: Intent) {
        intent.removeExtra(KEY_DEEPLINK)
    }
}
