/*
 * Maps between Bitmap compress formats and image MIME types in both directions, handling the WebP
 * variants added in Android R.
 */
package com.gardenor.util.resource.internal

import android.graphics.Bitmap
import android.os.Build
import java.util.NoSuchElementException

private val JPG_MIME_TYPES = arrayOf("image/jpeg", "image/jpg")

private const val PNG_MIME_TYPE = "image/png"

private const val WEBP_MIME_TYPE = "image/webp"

/**
 * On R and later all three WebP constants count as WebP; earlier versions only have WEBP.
 */
private val WEBP_FORMATS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
    arrayOf(Bitmap.CompressFormat.WEBP, Bitmap.CompressFormat.WEBP_LOSSLESS, Bitmap.CompressFormat.WEBP_LOSSY)
} else {
    arrayOf(Bitmap.CompressFormat.WEBP)
}

internal val Bitmap.CompressFormat.acceptedMimeTypes: Array<String>
    get() = when (this) {
        Bitmap.CompressFormat.JPEG -> JPG_MIME_TYPES
        Bitmap.CompressFormat.PNG -> arrayOf(PNG_MIME_TYPE)
        in WEBP_FORMATS -> arrayOf(WEBP_MIME_TYPE)
        else -> emptyArray()
    }

/**
 * Quality matters only for WebP on R and later: 100 gives WEBP_LOSSLESS, while 80 gives
 * WEBP_LOSSY.
 */
internal fun String.toCompressFormat(quality: Int) = when (this) {
    PNG_MIME_TYPE -> Bitmap.CompressFormat.PNG
    in JPG_MIME_TYPES -> Bitmap.CompressFormat.JPEG
    WEBP_MIME_TYPE -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        if (quality == 100) Bitmap.CompressFormat.WEBP_LOSSLESS else Bitmap.CompressFormat.WEBP_LOSSY
    } else {
        Bitmap.CompressFormat.WEBP
    }
    else -> throw NoSuchElementException("Unknown image mime type")
}
