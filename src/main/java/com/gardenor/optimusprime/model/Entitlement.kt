/*
 * Parcelable pair of available count and points to next, both zero by default.
 */
package com.gardenor.optimusprime.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Entitlement(var currentlyAvailable: Int = 0, var pointsToNext: Float = 0f) : Parcelable
