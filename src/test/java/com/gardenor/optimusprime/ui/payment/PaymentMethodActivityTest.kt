/*
 * Drives PaymentMethodActivity with two accepted cards, VISA and AMEX. form() waits for the
 * layout, opens the card-type dialog and picks its first entry. type() fills one field as a user
 * would: focus, text, then focus moved away to card_name, then the main looper idled, so work done
 * on leaving a field has run before the next step. One test expects a complete card to come back
 * as a CreditCard in the "card" extra, with the number grouped and the expiry slashed. The other
 * expects a short number and a past expiry to show their errors and leave OK disabled.
 */
package com.gardenor.optimusprime.ui.payment

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.TextView
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.model.AcceptedCard
import com.gardenor.optimusprime.ui.booking.BookingTestSupport.layOut
import com.gardenor.optimusprime.ui.booking.BookingTestSupport.waitFor
import com.gardenor.optimusprime.ui.common.custom.IconedEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentMethodActivityTest {

    private val context get() = RuntimeEnvironment.getApplication()

    private fun form(): Activity {
        val cards = arrayListOf(AcceptedCard("VISA", "Visa", 1), AcceptedCard("AMEX", "American Express", 3))
        val activity = Robolectric.buildActivity(PaymentMethodActivity::class.java, PaymentMethodActivity.newIntent(context, cards)).setup().get()
        // Each try lays the activity out again until the card_type view is found.
        waitFor { layOut(activity); activity.findViewById<View>(R.id.card_type) }
        activity.findViewById<View>(R.id.card_type).performClick()
        // The click shows the dialog through posted work, so it is waited for rather than read at
        // once.
        val dialog = waitFor { ShadowAlertDialog.getLatestAlertDialog() }
        // Item 0 is VISA, the first card passed to newIntent.
        shadowOf(dialog.listView).performItemClick(0)
        return activity
    }

    /** Types [text] in the field, then moves on to the next one as the user would. */
    private fun type(activity: Activity, id: Int, text: String) {
        val field = activity.findViewById<IconedEditText>(id)
        field.editText.requestFocus()
        field.editText.setText(text)
        // Moving focus to card_name makes the typed field lose focus; when card_name itself is
        // typed, focus does not move.
        activity.findViewById<IconedEditText>(R.id.card_name).editText.requestFocus()
        // Runs the main-thread work posted by the text change and the focus change.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun aCompleteCardIsReturnedToTheCheckout() {
        val activity = form()
        type(activity, R.id.card_number, "4111111111111111")
        // Typed as "1239"; the result is expected to read "12/39".
        type(activity, R.id.card_exp_date, "1239")
        type(activity, R.id.card_cvv, "123")
        type(activity, R.id.zip_code, "94110")
        type(activity, R.id.card_name, "Jo Doe")
        // The button is only enabled once every field is valid, so the click waits for it.
        waitFor { activity.findViewById<View>(R.id.button_ok).isEnabled }
        activity.findViewById<View>(R.id.button_ok).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val card = shadowOf(activity).resultIntent.getSerializableExtra("card") as CreditCard
        // The typed digits come back grouped in fours: "4111 1111 1111 1111".
        assertEquals(CreditCard("VISA", "Jo Doe", "4111 1111 1111 1111", "12/39", "123", "94110"), card)
    }

    @Test
    fun anExpiredDateAndAShortNumberAreRefusedWithTheirMessage() {
        val activity = form()
        type(activity, R.id.card_number, "41111111")
        // "0120" names a month already in the past.
        type(activity, R.id.card_exp_date, "0120")
        type(activity, R.id.card_cvv, "123")
        type(activity, R.id.zip_code, "94110")

        // The number error text is shown in the view named error_card_type_text.
        assertEquals("The card number is not valid.", activity.findViewById<TextView>(R.id.error_card_type_text).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<IconedEditText>(R.id.card_number).error.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<IconedEditText>(R.id.card_exp_date).error.visibility)
        assertFalse(activity.findViewById<View>(R.id.button_ok).isEnabled)
    }
}
