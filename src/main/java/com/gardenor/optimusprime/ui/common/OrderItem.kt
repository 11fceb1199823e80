package com.gardenor.optimusprime.ui.common

import com.gardenor.optimusprime.model.GiftCard

open class OrderItem(
    var itemLabel: String?,
    var itemValue: String?,
    var cancelUrl: String?,
    var bookingId: String?,
    var externalOrderId: String?,
    var giftCard: GiftCard?,
    var amoutGiftCard: Double?,
    var movieTitle: String?,
    var movieLocationInfo: String?,
    var movieDate: String?,
    var cert: String?,
    var moviePosterUrl: String?,
    var qrcode: String?,
    var isBarcode: Boolean?,
    var itemType: Int
) {

    /**
     * The values are listed out of order, but 0 to 13 each appear exactly once. A new type needs
     * an unused number.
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
