/*
 * Holds the state of a credit card entry form and derives its validation flags. Each field's
 * TextWatcher stores text in the matching LiveData from onTextChanged and reformats it in
 * afterTextChanged. Derived LiveData recompute on each change, and validateButtonEnabled combines
 * them. The click methods fire one-shot events for the UI to observe.
 */
package com.gardenor.optimusprime.ui.payment

import android.app.Application
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.gardenor.optimusprime.model.AcceptedCard
import com.gardenor.optimusprime.ui.common.BaseViewModel
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent
import com.gardenor.optimusprime.utils.livedata.call
import java.util.Calendar

class CreditCardFormFragmentVM(application: Application, val emptyCardType: String) : BaseViewModel(application) {

    val cardType = MutableLiveData<AcceptedCard?>().also { it.value = null }
    var cardName = MutableLiveData<String>().also { it.value = "" }
    var cardNumber = MutableLiveData<String>().also { it.value = "" }
    var cardExpiration = MutableLiveData<String>().also { it.value = "" }
    var cardCVV = MutableLiveData<String>().also { it.value = "" }
    var cardBilling = MutableLiveData<String>().also { it.value = "" }

    var confirmCard = SingleLiveEvent<Unit>()
    var selectCardType = SingleLiveEvent<Unit>()

    private val nonDigits = "[^\\d]".toRegex()

    /**
     * True only when no card type is chosen and some number text has been typed.
     */
    var errorNumberhenNoCardType = cardType.switchMap { card -> cardNumber.map { card == null && !it.isNullOrEmpty() } }

    /**
     * An "amex" card accepts 15 or 16 digits; any other type, or no type, needs exactly 16.
     * Non-digits are stripped before counting.
     */
    var goodCardNumber: LiveData<Boolean> = cardType.switchMap { card ->
        if (card != null && !card.id.isNullOrEmpty() && card.id == "amex") cardNumber.map { nonDigits.replace(it, "").length == 16 || nonDigits.replace(it, "").length == 15 }
        else cardNumber.map { nonDigits.replace(it, "").length == 16 }
    }

    var goodCvv = cardCVV.map { it.length == 3 || it.length == 4 }

    /**
     * Expects exactly "MM/YY" with a month from 1 to 12. A later two-digit year passes, and the
     * current year passes only from the current month on.
     */
    var goodCardExpiration = cardExpiration.map {
        if (it.length == 5) {
            val month = it.subSequence(0, 2).toString().toInt()
            if (month in 1..12) {
                val year = it.subSequence(3, 5).toString().toInt()
                // Calendar.MONTH is zero-based, the entered month is not
                val monthNow = Calendar.getInstance().get(Calendar.MONTH) + 1
                // Keeps the last two digits of the year so it compares with the entered YY.
                val yearNow = Calendar.getInstance().get(Calendar.YEAR).toString().substring(2, 4).toInt()
                if (year > yearNow) true
                else month >= monthNow && year == yearNow
            } else {
                false
            }
        } else {
            false
        }
    }

    var goodZipCode = cardBilling.map { it.length == 5 }

    /**
     * Nested switchMap re-subscribes the inner sources on each outer change, so any of the five
     * inputs updates the result.
     */
    var validateButtonEnabled =
        cardType.switchMap { card ->
            goodCardNumber.switchMap { number ->
                goodCardExpiration.switchMap { expiration ->
                    goodCvv.switchMap { cvv ->
                        goodZipCode.map { zip ->
                            cvv && card != null && expiration && number && zip
                        }
                    }
                }
            }
        }

    val cardTypeLabel = cardType.map { card ->
        if (card != null) card.name else emptyCardType
    }

    fun onClickValidation() = confirmCard.call()

    fun clickOnCardType() = selectCardType.call()

    fun cardNumberWatcher() = object : MyTextWatcher() {

        private var current = ""

        override fun saveText(text: String) {
            cardNumber.value = text
        }

        override fun afterTextChanged(s: Editable?) {
            // The replace below calls this watcher again with the formatted text. This check ends
            // that nested call, whose onTextChanged has already stored the formatted value.
            if (s.toString() == current) {
                return
            }

            val sTmp = nonDigits.replace(s.toString(), "")

            // Beyond 16 digits, current keeps its last value, so the extra digit is undone;
            // "12345678" becomes "1234 5678".
            if (sTmp.length <= 16) {
                current = sTmp.chunked(4).joinToString(" ")
                // Editable.replace applies any InputFilters, so clearing them keeps the spaced
                // text from being cut.
                s!!.filters = arrayOf()
            }

            s!!.replace(0, s.length, current, 0, current.length)

            super.afterTextChanged(s)
        }
    }

    var cardNameWatcher = object : MyTextWatcher() {
        override fun saveText(text: String) {
            cardName.value = text
        }
    }

    var cardCvvWatcher = object : MyTextWatcher() {

        private var current = ""

        override fun saveText(text: String) {
            cardCVV.value = text
        }

        override fun afterTextChanged(s: Editable?) {
            if (s.toString() == current) {
                return
            }
            val sTmp = s.toString()
            // Input longer than four characters reverts to the previous value.
            if (sTmp.length <= 4) {
                current = sTmp
            }
            s!!.replace(0, s.length, current, 0, current.length)

            super.afterTextChanged(s)
        }
    }

    var cardExpirationWatcher = object : MyTextWatcher() {

        private var current = ""

        override fun saveText(text: String) {
            cardExpiration.value = text
        }

        // Formats the digits as MM/YY while typing
        override fun afterTextChanged(s: Editable?) {
            if (s.toString() == current) {
                return
            }

            val sTmp = nonDigits.replace(s.toString(), "")

            // A single digit above 1 cannot start a valid month, so "3" becomes "03/", while "0"
            // or "1" waits for a second digit.
            if (sTmp.length == 1) {
                if (sTmp.toInt() > 1) {
                    current = "0${sTmp}/"
                } else {
                    current = sTmp
                }
            } else if (sTmp.length == 2 && current.length == 1) {
                // "12" after "1" becomes "12/", while "13" leaves current unchanged, so the text
                // reverts to "1".
                if (sTmp.toInt() <= 12) {
                    current = "$sTmp/"
                }
            } else if (sTmp.length <= 4) {
                // Handles the year digits and deletions: "1234" becomes "12/34", and backspacing
                // "03/" leaves "03" without the slash.
                current = sTmp.chunked(2).joinToString("/")
            }

            s!!.replace(0, s.length, current, 0, current.length)

            super.afterTextChanged(s)
        }
    }

    var cardBillingWatcher = object : MyTextWatcher() {

        private var current = ""

        override fun saveText(text: String) {
            cardBilling.value = text
        }

        override fun afterTextChanged(s: Editable?) {
            if (s.toString() == current) {
                return
            }
            // As with the CVV, anything past five characters reverts.
            if (s.toString().length <= 5) {
                current = s.toString()
            }
            s!!.replace(0, s.length, current, 0, current.length)

            super.afterTextChanged(s)
        }
    }

    /**
     * Inner so subclasses can write the view model's LiveData.
     */
    abstract inner class MyTextWatcher : TextWatcher {
        abstract fun saveText(text: String)
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        /**
         * Stores the text before afterTextChanged reformats it; the reformat fires this again with
         * the final text.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            saveText(s.toString())
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }
}
