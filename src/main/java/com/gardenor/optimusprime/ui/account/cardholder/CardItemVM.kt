package com.gardenor.optimusprime.ui.account.cardholder

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.gardenor.optimusprime.ui.common.BaseViewModel
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.UserManager
import com.gardenor.optimusprime.utils.Utils
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent
import com.gardenor.optimusprime.utils.livedata.call

class CardItemVM(application: Application, val card: CardItem) :
    BaseViewModel(application) {

    var displayLogo: Boolean = false
        private set
    var isBarcode: Boolean = false
        private set
    val displayCreditLeft: Boolean = false
    val hasToMakeApiCall: Boolean = true
    /**
     * Compares this card's number with the loyalty card number in the stored profile.
     */
    val isLoyaltyCard: Boolean = (card.number == UserManager(application.applicationContext).getProfile()?.loyaltyCard?.cardNumber)
    val loaderVisible = MutableLiveData<Boolean>(false)
    val saveCardOnGooglePlay = SingleLiveEvent<CardItem>()

    /**
     * INVISIBLE rather than GONE keeps the loader's space in the layout.
     */
    val loaderVisibility = loaderVisible.map { isLoading ->
        if (isLoading) View.VISIBLE else View.INVISIBLE
    }

    /**
     * A null or empty expiry gives an empty string and skips parsing.
     */
    val expiracyDate: String = if (card.expiracy.isNullOrEmpty()) {
        ""
    } else {
        val date = Utils.apiDateFormat.parse(card.expiracy)
        Utils.displayDateWithDashFormat.format(date)
    }

    /**
     * A missing card number requests the amount with an empty string.
     */
    val apiBalance: LiveData<String> = InjectorUtils.provideRepository(application)
            .getAmountOnCard(card.number.orEmpty())
    .map { cardBalanceApi ->
        if (cardBalanceApi != null) {
            Utils.getAmountWithCurrency(cardBalanceApi.amount, cardBalanceApi.currency)
        } else {
            ""
        }
    }

    /**
     * True only while not loading and when both flags allow it.
     */
    val apiBalanceVisible: LiveData<Boolean> = loaderVisible.map { isLoading ->
        hasToMakeApiCall && displayCreditLeft && !isLoading
    }

    val balance: String = card.balance.toString()
    val balanceVisible = false
    val openLostCard = SingleLiveEvent<Unit>()
    val name: String? = card.name
    val number: String? = card.number
    val hasLostCardUrl: Boolean = "".isNotEmpty()
    val title: String? = card.name
    val hasExpiracy = !expiracyDate.isEmpty() && false
    val label: String = Utils.getCardCreditLeftLabel(getApplication())

    fun onClickLostCard() {
        openLostCard.call()
    }

    fun clickOnSaveOnGooglePlay() {
        // Emits the whole card, which the adapter forwards to saveOnGooglePayForPasses.
        saveCardOnGooglePlay.value = card
    }
}
