/*
 * Backs one gift-card row in a payment list by working out its label and its balance or redemption
 * text, and by turning taps into one-shot events. The balance is read from the repository's
 * LiveData for the card number. The loader flag decides whether a tap on the add-card entry fires.
 */
package com.gardenor.optimusprime.ui.payment

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.model.GiftCard
import com.gardenor.optimusprime.model.hasRedemption
import com.gardenor.optimusprime.ui.common.BaseViewModel
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.UserManager
import com.gardenor.optimusprime.utils.Utils
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent

class PaymentItemVM(val item: GiftCard,
                    index: Int,
                    val context: Context,
                    application: Application): BaseViewModel(application) {
    val isLoyaltyCard = item.number == UserManager(application.applicationContext).getProfile()?.loyaltyCard?.cardNumber

    val displayCreditLeft = false


    val hasToMakeApiCall =  true

    var loaderVisible = MutableLiveData<Boolean>(false)
    /**
     * Always the inverse of loaderVisible, so the text hides while the loader shows.
     */
    var textVisible = loaderVisible.map { !it }

    val amountGiftCard = InjectorUtils.provideRepository(context).getAmountOnCard(item.number)

    val addCardClick = SingleLiveEvent<Boolean>().apply { value = false }
    val useCardClick = SingleLiveEvent<GiftCard>()

    // A card number of 0 marks the "add a card" entry
    var addCard: Boolean = item.number.toIntOrNull() == 0
    val label = if(addCard) context.getString(R.string.add_card) else item.title
    var solde = if (item.hasRedemption()) {
        // Cards with redemptions show a count instead of money. A null totalRedemptions counts as
        // 0 both for choosing the plural form and for the number shown.
        MutableLiveData<String>(getPlurals(application, R.plurals.redemption, item.totalRedemptions ?: 0, item.totalRedemptions ?: 0))
    } else {
        amountGiftCard.map { amount ->
            amount?.let{
                Utils.getAmountWithCurrency(amount.amount, amount.currency)
            }
        }
    }

    fun onClickItem(){
        // The add event fires only while the loader is hidden. Otherwise, even for the add-card
        // entry, the item itself is emitted as a use click.
        if(addCard && !loaderVisible.value!!){
            addCardClick.value = true
        }
        else {
            useCardClick.value = this.item
        }

    }
}
