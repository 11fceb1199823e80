/*
 * Forwards an exception message, possibly null, to the payment listener's onFailed callback.
 */
package com.gardenor.optimusprime.api

import com.gardenor.optimusprime.utils.InitPaymentListener

class InitializePaymentExceptionCoroutine(
    private val initPaymentListener: InitPaymentListener,
    private val message: String?
) {

    suspend operator fun invoke() {
        initPaymentListener.onFailed(message)
    }
}
