/*
 * Card subclass adding no fields, so it serializes exactly like Card.
 */
package com.gardenor.optimusprime.api

class GCard(
        number: String,
        type: String,
        amount: Int,
        paymentType: String) : Card(number, type, amount, paymentType)
