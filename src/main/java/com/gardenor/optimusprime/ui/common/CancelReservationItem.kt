/*
 * Order item of type 10 holding a cancellation URL and an optional booking id.
 */
package com.gardenor.optimusprime.ui.common

class CancelReservationItem(cancellationUrl: String, bookingId: String?) :
        OrderItem(cancelUrl =cancellationUrl, bookingId=bookingId, itemType = 10)
