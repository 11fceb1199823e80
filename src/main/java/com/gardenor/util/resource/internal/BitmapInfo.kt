/*
 * Holds a bitmap's measured size, file size, format and orientation, and checks them against a
 * Limits object; maxSize is the longer side.
 */
package com.gardenor.util.resource.internal

import android.graphics.Bitmap
import androidx.exifinterface.media.ExifInterface

internal data class BitmapInfo(
        var width: Int,
        var height: Int,
        var fileSize: Long,
        var format: Bitmap.CompressFormat?,
        var orientation: Int = ExifInterface.ORIENTATION_NORMAL) {

    val maxSize get() = maxOf(width, height)
    fun fitsMaxSize(limits: Limits) = maxSize <= limits.maxSize

    fun fitsMinSize(limits: Limits) = width >= limits.minSize.width && height >= limits.minSize.height
    fun fitsMaxFileSize(limits: Limits) = fileSize <= limits.maxFileSize

    /**
     * An empty formats list accepts any format, including a null one.
     */
    fun hasCorrectFormat(limits: Limits): Boolean = limits.formats.isEmpty() || limits.formats.contains(format)

    /**
     * Combines the max side, file size and format checks; the minimum size is checked only through
     * fitsMinSize.
     */
    fun fitsRequirements(limits: Limits) = fitsMaxSize(limits) && fitsMaxFileSize(limits) && hasCorrectFormat(limits)
}
