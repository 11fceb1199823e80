/*
 * Exposes a file's EXIF orientation tag as an Int property read from and written to the file's
 * path.
 */
package com.gardenor.util.resource.internal

import android.util.Log
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.IOException

internal var File.exifOrientationAttribute: Int
    get() = try {
        ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
    } catch (e: IOException) {
        ExifInterface.ORIENTATION_NORMAL
    }
    set(value) {
        // A failed write is only logged, so the caller gets no sign the tag was not saved.
        try {
            ExifInterface(path).apply {
                setAttribute(ExifInterface.TAG_ORIENTATION, value.toString())
                saveAttributes()
            }
        } catch (e: IOException) {
            Log.w("Exif", "Unable to set exif orientation", e)
        }
    }
