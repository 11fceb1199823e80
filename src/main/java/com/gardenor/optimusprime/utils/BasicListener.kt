/*
 * Completion callback carrying no result, called when the work ends.
 */
package com.gardenor.optimusprime.utils

interface BasicListener {
    fun onFinish()
}
