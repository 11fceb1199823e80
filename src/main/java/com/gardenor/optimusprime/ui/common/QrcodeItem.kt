/*
 * Builds an OrderItem of type 1 from a code string and its isBarcode flag.
 */
package com.gardenor.optimusprime.ui.common

class QrcodeItem(qrcode: String, isBarcode: Boolean) : OrderItem(qrcode = qrcode, isBarcode = isBarcode, itemType = 1)
