/*
 * Reads back the text of the QR code drawn in an ImageView, as a camera would. ZXing decodes the
 * bitmap's pixels. The drawable must be a BitmapDrawable, or the cast fails.
 */
package com.gardenor.optimusprime.ui.booking

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

/** What a phone's camera would read from the code shown in [image]. */
fun decodeQr(image: ImageView): String {
    val bitmap = (image.drawable as BitmapDrawable).bitmap
    val pixels = IntArray(bitmap.width * bitmap.height)
    bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
    // QRCodeReader throws instead of returning when it finds no code in the image.
    return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
}
