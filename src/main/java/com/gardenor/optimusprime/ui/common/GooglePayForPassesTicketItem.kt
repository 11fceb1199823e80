/*
 * Order row carrying only an external order id; every other field is null.
 */
package com.gardenor.optimusprime.ui.common

class GooglePayForPassesTicketItem(
    externalOrderId: String
) :
    OrderItem(null, null, null, null, externalOrderId, null, null, null, null, null, null, null, null, null, 13)
