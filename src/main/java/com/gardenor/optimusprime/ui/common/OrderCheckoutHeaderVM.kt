/*
 * Backs the checkout header. It shows the chosen payment method and holds the e-mail the user
 * types, which a TextWatcher feeds into LiveData. It derives a pattern check from that e-mail and
 * raises events for picking a payment method or a gift card. The e-mail is seeded from the item's
 * label, so the check has a value as soon as it is observed.
 */
package com.gardenor.optimusprime.ui.common

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.gardenor.optimusprime.ui.common.list.ItemViewModel
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent
import com.gardenor.optimusprime.utils.livedata.call

class OrderCheckoutHeaderVM(
    override val item: OrderItem,
    index: Int,
    val giftCardLabel: String
) : ItemViewModel<OrderItem>(item, index) {

    val clickOnPaymentMethod = SingleLiveEvent<Unit>()
    val clickOnGiftCard = SingleLiveEvent<Unit>()
    val paymentMethod = item.itemValue
    val email = MutableLiveData<String>()

    // true when the entered address matches the e-mail pattern
    val hasEmailError: LiveData<Boolean> = email.map { email: String? ->
        Patterns.EMAIL_ADDRESS.matcher(
            email ?: ""
        ).matches()
    }

    fun pickPayment() = clickOnPaymentMethod.call()
    fun pickGiftCard() = clickOnGiftCard.call()

    var emailTextWatcher: MyTextWatcher = object : MyTextWatcher() {
        override fun saveText(text: String) {
            email.value = text
        }
    }

    /**
     * This runs after email and the watcher exist, seeding the field with the item's label, which
     * may be null.
     */
    init {
        email.value = item.itemLabel
    }

    abstract inner class MyTextWatcher : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            // not needed
        }

        /**
         * Each change copies the whole current text into email, so the derived check runs again on
         * every keystroke.
         */
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            saveText(charSequence.toString())
        }

        override fun afterTextChanged(editable: Editable?) { // not needed
        }

        abstract fun saveText(text: String)
    }
}
