/*
 * Checks an image file against a Limits and, when it falls short, writes a reworked copy to a
 * cache directory and returns that copy instead of the original. postProcessImage reads only the
 * image bounds into a BitmapInfo, then runs up to three steps in a fixed order: pixel size, file
 * size, then format. Each step writes to the same copy, updates the shared BitmapInfo that later
 * checks read, and hands its bitmap to the next step so the file is not decoded again. The
 * original file is only read, and any exception becomes an Error result.
 */
package com.gardenor.util.resource.internal

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.os.Build
import android.os.Build.VERSION_CODES
import androidx.core.graphics.scale
import androidx.exifinterface.media.ExifInterface.ORIENTATION_NORMAL
import androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_180
import androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_270
import androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_90
import com.gardenor.util.application.findBestCacheDir
import com.gardenor.util.io.safeCopyTo
import com.gardenor.util.resource.ImageProcessResult
import com.gardenor.util.resource.calculateInSampleSize
import java.io.File
import java.io.IOException
import java.util.UUID
import kotlin.math.max

internal class ImageProcessor(private val context: Context) {

    fun postProcessImage(imageFile: File, limits: Limits): ImageProcessResult {
        if (!imageFile.run { exists() && canRead() }) {
            val e = IllegalArgumentException("File $imageFile is invalid")
            return ImageProcessResult.Error(imageFile, 0, e)
        }
        return try {

            // With inJustDecodeBounds set, decodeFile allocates no pixels and only fills outWidth,
            // outHeight and outMimeType.
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(imageFile.canonicalPath, options)
            val info = BitmapInfo(
                width = options.outWidth,
                height = options.outHeight,
                fileSize = imageFile.length(),
                format = MimeType(options.outMimeType).toCompressFormat(COMPRESS_QUALITY),
                // From P on, ImageDecoder already turns the decoded pixels by the EXIF orientation
                orientation = if (Build.VERSION.SDK_INT >= VERSION_CODES.P) ORIENTATION_NORMAL else imageFile.exifOrientationAttribute
            )

            // An image below the minimum size is rejected before any copy is made; one that
            // already meets every limit is returned as is.
            if (!info.fitsMinSize(limits)) {
                return ImageProcessResult.Error(imageFile, 2)

            } else if (info.fitsRequirements(limits)) {
                return ImageProcessResult.Success(imageFile)
            }

            // All later writes go to this copy, so a failure part way through leaves the source
            // file intact.
            val copyFile = copyFile(imageFile) ?: run {
                val e = IOException("Unable to copy file $imageFile for processing")
                return ImageProcessResult.Error(imageFile, 1, e)
            }

            // resized tells tailorToFileSize that the size step has already re-encoded the copy in
            // limits.minFormat.
            var resized = false
            var bitmap: Bitmap? = null
            if (!info.fitsMaxSize(limits)) {
                bitmap = tailorToSize(bitmap, copyFile, info, limits)
                resized = true
            }

            if (!info.fitsMaxFileSize(limits)) {
                bitmap = tailorToFileSize(bitmap, copyFile, resized, info, limits)
            }

            // bitmap may still be null here, in which case tailorToFormat decodes the copy itself.
            if (!info.hasCorrectFormat(limits)) {
                tailorToFormat(bitmap, copyFile, info, limits.minFormat)
            }

            // Bitmaps replaced along the way are recycled inside resizeToRatio, so only the last
            // one is left to free here.
            bitmap?.takeIf { !it.isRecycled }?.recycle()
            ImageProcessResult.Success(copyFile)

        } catch (e: Exception) {
            ImageProcessResult.Error(imageFile, 3, e)
        }
    }

    /**
     * Returns null when no cache directory can be found or created, or when the copy fails; the
     * random UUID suffix keeps concurrent runs from sharing a file.
     */
    private fun copyFile(imageFile: File): File? {
        val cacheDir = context.findBestCacheDir()
            ?.takeIf { it.exists() || it.mkdirs() }
            ?: return null

        val tmpFile = File(cacheDir, POSTPROCESS_PREFIX + UUID.randomUUID())
        return if (imageFile.safeCopyTo(tmpFile)) tmpFile else null
    }

    /**
     * Only the longest side is compared. From P this is plain integer division, e.g. a 4000 px
     * side with maxSize 1500 gives 2.
     */
    private fun computeSampleSize(info: BitmapInfo, limits: Limits): Int =
        if (Build.VERSION.SDK_INT < VERSION_CODES.P) {
            calculateInSampleSize(info.maxSize, info.maxSize, limits.maxSize, limits.maxSize)
        } else info.maxSize / limits.maxSize

    private fun tailorToSize(
        inBitmap: Bitmap?,
        outFile: File,
        info: BitmapInfo,
        limits: Limits
    ): Bitmap {
        // The sampled decode only gets close to the limit, and the exact ratio below finishes the
        // job: 4000x3000 sampled by 2 is about 2000x1500, and ratio 1500/2000 = 0.75 gives
        // 1500x1125.
        val bitmap = inBitmap ?: toBitmap(outFile, sampleSize = computeSampleSize(info, limits))
        // The sampled decode may already fit; it is then written to the file at that size.
        val maxSize = max(bitmap.width, bitmap.height)
        return if (maxSize <= limits.maxSize) {
            bitmap.resizeToRatio(outFile, info, limits, ratio = 1.0)

        } else bitmap.resizeToRatio(
            outFile,
            info,
            limits,
            ratio = limits.maxSize.toDouble() / maxSize
        )
    }

    private fun tailorToFileSize(
        inBitmap: Bitmap?,
        outFile: File,
        resized: Boolean,
        info: BitmapInfo,
        limits: Limits
    ): Bitmap {
        var bitmap = inBitmap ?: toBitmap(outFile)
        // When the size step did not run, re-encoding in the target format alone may already bring
        // the file under the limit.
        if (!resized && !info.hasCorrectFormat(limits)) {
            tailorToFormat(bitmap, outFile, info, limits.minFormat)

            if (info.fitsMaxFileSize(limits)) {
                return bitmap
            }
        }

        // Shrink by the size ratio with a 4/5 margin until the file is small enough
        while (!info.fitsMaxFileSize(limits)) {
            // Example: maxFileSize 1,000,000 and fileSize 2,500,000 give 0.4 * 4 / 5 = 0.32 per
            // side. The loop repeats with the new size until the file fits.
            bitmap = bitmap.resizeToRatio(
                outFile,
                info,
                limits,
                ratio = limits.maxFileSize.toDouble() / info.fileSize * 4 / 5
            )
            info.fileSize = outFile.length()
        }

        return bitmap
    }

    /**
     * Re-encodes at COMPRESS_QUALITY and records the new size and format. The orientation is
     * written back to the fresh file so it keeps its EXIF rotation.
     */
    private fun tailorToFormat(inBitmap: Bitmap?, outFile: File, info: BitmapInfo, format: CompressFormat) {
        val bitmap = inBitmap ?: toBitmap(outFile)
        outFile.outputStream().use { bitmap.compress(format, COMPRESS_QUALITY, it) }
        info.apply {
            fileSize = outFile.length()
            this.format = format
        }
        outFile.exifOrientationAttribute = info.orientation
    }

    private fun Bitmap.resizeToRatio(
        outFile: File,
        info: BitmapInfo,
        limits: Limits,
        ratio: Double
    ): Bitmap {
        val bitmap = this
        val width = (bitmap.width * ratio).toInt()
        val height = (bitmap.height * ratio).toInt()
        // For non-JPEG targets a 90, 180 or 270 orientation is baked into the pixels and reset to
        // normal, so the EXIF value written below matches the pixels.
        val outBitmap = if (limits.minFormat.needsRotation(info.orientation)) {
            bitmap.resizeAndRotate(info.orientation, width, height).apply { info.orientation = ORIENTATION_NORMAL }
        } else bitmap.scale(width, height, false)

        outFile.outputStream().use { outBitmap.compress(limits.minFormat, COMPRESS_QUALITY, it) }
        // Recycling is skipped when the same bitmap comes back, as can happen when ratio is 1.0
        // and no scaling is needed.
        if (bitmap != outBitmap) bitmap.recycle()

        outFile.exifOrientationAttribute = info.orientation
        // These values feed the fits checks that follow. width and height are the scaled values
        // before any rotation.
        info.apply { format = limits.minFormat;fileSize = outFile.length();this.width = width;this.height = height }
        return outBitmap
    }

    // Formats other than JPEG have the rotation applied to the pixels instead of an EXIF attribute
    private fun CompressFormat.needsRotation(orientation: Int) =
        this != CompressFormat.JPEG && PROBLEMATIC_ORIENTATIONS.contains(orientation)

    /**
     * The matrix scales first and then rotates, and createBitmap applies both over the whole
     * source. With 90 or 270, width and height swap: 2000x1000 scaled to 1000x500 comes out
     * 500x1000.
     */
    private fun Bitmap.resizeAndRotate(orientation: Int, dstWidth: Int, dstHeight: Int): Bitmap {
        val width = this.width
        val height = this.height
        val matrix = Matrix()
            .apply { setScale(dstWidth.toFloat() / this@resizeAndRotate.width, dstHeight.toFloat() / this@resizeAndRotate.height) }
            .apply {
                when (orientation) {
                    ORIENTATION_ROTATE_90 -> postRotate(90F)
                    ORIENTATION_ROTATE_180 -> postRotate(180F)
                    ORIENTATION_ROTATE_270 -> postRotate(270F)
                }
            }
        return Bitmap.createBitmap(this, 0, 0, width, height, matrix, false)
    }

    /**
     * The default sample size of 1 decodes at full resolution; from P ImageDecoder also applies
     * the EXIF rotation itself.
     */
    private fun toBitmap(externalFile: File, sampleSize: Int = 1): Bitmap =
        if (Build.VERSION.SDK_INT >= VERSION_CODES.P) {
            val source = ImageDecoder.createSource(externalFile)
            ImageDecoder.decodeBitmap(source) { decoder, _, _ -> decoder.setTargetSampleSize(sampleSize) }
        } else BitmapFactory.decodeFile(
            externalFile.canonicalPath,
            BitmapFactory.Options().apply { inSampleSize = sampleSize })

    companion object {

        private const val POSTPROCESS_PREFIX = "postprocess_"
        // The same quality is used for every encode in this class.
        private const val COMPRESS_QUALITY = 90

        private val PROBLEMATIC_ORIENTATIONS = intArrayOf(ORIENTATION_ROTATE_90, ORIENTATION_ROTATE_180, ORIENTATION_ROTATE_270)
    }
}
