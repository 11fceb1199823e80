/*
 * Holds one entry of an order screen as a mutable set of optional fields. itemType is the only
 * required argument, and it tags the kind of row with one of the constants below.
 */
package com.gardenor.optimusprime.ui.common

import com.gardenor.optimusprime.model.GiftCard

open class OrderItem(
    var itemLabel: String? = null,
    var itemValue: String? = null,
    var cancelUrl: String? = null,
    var bookingId: String? = null,
    var externalOrderId: String? = null,
    var giftCard: GiftCard? = null,
    var amoutGiftCard: Double? = null,
    var movieTitle: String? = null,
    var movieLocationInfo: String? = null,
    var movieDate: String? = null,
    var cert: String? = null,
    var moviePosterUrl: String? = null,
    var qrcode: String? = null,
    var isBarcode: Boolean? = null,
    var itemType: Int
) {

    /**
     * The values are distinct integers from 0 to 13 but are not declared in numeric order. Check
     * the whole list for a free value before adding a new one.
     */
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_QRCODE = 1
        const val TYPE_FOOTER = 3
        const val TYPE_CHOOSE_PAYMENT_METHOD = 5
        const val TYPE_NO_QRCODE = 4
        const val TYPE_LINE = 2
        const val TYPE_ADD_GIFT_CARD = 7
        const val TYPE_GIFT_CARD_USED = 8
        const val TYPE_ORDER_SUMMARY_TITLE = 9
        const val TYPE_CANCELLATION_URL = 10
        const val TYPE_AD = 11
        const val TYPE_MAIL_BOOKING = 6
        const val TYPE_CONSENT_PRIVACY = 12
        const val TYPE_GOOGLE_PAY_FOR_PASSES = 13
    }
}
