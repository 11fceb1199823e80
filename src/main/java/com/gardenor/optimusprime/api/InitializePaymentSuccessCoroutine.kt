/*
 * Turns a successful payment-init feed into the list of accepted cards handed to the listener.
 */
package com.gardenor.optimusprime.api

import com.gardenor.optimusprime.api.feed.DataNetworkFeed
import com.gardenor.optimusprime.api.feed.ProviderFeed
import com.gardenor.optimusprime.model.AcceptedCard
import com.gardenor.optimusprime.utils.InitPaymentListener

class InitializePaymentSuccessCoroutine(
    private val initPaymentListener: InitPaymentListener,
    private val networkFeed: DataNetworkFeed<ProviderFeed>
) {
    suspend operator fun invoke() {
        initPaymentListener
            .onSuccess(
                networkFeed
                    .singleData()
                    .acceptedCards
                    ?.map { acceptedCardFeed -> AcceptedCard(acceptedCardFeed) })
    }

}
