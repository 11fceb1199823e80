/*
 * Reports failure by calling the held listener's onFail once on each invoke call.
 */
package com.gardenor.optimusprime.api

import com.gardenor.optimusprime.utils.GenericListener

internal class AddCardToLoyaltyAccountFailure4(private val checkListener: GenericListener) {

    fun invoke() {
        checkListener.onFail()
    }
}
