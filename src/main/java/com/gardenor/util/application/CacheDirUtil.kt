package com.gardenor.util.application

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * The external cache directory when external storage is mounted, else the internal one; null when
 * neither is available.
 */
fun Context.findBestCacheDir(): File? =
    (if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) externalCacheDir else null)
        ?: cacheDir
