/*
 * Holds the limits an image must meet, built from WorkManager Data under fixed keys, and derives a
 * single target format from the allowed set. The target is chosen by ranking formats in the order
 * of FORMATS_BY_SIZE.
 */
package com.gardenor.util.resource.internal

import android.graphics.Bitmap.CompressFormat
import android.graphics.Bitmap.CompressFormat.WEBP
import android.graphics.Bitmap.CompressFormat.WEBP_LOSSLESS
import android.graphics.Bitmap.CompressFormat.WEBP_LOSSY
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.util.Size
import androidx.work.Data
import java.util.EnumSet

@Suppress("DEPRECATION")
internal data class Limits(
    val maxSize: Int,
    val minSize: Size,
    val maxFileSize: Long,
    val formats: EnumSet<CompressFormat>
) {
    /**
     * An empty set gives JPEG and a single format is used as is. Otherwise WebP variants map to
     * WEBP_LOSSY (R+) or WEBP, and the lowest index wins: {PNG, WEBP_LOSSLESS} on R gives
     * WEBP_LOSSY.
     */
    val minFormat: CompressFormat =
        when {
            formats.isEmpty() -> CompressFormat.JPEG
            formats.size == 1 -> formats.first()
            else -> formats.map { if (VERSION.SDK_INT >= VERSION_CODES.R) (if (it.isWebP) WEBP_LOSSY else it) else if (it.isWebP) WEBP else it }
                .minByOrNull { FORMATS_BY_SIZE.indexOf(it) } ?: formats.first()
        }

    /**
     * A missing key imposes no bound: the maximums default to MAX_VALUE and the minimum to 0x0.
     */
    constructor(options: Data) : this(
        maxSize = options.getInt("com.gardenor.core.util.maxSize", Int.MAX_VALUE),
        minSize = Size(options.getInt("com.gardenor.core.util.minWidth", 0), options.getInt("com.gardenor.core.util.minHeight", 0)),
        maxFileSize = options.getLong("com.gardenor.core.util.maxFileSize", Long.MAX_VALUE),
        formats = options.formats
    )

    private companion object {

        // Formats are ranked JPEG first, then WebP, then PNG.
        private val FORMATS_BY_SIZE = arrayOf(
            CompressFormat.JPEG,
            if (VERSION.SDK_INT >= VERSION_CODES.R) WEBP_LOSSY else WEBP,
            CompressFormat.PNG
        )

        @Suppress("DEPRECATION")
        private val CompressFormat.isWebP: Boolean
            get() = if (VERSION.SDK_INT >= VERSION_CODES.R) this == WEBP || this == WEBP_LOSSY || this == WEBP_LOSSLESS else this == WEBP

        // A missing array gives an empty set, which minFormat turns into JPEG; an unknown name
        // makes valueOf throw.
        private val Data.formats: EnumSet<CompressFormat>
            get() = getStringArray("com.gardenor.core.util.compressFormats")
                ?.fold(EnumSet.noneOf(CompressFormat::class.java)) { set, item ->
                    set.apply { add(CompressFormat.valueOf(item)) }
                } ?: EnumSet.noneOf(CompressFormat::class.java)
    }
}
