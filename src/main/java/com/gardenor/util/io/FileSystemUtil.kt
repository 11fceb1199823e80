/*
 * Reports free space for a path, using the storage manager's allocatable byte count on API 26 and
 * later and the file's own usable space otherwise.
 */
@file:JvmName("FileSystemUtil")

package com.gardenor.util.io

import android.content.Context
import android.os.Build
import android.os.storage.StorageManager
import android.util.Log
import androidx.core.content.getSystemService
import java.io.File
import java.io.IOException

private const val TAG = "FileSystem"

/**
 * Returns the number of bytes usable at [path], or 0 when it can't be determined.
 */
fun Context.getUsableSpace(path: File): Long = try {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // If the storage manager service is unavailable, the elvis falls back to path.usableSpace.
        getSystemService<StorageManager>()?.run {
            getAllocatableBytes(getUuidForPath(path))
        } ?: path.usableSpace
    } else {
        path.usableSpace
    }
} catch (e: IOException) {
    Log.w(TAG, "Unable to get usable space on device", e)
    // Failures from either lookup are logged and reported as 0 bytes.
    0L
} catch (e: SecurityException) {
    Log.w(TAG, "Unable to get usable space on device", e)
    0L
}
