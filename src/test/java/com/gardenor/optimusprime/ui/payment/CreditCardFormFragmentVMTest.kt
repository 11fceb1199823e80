/*
 * Checks the validation outputs of CreditCardFormFragmentVM. form() builds a view model whose
 * fields are all filled, with the card type, number and expiry given by the test. The tests read
 * goodCardNumber or goodCardExpiration through now(), which activates the LiveData before reading
 * it, and compare the result with true or false.
 */
package com.gardenor.optimusprime.ui.payment

import android.app.Application
import androidx.lifecycle.LiveData
import com.gardenor.optimusprime.model.AcceptedCard
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreditCardFormFragmentVMTest {

    /**
     * A LiveData that computes its value only while it has an active observer would stay empty
     * otherwise, so an observer that does nothing is added before value is read.
     */
    private fun <T> LiveData<T>.now(): T? {
        observeForever {}
        return value
    }

    private fun form(type: String, number: String, expiry: String) =
        CreditCardFormFragmentVM(RuntimeEnvironment.getApplication(), "Card type").apply {
            // The type string is used for both of the first two fields; the number rule is
            // expected to follow it.
            cardType.value = AcceptedCard(type, type, 1)
            cardName.value = "Jo Doe"
            cardNumber.value = number
            cardExpiration.value = expiry
            cardCVV.value = "123"
            cardBilling.value = "94110"
        }

    @Test
    fun numberLengthDependsOnTheCardType() {
        // For VISA, a 16-digit number passes and an 11-digit one fails; the 15-digit number fails
        // as VISA but passes as "amex", so the accepted length follows the type.
        assertEquals(true, form("VISA", "4111 1111 1111 1111", "12/39").goodCardNumber.now())
        assertEquals(false, form("VISA", "4111 1111 111", "12/39").goodCardNumber.now())
        assertEquals(false, form("VISA", "3782 822463 10005", "12/39").goodCardNumber.now())
        assertEquals(true, form("amex", "3782 822463 10005", "12/39").goodCardNumber.now())
    }

    @Test
    fun anExpiryMonthPastTwelveIsRefused() {
        assertEquals(true, form("VISA", "4111 1111 1111 1111", "12/39").goodCardExpiration.now())
        // Month 12 is accepted and month 13 refused, with the same year.
        assertEquals(false, form("VISA", "4111 1111 1111 1111", "13/39").goodCardExpiration.now())
    }
}
