/*
 * Order row carrying only an email and a name, passed to OrderItem in that order.
 */
package com.gardenor.optimusprime.ui.common

class MailBookingItem(
    name: String, email: String
) : OrderItem(email, name, null, null, null, null, null, null, null,null, null, null, null, null, 6)
