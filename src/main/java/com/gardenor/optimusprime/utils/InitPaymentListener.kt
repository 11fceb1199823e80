/*
 * Payment setup callback that returns the accepted cards, which may be null, or an optional
 * message.
 */
package com.gardenor.optimusprime.utils

import com.gardenor.optimusprime.model.AcceptedCard

interface InitPaymentListener {
    fun onSuccess(acceptedCards: List<AcceptedCard>?)
    fun onFailed(message: String?)
}
