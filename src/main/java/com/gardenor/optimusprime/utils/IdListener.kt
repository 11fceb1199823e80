/*
 * Callback that delivers an internal id string on success, or signals failure.
 */
package com.gardenor.optimusprime.utils

interface IdListener {
    fun ongetId(internalId: String)
    fun onFailed()
}
