/*
 * Reports success by calling the held listener's onSuccess once on each invoke call.
 */
package com.gardenor.optimusprime.api

import com.gardenor.optimusprime.utils.GenericListener

internal class AddCardToLoyaltyAccountSuccess(private val checkListener: GenericListener) {

    fun invoke() {
        checkListener.onSuccess()
    }
}
