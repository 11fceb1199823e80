package com.gardenor.optimusprime.api

import android.content.Context
import androidx.lifecycle.LiveData
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.db.MyDatabase
import com.gardenor.optimusprime.model.AmountGiftCard
import com.gardenor.optimusprime.model.BodyCheckBalance
import com.gardenor.optimusprime.model.GiftCard
import com.gardenor.optimusprime.utils.GenericListener
import com.gardenor.optimusprime.utils.UserManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Coroutines launched on this scope run on the main dispatcher by default, and all of them share
 * one Job.
 */
class OptimusRepository: CoroutineScope {
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    private val apiService = APIService.getApiService()
    val database = MyDatabase.getDatabase()

    suspend fun addCardToLoyaltyAccount(context: Context, card: GiftCard, securityCode: String, checkListener: GenericListener){
        withContext(Dispatchers.IO) {
            val dao = database.giftCardsDao()
            val userManager = UserManager(context)

            val body = BodyAddGiftCard()
            body.memberSessionId = userManager.getSessionId()
            body.number = card.number.toUpperCase()
            body.securityCode = securityCode
            body.title = card.title
            body.type = null

            // The request is created before the try block, so only failures from await and later
            // steps end up in onCardAddFailed.
            val getAllGiftCards = apiService.addCard(body)
            try {
                val feedData = getAllGiftCards.await().body()
                // A missing body is treated the same as an unsuccessful response and reported as a
                // rejection.
                if (feedData?.isSuccess() == true) {
                    val list = feedData.singleData().getGiftCards()
                    if (list != null) {
                        // Every card in the server's reply is stored locally. If the list is null,
                        // nothing is stored but success is still reported.
                        list.map { e -> dao.insert(GiftCard(e)) }
                    }
                    withContext(Dispatchers.Main) {
                        checkListener.onCardAdded()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        checkListener.onCardAddRejected()
                    }
                }
            } catch (e: Exception){
                withContext(Dispatchers.Main) {
                    checkListener.onCardAddFailed()
                }
                displayErrorMessage(context, e)
            }

        }
    }

    suspend fun fetchCardBalance(context: Context, cardNumber: String, listener: GenericListener) {
        withContext(Dispatchers.IO) {
            val body = BodyCheckBalance()
            body.cardNumber = cardNumber
            val getCardBalance = apiService.checkCardBalance(body)
            val dao = database.balanceGiftCardDao()
            try {
                val feedData = getCardBalance.await().body()
                if (feedData?.isSuccess() == true) {
                    val card = AmountGiftCard(cardNumber, feedData.singleData().amount, feedData.singleData().fraction, feedData.singleData().currency)
                    // A null or zero amount counts as invalid. The balance is then not stored, and
                    // the card is removed from the gift card table.
                    if (card.amount != null && card.amount != 0) {
                        dao.insert(card)
                        withContext(Dispatchers.Main) {
                            listener.onCardBalanceFetched()
                        }
                    } else {
                        // A card without credit is removed from the local store
                        displayErrorMessage(context, context.getString(R.string.invalid_card_or_zero_credits))
                        val db = database.giftCardsDao().getCardByNumber(cardNumber)
                        database.giftCardsDao().delete(db)
                        withContext(Dispatchers.Main) {
                            listener.onCardBalanceInvalid()
                        }
                    }
                } else {
                    // An unsuccessful response or a missing body also removes the local card
                    // before reporting it as not found.
                    val db = database.giftCardsDao().getCardByNumber(cardNumber)
                    database.giftCardsDao().delete(db)
                    displayErrorMessage(context, context.getString(R.string.error_no_card_found))
                    withContext(Dispatchers.Main) {
                        listener.onCardNotFound()
                    }
                }
            } catch (e: Exception){
                // The listener is told about the failure on the main thread before the error
                // message is shown.
                withContext(Dispatchers.Main) {
                    listener.onCardBalanceError()
                }
                displayErrorMessage(context, e)
            }

        }
    }

    /**
     * This returns the DAO's LiveData directly, so it needs no coroutine.
     */
    fun getAmountOnCard(number: String): LiveData<AmountGiftCard> = database.balanceGiftCardDao().getBalanceForCard(number)

    suspend fun deleteCardFromLoyaltyAccount(
        context: Context,
        card: GiftCard,
        listener: GenericListener
    ){
        withContext(Dispatchers.IO) {
            val userManager = UserManager(context)

            val body = BodyDeleteGiftCard()
            body.cardId = card.id
            body.number = card.number
            body.memberSessionId = userManager.getSessionId()

            val deleteCard = apiService.deleteCard(body)
            try {
                val feedData = deleteCard.await().body()
                if (feedData?.isSuccess() == true) {
                    val list = feedData.singleData().getGiftCards()
                    if (list != null) {
                        // The local copy is removed only when the server returns a non-null card
                        // list. onDeleteCardSucceeded is called either way.
                        deleteCard(card)
                    }
                    withContext(Dispatchers.Main) {
                        listener.onDeleteCardSucceeded()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        listener.onDeleteCardRejected()
                    }
                }
            } catch (e: Exception){
                withContext(Dispatchers.Main) {
                    listener.onDeleteCardFailed()
                }
                displayErrorMessage(context, e)
            }

        }
    }

    fun createCard(card: GiftCard) {
        database.giftCardsDao().insert(card)
    }
}
