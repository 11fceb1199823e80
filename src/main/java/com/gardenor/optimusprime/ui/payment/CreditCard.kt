/*
 * Holds entered card details as an immutable, serializable value, with an optional zip code.
 */
package com.gardenor.optimusprime.ui.payment

import java.io.Serializable

data class CreditCard(
        val  type: String,
        val name: String,
        val number: String,
        val expirationDate: String,
        val cvv: String,
        val zipCode: String?
) : Serializable
