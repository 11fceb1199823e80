/*
 * Callback delivering a string result on success, or a bare failure.
 */
package com.gardenor.optimusprime.utils

interface BasicStringListener {
    fun onSuccess(stringDataResult: String)
    fun onFailed()
}
