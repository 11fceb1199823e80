/*
 * Backs the add or edit gift card form: text watchers copy each edit into LiveData fields that
 * feed the button's enabled state. The validate click sets a fetching flag that switches the
 * button and loader visibility. The update flag, fixed at construction, picks add mode or edit
 * mode with delete.
 */
package com.gardenor.optimusprime.ui.payment.giftcard

import android.app.Application
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.model.GiftCard
import com.gardenor.optimusprime.ui.common.BaseViewModel
import com.gardenor.optimusprime.utils.Utils
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent
import com.gardenor.optimusprime.utils.livedata.call

class AddGiftCardVM(application: Application, card: GiftCard, val update:Boolean) : BaseViewModel(application) {

    var card = card
    /**
     * Seeded from the card so an edit starts filled in, while the activation field always starts
     * empty.
     */
    var numberCard = MutableLiveData<String>(card.number)
    var cardName = MutableLiveData<String>(card.title)
    var cardActivation = MutableLiveData<String>("")

    var fetchingCard = MutableLiveData<Boolean>(false)

    var deleteCard = SingleLiveEvent<Unit>()

    // The activation code is not required to enable the button
    var validateButtonEnabled = numberCard.switchMap { number ->
        cardName.switchMap { name ->
            cardActivation.map {
                // Nesting makes a change to any of the three fields re-emit; e.g. number "123"
                // with name "" gives false, then typing a name gives true.
                number.isNotEmpty() && name.isNotEmpty()
            }
        }
    }

    var visibilityButton = fetchingCard.map {
        // Fetching is checked first, so during a fetch the button is INVISIBLE even in update mode
        // and keeps its layout space.
        when {
            it -> View.INVISIBLE
            update -> View.GONE
            else -> View.VISIBLE
        }
    }

    var visibilityLoader = fetchingCard.map { if (it) View.VISIBLE else View.INVISIBLE }

    var visibilityDeleteCard = if (update) View.VISIBLE else View.GONE


    var buttonText = application.getString(R.string.add_new_card,Utils.getCardLabel(application).lowercase())


    fun onClickValidation(){
        // Only raises the flag; nothing in this class sets it back to false.
        fetchingCard.value = true
    }

    fun onClickDeleteCard(){
        deleteCard.call()
    }

    abstract inner class MyTextWatcher() : TextWatcher {

        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        /**
         * Copies the text on every change, so each subclass supplies only saveText.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            saveText(s.toString())
        }
        abstract fun saveText(text:String)
    }

    var cardActivationWatcher: MyTextWatcher = object : MyTextWatcher() {
        override fun saveText(text: String) {
            cardActivation.value = text
        }
    }

    var cardNameTextWatcher: MyTextWatcher = object : MyTextWatcher() {
        override fun saveText(text: String) {
            cardName.value = text
        }
    }

    var numberCardTextWatcher: MyTextWatcher = object : MyTextWatcher() {
        override fun saveText(text: String) {
            numberCard.value = text
        }
    }

    var activationCodeVisible = false

}
