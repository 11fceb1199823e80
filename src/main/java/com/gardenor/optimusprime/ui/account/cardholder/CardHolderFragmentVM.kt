/*
 * Holds the card holder screen's state. It splits the repository's gift cards into the profile's
 * loyalty card and the other cards, builds a list with the loyalty card first, and derives the
 * list and empty-state visibility from that list and a loader flag. On creation, for a connected
 * user with fetchData true, it adds the loyalty card to the repository in the background if it is
 * missing. Add-card clicks leave as a single event.
 */
package com.gardenor.optimusprime.ui.account.cardholder

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.gardenor.optimusprime.api.OptimusRepository
import com.gardenor.optimusprime.model.GiftCard
import com.gardenor.optimusprime.utils.UserManager
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent
import com.gardenor.optimusprime.utils.livedata.call
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CardHolderFragmentVM(val context: Context, val repository: OptimusRepository, val fetchData: Boolean = true): ViewModel() {

    /**
     * distinctUntilChanged drops emissions equal to the previous one, so the maps below rerun only
     * when the card list changes.
     */
    private var repositoryGiftCards: LiveData<List<GiftCard>> = repository.getLiveGiftCards().distinctUntilChanged()

    /**
     * This is read once at construction and used by fetchData, while the giftCards map reads the
     * profile again for each card.
     */
    var loyaltyCardNumber = UserManager(context).getProfile()?.loyaltyCard?.cardNumber
    var loyaltyCard  = MutableLiveData<GiftCardItem?>(null)
    var visibilityLoader = MutableLiveData<Boolean>(false)
    var loadingDuringGoogleCall = MutableLiveData<Boolean>(false)

    val clickAddCard = SingleLiveEvent<Unit>()

    val giftCards: LiveData<List<CardItem>> = repositoryGiftCards.map { cards ->
        loyaltyCard.value = null
        if (cards.isEmpty()) {
            listOf()
        } else {
            ArrayList<CardItem>().apply {
                cards.forEach { card ->
                    val giftCardItem = GiftCardItem(card)

                    val profile = UserManager(context).getProfile()
                    val loyaltyCardNumber = profile?.loyaltyCard?.cardNumber

                    // A card matching the profile's loyalty number is moved out of the list into
                    // loyaltyCard.
                    if(loyaltyCardNumber != card.number )
                        add(giftCardItem)
                    else
                        loyaltyCard.value = giftCardItem
                }
            }.toList()
        }
    }

    /**
     * Reads loyaltyCard.value, which the giftCards map sets just before. Cards [A, L] with L as
     * loyalty give [L, A]. Cards [L] alone give giftCards [] and so [L].
     */
    val allCards: LiveData<List<CardItem>> = giftCards.map { cards ->
        val loyaltyCard = loyaltyCard.value

        when {
            loyaltyCard != null -> listOf(loyaltyCard) + cards
            cards.isEmpty() -> listOf()
            else -> cards
        }
    }

    init {
        if (UserManager(context).isConnected()
            && fetchData) fetchData()
    }

    /**
     * switchMap subscribes to allCards again on each loader change. While loading, this flag and
     * emptyCardHolderVisible are both false.
     */
    var cardHolderVisible = visibilityLoader.switchMap { loaderVisible ->
        allCards.map { products -> products.isNotEmpty() && !loaderVisible }
    }

    var emptyCardHolderVisible = visibilityLoader.switchMap { loaderVisible ->
        allCards.map { products -> products.isEmpty() && !loaderVisible }
    }

    fun fetchData()  {
        visibilityLoader.value = true

        viewModelScope.launch(Dispatchers.IO) {
            // Only a non-blank loyalty number not already stored is created, so repeated fetches
            // add no duplicate card.
            if(loyaltyCardNumber?.isNotBlank() == true
                && repository.getCardByNumber(loyaltyCardNumber!!) == null) // check if card already added locally
                repository.createCard(
                    GiftCard(loyaltyCardNumber!!, 0)
                )

            // postValue is needed here because this runs on the IO dispatcher, and setting the
            // value directly is allowed only on the main thread.
            visibilityLoader.postValue(false)
        }
    }

    fun onClickAddCard() {
        clickAddCard.call()
    }
}
