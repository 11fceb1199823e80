/*
 * Callback with no payload that reports success or failure of an operation.
 */
package com.gardenor.optimusprime.utils

interface GenericListener {
    fun onSuccess()
    fun onFail()
}
