/*
 * Open base type holding a nullable, mutable label for payment items.
 */
package com.gardenor.optimusprime.ui.payment

open class PaymentItem (
    var itemLabel: String?,
)
