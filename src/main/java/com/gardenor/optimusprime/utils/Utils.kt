/*
 * Collects stateless helpers used across the app: date parsing and display formats, distance in
 * miles, launching navigation, dialer, mail, share and store screens, money and URL string tweaks,
 * seat and barcode lookups, and building the receipt rows for a booking. The only shared state is
 * the date formats: three are kept per thread through ThreadLocal, and the display formats are
 * single instances read by every caller. Several helpers chain together.
 * getDistanceBetweenLocations feeds formatDistance, and getDayInMillisFromDate feeds
 * getDaysBetweenDates. getReceiptAsList combines getEticketCode, isBarcode, getAmountWithCurrency
 * and getStringFromPaymentType into one ordered list of OrderItem rows.
 */
package com.gardenor.optimusprime.utils

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.location.Location
import android.net.Uri
import android.util.Patterns
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.db.MyDatabase
import com.gardenor.optimusprime.model.Barcode
import com.gardenor.optimusprime.model.Booking
import com.gardenor.optimusprime.model.ReceiptLine
import com.gardenor.optimusprime.model.Theater
import com.gardenor.optimusprime.ui.common.AdTicketItem
import com.gardenor.optimusprime.ui.common.GooglePayForPassesTicketItem
import com.gardenor.optimusprime.ui.common.OrderItem
import com.gardenor.optimusprime.ui.common.QrcodeItem
import com.gardenor.optimusprime.ui.common.TicketLineItem
import com.gardenor.optimusprime.ui.common.views.WebviewActivity
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds only a companion object, so every member is called as Utils.member or imported directly;
 * instances carry no state.
 */
class Utils {
    companion object {

        /**
         * Every format here uses the default locale and time zone at creation.
         */
        // The data layer parses on several threads at once: one instance of these a thread
        private val roomDayFormats = ThreadLocal.withInitial { SimpleDateFormat("yyyy-MM-dd") }
        private val apiDateFormats = ThreadLocal.withInitial { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss") }
        /**
         * Uses the same pattern as apiDateFormats; displayDateWithDash and displayTime pick
         * between the two by their flag, so both currently parse identical text the same way.
         */
        private val roomDateFormats = ThreadLocal.withInitial { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss") }
        /**
         * Each read returns the instance bound to the calling thread, so keeping the returned
         * object and handing it to another thread would share one parser between threads.
         */
        val roomDayFormat: SimpleDateFormat get() = roomDayFormats.get()
        val apiDateFormat: SimpleDateFormat get() = apiDateFormats.get()
        val roomDateFormat: SimpleDateFormat get() = roomDateFormats.get()
        /**
         * From here on each format is a plain field, one object for all callers, unlike the three
         * per-thread formats above; US and FR variants differ in field order and in 12-hour versus
         * 24-hour clocks.
         */
        val yearDateFormat = SimpleDateFormat("yy")
        val displayfullYear = SimpleDateFormat("yyyy")
        val displayUSDayOfWeek = SimpleDateFormat("EEE.")
        val displayFRDayOfWeek = SimpleDateFormat("EEE")
        val displayDay = SimpleDateFormat("d")
        val displayUSMonth = SimpleDateFormat("MMM.")
        val displayFRMonth = SimpleDateFormat("MMM")
        val displayDateOnTicketList = SimpleDateFormat("MMM. d")
        val displayDateWithDashFormat = SimpleDateFormat("MM/dd/yyyy")
        val displayDateWithDashFRFormat = SimpleDateFormat("dd/MM/yyyy")
        /**
         * The "a" field adds the locale's AM/PM marker, so 14:05 prints as "2:05 PM" in an English
         * locale, while the FR pattern prints "14:05".
         */
        val displayTimeUSFormat = SimpleDateFormat("h:mm a")
        val displayTimeFRFormat = SimpleDateFormat("HH:mm")
        val displayDateFormatUSWithYear = SimpleDateFormat("EEEE, MMMM d, yyyy")
        val displayDateFormatFRWithYear = SimpleDateFormat("EEEE d MMMM yyyy")
        val displayDateUSFormat = SimpleDateFormat("EEE, MMM. d")
        val displayDateFRFormat = SimpleDateFormat("EEE d MMM")
        val displayTicketDateUSFormat = SimpleDateFormat("MM/dd - h:mm a")
        val displayTicketDateFRFormat = SimpleDateFormat("dd/MM - HH:mm")
        val displayDateMonthFRFormat = SimpleDateFormat("dd/MM")
        val displayDateMonthUSFormat = SimpleDateFormat("MM/dd")
        val hourFRTicket = SimpleDateFormat("HH:mm")
        /**
         * Has no AM/PM field; pmOrAm below supplies the marker separately when a caller needs it.
         */
        val hourUSticket = SimpleDateFormat("h:mm")
        val pmOrAm = SimpleDateFormat("a")

        /**
         * A null receiver gives null; other text is parsed with apiDateFormat, which throws
         * ParseException on text not matching its pattern. The inner return exits the function
         * directly with a Calendar in the default time zone.
         */
        fun String?.toCalendarDateFromApi(): Calendar? {
            return if (this == null) null else {
                val date = apiDateFormat.parse(this)
                val calendar = Calendar.getInstance()
                calendar.time = date
                return calendar
            }
        }

        /**
         * Blank text gives an empty string; otherwise the time of day is dropped and only month,
         * day and four-digit year are printed, always in US order.
         */
        fun String.displayDateWithDash(parseApiDateFormat: Boolean = true) = if (isBlank()) "" else
            displayDateWithDashFormat.format(if (parseApiDateFormat) apiDateFormat.parse(this) else roomDateFormat.parse(this))

        /**
         * Prints only the time of day in the 12-hour US format, whatever the locale, after parsing
         * with the format chosen by the flag.
         */
        fun String.displayTime(parseApiDateFormat: Boolean = true) = if (isBlank()) ""
        else displayTimeUSFormat.format(if (parseApiDateFormat) apiDateFormat.parse(this) else roomDateFormat.parse(this))

        /**
         * Multiplies by the device density and truncates toward zero: 10 dp at density 2.625 gives
         * 26.25, returned as 26. System resources reflect the physical display, not any
         * per-context override.
         */
        fun Int.dpToPxInline(): Int =
            (this * Resources.getSystem().displayMetrics.density).toInt()

        /**
         * Same computation as dpToPxInline, as a plain function instead of an extension.
         */
        fun dpToPx(dp: Int): Int =
            (dp * Resources.getSystem().displayMetrics.density).toInt()

        /**
         * Returns -1.0 as a marker when any coordinate is null; otherwise returns the
         * straight-line distance in miles.
         */
        fun getDistanceBetweenLocations(
            startLatitude: Double?, startLongitude: Double?,
            destinationLatitude: Double?, destinationLongitude: Double?
        ): Double {

            return if (startLatitude == null || startLongitude == null ||
                destinationLatitude == null || destinationLongitude == null
            ) {
                -1.0
            } else {
                // The provider strings only label the Location objects; distanceTo reads just the
                // latitude and longitude set below.
                val startLocation = Location("start")
                startLocation.latitude = startLatitude
                startLocation.longitude = startLongitude

                val destinationLocation = Location("destination")
                destinationLocation.latitude = destinationLatitude
                destinationLocation.longitude = destinationLongitude

                // distanceTo returns meters as a Float, widened to Double before conversion.
                metersToMiles(startLocation.distanceTo(destinationLocation).toDouble())
            }
        }

        /**
         * At most one decimal, rounded up by CEILING: 2.31 gives "2.4" and 3.0 gives "3". The -1.0
         * marker from getDistanceBetweenLocations would print as "-1".
         */
        fun formatDistance(context: Context, distance: Double): String {
            val df = DecimalFormat("#.#")
            df.roundingMode = RoundingMode.CEILING
            var distanceString = df.format(distance)
            // DecimalFormat follows the default locale, which may use a comma separator; "2,4"
            // becomes "2.4" so the unit string always follows a dot decimal.
            distanceString = distanceString.replace(",", ".")
            return distanceString + " " + context.getString(R.string.miles_abbrev)
        }

        private fun metersToKilometer(meters: Double): Double {
            return meters / 1000
        }

        private fun metersToMiles(meters: Double): Double {
            // The divisor is meters per mile: 3218.688 m gives about 2.0 miles.
            return meters / 1609.3440057765
        }

        /**
         * Truncates toward zero in whole days, so 36 hours gives 1; the result is negative when
         * day2 is later than day1, so argument order matters.
         */
        fun getDaysBetweenDates(day1: Long, day2: Long): Long {
            return TimeUnit.MILLISECONDS.toDays(day1 - day2)
        }

        /**
         * Null gives -1. Otherwise the API timestamp is formatted as a day string and parsed back,
         * dropping the time, so the result is midnight of that day in the default time zone; two
         * such values passed to getDaysBetweenDates count calendar days.
         */
        fun getDayInMillisFromDate(stringDate: String?): Long {
            return stringDate?.let {
                val date = apiDateFormat.parse(stringDate)
                val millis = date.time
                val stringDay = roomDayFormat.format(millis)
                return roomDayFormat.parse(stringDay).time
            } ?: -1L
        }

        /**
         * Returns the current time shifted by the given hours; negative values go back, and
         * Calendar.add rolls over into adjacent days.
         */
        fun now(hours: Int = 0): Calendar =
            Calendar.getInstance().apply { if (hours != 0)add(Calendar.HOUR_OF_DAY, hours) }

        /**
         * US order: street, city, then state and zip code together, for example "address1, city,
         * state zipcode".
         */
        fun getUSAddress(theater: Theater): String {
            return "${theater.address1}, ${theater.city}, ${theater.state} ${theater.zipcode}"
        }

        /**
         * French order puts the zip code before the city and omits the state.
         */
        fun getFRAdresse(theater: Theater): String {
            return "${theater.address1}, ${theater.zipcode} ${theater.city}"
        }

        /**
         * The google.navigation URI asks Google Maps for turn-by-turn directions to the raw
         * destination text. NEW_TASK is required because an Application context has no task to
         * start into. Any exception, including a missing Maps app, ends in a short toast.
         */
        fun startNavigation(app: Application, destination: String) {
            val gmmIntentUri = Uri.parse("google.navigation:q=$destination")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mapIntent.setPackage("com.google.android.apps.maps")
            try {
                app.startActivity(mapIntent)
            } catch (e: Exception) {
                Toast.makeText(app, "Maps unavailable", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * ACTION_DIAL opens the dialer with the number filled in but does not place the call. Only
         * ActivityNotFoundException is caught here.
         */
        fun dialPhone(context: Context, phoneNumber: String) {
            try {
                context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    context,
                    context.getString(R.string.cant_make_phonecall),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        /**
         * The recipient goes in EXTRA_EMAIL as a one-element array, with an address-less mailto
         * URI. Nothing is caught, so a missing mail app surfaces as ActivityNotFoundException at
         * the caller.
         */
        fun contactByEmail(context: Context, email: String, subject: String) {
            val intent = Intent(Intent.ACTION_VIEW)
            val data = Uri.parse("mailto:")
            val emailArray = arrayOf(email)
            intent.data = data
            intent.putExtra(Intent.EXTRA_EMAIL, emailArray)
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)

            context.startActivity(intent)
        }

        /**
         * The URL check runs first, so a value matching both patterns opens in the in-app
         * WebviewActivity; a value matching neither does nothing.
         */
        fun Context.contactUs() {
            val email = "contact@theater.example"
            val hasValidUrl = Patterns.WEB_URL.matcher(email).matches()
            val hasValidEmail = Patterns.EMAIL_ADDRESS.matcher(email).matches()

            if (hasValidUrl) {
                val title = getString(R.string.contact_us)
                startActivity(WebviewActivity.newIntent(this, title, email, false))
            } else if (hasValidEmail) {
                val subject = getString(R.string.contact_subject, getString(R.string.app_name))
                contactByEmail(this, email, subject)
            }
        }

        /**
         * Builds a cancelable two-button dialog; the positive button dismisses it before handing
         * off to openInWebBrowser, and the negative button only dismisses.
         */
        fun Context.showPreferredCinemaDialog() {
            val builder = AlertDialog.Builder(this, R.style.AlertDialog)
            builder.setMessage(getString(R.string.dialog_attached_theater))
                .setPositiveButton(R.string.action_account) { dialog, _ ->
                    dialog.dismiss()
                    openInWebBrowser("", getString(R.string.generic_error))
                }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .setCancelable(true)
            builder.create()
            builder.show()
        }

        /**
         * Any exception from parsing or starting the view intent is turned into a toast with the
         * caller's message instead of propagating.
         */
        fun Context.openInWebBrowser(url: String, errorMessage: String) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
                Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Runs on GlobalScope with the IO dispatcher, so the repository lookup stays off the main
         * thread and is not tied to any screen's lifecycle. An unknown id shares nothing and gives
         * no feedback. A null sharingLink is replaced with an empty string in the message.
         */
        fun shareMovie(context: Context, movieId: String) {
            GlobalScope.launch(Dispatchers.IO) {
                val repository = InjectorUtils.provideRepository(context)
                val movie = repository.getMovieById(movieId)

                movie?.let { movie ->
                    val sharingIntent = Intent(Intent.ACTION_SEND)
                    sharingIntent.type = "text/plain"
                    val appName = context.getString(R.string.app_name)
                    val messageText = context.getString(
                        R.string.share_social_body,
                        movie.title, appName, movie.sharingLink ?: ""
                    )

                    sharingIntent.putExtra(Intent.EXTRA_TEXT, messageText)

                    // Switches back to the main thread only to start the chooser, after the lookup
                    // and message building are done.
                    withContext(Dispatchers.Main) {
                        context.startActivity(
                            Intent.createChooser(
                                sharingIntent,
                                context.getString(R.string.share_with)
                            )
                        )
                    }
                }
            }
        }


        /**
         * Same flow as shareMovie, but reads the event straight from the database DAO and passes
         * bookingUrl as the link.
         */
        fun shareEvent(context: Context, eventId: String) {
            GlobalScope.launch(Dispatchers.IO) {
                val db = MyDatabase.get(context)
                db.eventDao().getEventById(eventId)?.let { event ->
                    val sharingIntent = Intent(Intent.ACTION_SEND)
                    sharingIntent.type = "text/plain"

                    val appName = context.getString(R.string.app_name)
                    val messageText = context.getString(
                        R.string.share_social_body,
                        event.name, appName, event.bookingUrl
                    )

                    sharingIntent.putExtra(Intent.EXTRA_TEXT, messageText)

                    withContext(Dispatchers.Main) {
                        context.startActivity(
                            Intent.createChooser(
                                sharingIntent,
                                context.getString(R.string.share_with)
                            )
                        )
                    }
                }
            }
        }

        /**
         * The market URI opens the installed store app. NO_HISTORY keeps the store screen off the
         * back stack, and NEW_DOCUMENT with MULTIPLE_TASK opens it as a separate task.
         */
        fun openAppOnPlayStore(activity: Activity) {
            val uri = Uri.parse("market://details?id=" + activity.packageName)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            goToMarket.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
            // Only ActivityNotFoundException, meaning no store app, triggers the fallback to the
            // store web page.
            try {
                activity.startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + activity.packageName)
                    )
                )
            }
        }

        /**
         * Returns true when appVersion is at least apiVersion. The dot-separated numbers are
         * compared one by one, a missing one counting as 0. For example, api "1.9" and app "1.10"
         * give true, api "1.2.1" and app "1.2" give false. Non-digit characters make toInt throw
         * NumberFormatException.
         */
        fun compareVersions(apiVersion: String, appVersion: String): Boolean {
            val apiNumbers = apiVersion.split(".").map { it.toInt() }
            val appNumbers = appVersion.split(".").map { it.toInt() }
            for (i in 0 until maxOf(apiNumbers.size, appNumbers.size)) {
                val apiNumber = apiNumbers.getOrElse(i) { 0 }
                val appNumber = appNumbers.getOrElse(i) { 0 }
                // The first differing position decides. For api "2.0.0" and app "2", every
                // position matches once the missing ones count as 0, so the loop ends and the
                // result is true.
                if (appNumber != apiNumber) return appNumber > apiNumber
            }
            return true
        }

        /**
         * Picks the plural form for quantity under the locale's rules but applies no format
         * arguments, so placeholders in the string stay as written.
         */
        fun getPlurals(context: Context, res: Int, quantity: Int): String {
            return context.resources.getQuantityString(res, quantity)
        }

        /**
         * Use this overload when the plural string contains placeholders; formatArgs fill them.
         */
        fun getPlurals(context: Context, res: Int, quantity: Int, vararg formatArgs: Any): String {
            return context.resources.getQuantityString(res, quantity, *formatArgs)
        }

        /**
         * Always two decimals, for example 3.5 gives "3.50". The separator follows the default
         * locale, so it may be a comma.
         */
        fun getAmountAsString(amount: Double): String {
            return String.format("%.2f", amount)
        }

        /**
         * The amount is in hundredths: 1250 with "USD" gives "$12.50". A null amount gives "0.00"
         * and a null currency gives no prefix. An unmapped code is glued on directly, for example
         * "CAD12.50".
         */
        fun getAmountWithCurrency(amount: Int?, currency: String?): String {
            return (getCurrency(currency) ?: "") + getAmountAsString(amount?.div(100.0) ?: 0.0)
        }

        /**
         * Only USD and EUR map to symbols; any other code is returned unchanged, and null stays
         * null.
         */
        fun getCurrency(currency: String?): String? {
            return when (currency) {
                "USD" -> "$"
                "EUR" -> "€"
                else -> currency
            }
        }

        /**
         * Only spaces are encoded; other characters pass through unchanged. Null gives an empty
         * string.
         */
        fun encodeUrl(url: String?): String = url?.replace(" ", "%20") ?: ""

        fun String.enforceHttps(): String {
            if (!this.contains("https", ignoreCase = true)) {
                return this.replace("http", "https", true)
            }
            return this
        }

        fun String.addMissingHttps(): String {
            if (this.startsWith("//", ignoreCase = true)) {
                return this.replace("//", "https://", true)
            }
            return this
        }

        /**
         * Hides the soft keyboard for whichever view has focus; with no focused view nothing
         * happens, and any exception is only printed.
         */
        fun putKeyboardDown(activity: Activity) {
            try {
                activity.currentFocus?.let { v ->
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Format seats like [1, 2, 4, 5] to 1, 2, 4, 5
        fun getFormattedSeats(seats: String?): String {
            // Drops the first and last characters, assumed to be brackets, so "[1, 2]" gives "1,
            // 2"; null, empty and "[]" give an empty string.
            return if (seats != null && seats.isNotEmpty() && seats != "[]")
                seats.substring(1, seats.length - 1) else ""
        }

        /**
         * Counts the comma-separated entries between the brackets: "[1, 2, 4]" gives "3". An empty
         * string or "[]" gives null.
         */
        fun String.getSeatsQuantity(): String? {
            val seatQuantity = if (isNotEmpty() && this != "[]") {
                substring(1, length - 1).split(",").size
            } else return null

            return seatQuantity.toString()
        }

        /**
         * True only when the type equals "code128" ignoring case; a null barcode or type gives
         * false.
         */
        fun isBarcode(barcode: Barcode?): Boolean = barcode?.type?.lowercase() == "code128"

        /**
         * Searches by title in a fixed priority order, each match ignoring case: "e-billet", then
         * "e-réservation", then "booking reference". The first barcode with the highest-priority
         * title present wins. A null list or no match gives null.
         */
        fun getEticketCode(codes: List<Barcode>?): Barcode? {
            var eticketCode: Barcode? = null
            codes?.let { codeList ->
                eticketCode = codeList.firstOrNull { it.title?.lowercase() == "e-billet" }
                if (eticketCode != null) return eticketCode

                eticketCode = codeList.firstOrNull { it.title?.lowercase() == "e-réservation" }
                if (eticketCode != null) return eticketCode

                eticketCode = codeList.firstOrNull { it.title?.lowercase() == "booking reference" }
                if (eticketCode != null) return eticketCode
            }

            return eticketCode
        }

        /**
         * Works on a copy so the caller's list is untouched, removes the first element equal to
         * the e-ticket code, and returns whatever is first in what remains. A list holding only
         * the e-ticket code gives null.
         */
        fun getFoodBeverageCode(codes: List<Barcode>?): Barcode? {
            val codesCopy = codes?.toMutableList()
            getEticketCode(codes)?.let { eTicketCode ->
                codesCopy?.remove(eTicketCode)
            }

            return codesCopy?.firstOrNull()
        }

        /**
         * Builds receipt rows in a fixed order. Confirmation-only items come first, then the
         * contact email, payments, each receipt line, and taxes when positive; the order total is
         * always last. The total is the only row built with 3 as its last argument, while every
         * other line uses 2.
         */
        fun getReceiptAsList(
            context: Context,
            booking: Booking,
            receiptLines: List<ReceiptLine>,
            forConfirmation: Boolean
        ): ArrayList<OrderItem> {
            val receiptItems = ArrayList<OrderItem>()

            if (forConfirmation) {
                val barcodeType = getEticketCode(booking.barcodes)
                val isItBarcode = isBarcode(barcodeType)

                // The QR item shows the booking reference, flagged as a linear barcode only when
                // the chosen e-ticket code's type is code128.
                receiptItems.add(QrcodeItem(booking.bookingReference, isItBarcode))
                receiptItems.add(AdTicketItem())
                // The wallet pass item is added only when externalOrderId is non-null and
                // non-empty.
                booking.externalOrderId?.let { savedCardId ->
                    if (savedCardId.isNotEmpty()) {
                        receiptItems.add(GooglePayForPassesTicketItem(externalOrderId = savedCardId))
                    }
                }
            }

            if (booking.clientEmail != null && booking.clientEmail!!.isNotEmpty()) {
                receiptItems.add(
                    TicketLineItem(
                        context.getString(R.string.contact),
                        booking.clientEmail!!,
                        2
                    )
                )
            }

            booking.listSummaryPayments?.let { listSummaryPayments ->
                if (listSummaryPayments.isNotEmpty()) {
                    // A single payment shows only its localized type. Several payments each show
                    // amount, the "with" string and the raw type, for example 1000 and 500 in USD
                    // give "$10.00 … card" and "$5.00 … giftcard".
                    if (listSummaryPayments.size == 1) {
                        val paymentMethodValue =
                            getStringFromPaymentType(context, listSummaryPayments[0].type)
                        receiptItems.add(
                            TicketLineItem(
                                context.getString(R.string.payment_method),
                                paymentMethodValue, 2
                            )
                        )
                    } else {
                        listSummaryPayments.forEach {
                            val paymentValueFormatted = "${getAmountWithCurrency(it.amount,
                                booking.bookingCurrency)} ${context.getString(R.string.with)} ${it.type}"
                            receiptItems.add(
                                TicketLineItem(
                                    context.getString(R.string.payment_method), paymentValueFormatted,
                                    2
                                )
                            )
                        }
                    }
                }
            }

            receiptLines.forEach { item ->
                val itemAmout = getAmountWithCurrency(item.totalPrice, booking.bookingCurrency)
                // Lines typed "tickets" in any case include the type in the label, as in "2x Adult
                // Tickets"; other lines read "3 x Popcorn".
                if (item.type?.lowercase() == "tickets") {
                    receiptItems.add(
                        TicketLineItem(
                            "${item.quantity}x ${item.name} ${item.type}",
                            itemAmout,
                            2
                        )
                    )
                } else {
                    receiptItems.add(
                        TicketLineItem(
                            "${item.quantity} x ${item.name}",
                            itemAmout,
                            2
                        )
                    )
                }
            }

            // The tax row appears only for a positive tax amount, so null or zero tax adds
            // nothing.
            if (booking.bookingTaxPrice != null && booking.bookingTaxPrice!! > 0) {
                receiptItems.add(
                    TicketLineItem(
                        context.getString(R.string.taxes),
                        getAmountWithCurrency(booking.bookingTaxPrice, booking.bookingCurrency),
                        2
                    )
                )
            }

            // Always added; a null total prints as "0.00" with the currency symbol.
            receiptItems.add(
                TicketLineItem(
                    context.getString(R.string.order_total),
                    getAmountWithCurrency(booking.bookingTotalPrice, booking.bookingCurrency),
                    3
                )
            )

            return receiptItems
        }

        /**
         * Null gives the generic error string; "card" and "giftcard", ignoring case, map to
         * localized labels; any other type is shown as given.
         */
        private fun getStringFromPaymentType(context: Context, type: String?): String {
            return when {
                type == null -> context.getString(R.string.error)
                type.lowercase() == "card" -> context.getString(R.string.credit_card)
                type.lowercase() == "giftcard" -> context.getString(R.string.prepaid_card)
                else -> type
            }
        }

        fun getCardLabel(context: Context) = context.getString(R.string.card)

        fun getCardMenuLabel(context: Context) = context.getString(R.string.manage_cards)

        fun getCardCreditLeftLabel(context: Context) = context.getString(R.string.available_credit)

        /**
         * Only the exact, case-sensitive "grid2" selects GRID2; every other value falls back to
         * LIST.
         */
        fun getListType(type: String): ListDisplayType {
            return when {
                type == "grid2" -> ListDisplayType.GRID2
                else -> ListDisplayType.LIST
            }
        }

        /**
         * All three display-type getters pass "list", so each currently returns LIST.
         */
        fun getNowPlayingDisplayType(): ListDisplayType = getListType("list")

        fun getComingSoonDisplayType(): ListDisplayType = getListType("list")

        fun getEventsDisplayType(): ListDisplayType = getListType("list")

        /**
         * True when strictly more than 10 minutes have passed since the stored lastPause; exactly
         * 10 minutes gives false.
         */
        fun isInstanceDeprecated(context: Context): Boolean {
            val prefs = Prefs(context)
            return (System.currentTimeMillis() - prefs.lastPause) > TimeUnit.MINUTES.toMillis(10)
        }

        /**
         * Matches the miles used by metersToMiles in getDistanceBetweenLocations and by the miles
         * abbreviation in formatDistance.
         */
        fun getDistanceUnit(): String {
            return "miles"
        }
    }
}
