/*
 * Reports a successful card balance outcome through the listener's onSuccess callback.
 */
package com.gardenor.optimusprime.api

import com.gardenor.optimusprime.utils.GenericListener

suspend fun cardBalanceSucceeded(listener: GenericListener) {
    listener.onSuccess()
}
