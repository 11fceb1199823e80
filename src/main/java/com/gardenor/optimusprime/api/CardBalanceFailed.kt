/*
 * Reports a failed card balance outcome through the listener's onFail callback.
 */
package com.gardenor.optimusprime.api

import com.gardenor.optimusprime.utils.GenericListener

suspend fun cardBalanceFailed(listener: GenericListener) {
    listener.onFail()
}
