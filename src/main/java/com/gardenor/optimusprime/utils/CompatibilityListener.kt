/*
 * Callback pair reporting whether a compatibility check passed or failed.
 */
package com.gardenor.optimusprime.utils

interface CompatibilityListener {
    fun isCompatible()
    fun isNotCompatible()
}
