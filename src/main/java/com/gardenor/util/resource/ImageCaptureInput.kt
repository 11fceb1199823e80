/*
 * Parcelable capture request: intent info plus limits whose defaults impose no bound. equals and
 * hashCode are hand-written so the compressFormats array compares by its contents, not by
 * reference.
 */
package com.gardenor.util.resource

import android.graphics.Bitmap
import android.os.Parcelable
import android.util.Size
import kotlinx.parcelize.Parcelize

/**
 * The input data to retrieve the captured image.
 */
@Parcelize
data class ImageCaptureInput @JvmOverloads constructor(
    val imageInfo: ImageIntentInfo,
    val maxSize: Int = Int.MAX_VALUE,
    val maxFileSize: Long = Long.MAX_VALUE,
    val minSize: Size = Size(0, 0),
    val compressFormats: Array<Bitmap.CompressFormat> = emptyArray(),
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ImageCaptureInput

        if (imageInfo != other.imageInfo) return false
        if (maxSize != other.maxSize) return false
        if (maxFileSize != other.maxFileSize) return false
        if (minSize != other.minSize) return false
        // A generated data-class equals would compare the array by identity; contentEquals makes
        // two inputs with the same formats in the same order equal.
        if (!compressFormats.contentEquals(other.compressFormats)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = imageInfo.hashCode()
        result = 31 * result + maxSize
        result = 31 * result + maxFileSize.hashCode()
        result = 31 * result + minSize.hashCode()
        // Matches the contentEquals check above, so equal inputs hash equally.
        result = 31 * result + compressFormats.contentHashCode()
        return result
    }
}
