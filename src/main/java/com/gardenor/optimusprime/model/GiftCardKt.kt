/*
 * Extension helpers on GiftCard that scan the entries still holding redemptions for the furthest
 * or the nearest expiration date, and check whether redemption data is present. Dates are compared
 * after conversion through Utils, so the stored strings must be in a form Utils can parse.
 */
@file:JvmName("GiftCardKt")

package com.gardenor.optimusprime.model

import com.gardenor.optimusprime.utils.Utils

/**
 * Returns an empty string when the list is null or when no entry has redemptions left.
 */
fun GiftCard.latestExpiracyDate(): String {
    var expirationDate = ""
    this.redemptionsRemaining?.forEach {
        if(it.redemptionsRemaining > 0) {
            if(expirationDate.isEmpty()) {
                expirationDate = it.expirationDate
            } else {
                val latestExpirationDateInMillis = Utils.getDayInMillisFromDate(expirationDate!!)
                val expirationDateInMillis = Utils.getDayInMillisFromDate(it.expirationDate)
                // A kept date is replaced only when the day difference is positive, so equal dates
                // keep the first entry seen.
                if (Utils.getDaysBetweenDates(
                        expirationDateInMillis,
                        latestExpirationDateInMillis
                    ) > 0
                ) {
                    expirationDate = it.expirationDate
                }
            }

        }
    }
    return expirationDate
}

fun GiftCard.closestExpiracyDate(): String {
    var expirationDate = ""
    this.redemptionsRemaining?.forEach {
        if(it.redemptionsRemaining > 0) {
            if(expirationDate.isEmpty()) {
                expirationDate = it.expirationDate
            } else {
                val latestExpirationDateInMillis = Utils.getDayInMillisFromDate(expirationDate!!)
                val expirationDateInMillis = Utils.getDayInMillisFromDate(it.expirationDate)
                // Same scan as latestExpiracyDate, but with the two arguments swapped.
                if (Utils.getDaysBetweenDates(
                        latestExpirationDateInMillis,
                        expirationDateInMillis
                    ) > 0
                ) {
                    expirationDate = it.expirationDate
                }
            }

        }
    }
    return expirationDate
}

/**
 * True only when both the entry list and the total are non-null, whatever their counts.
 */
fun GiftCard.hasRedemption(): Boolean {
    return this.redemptionsRemaining != null && this.totalRedemptions != null
}
