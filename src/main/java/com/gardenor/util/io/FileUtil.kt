/*
 * Helpers for walking, measuring and deleting file trees and for sharing files through a
 * FileProvider. getShareUri first asks the provider for the file where it is. If that fails, it
 * copies the file into the directory from getShareDir and builds the URI for the copy. getShareDir
 * uses external app storage when it is mounted and internal files otherwise. Both URI lookups use
 * the package-name authority.
 */
@file:JvmName("FileUtil")

package com.gardenor.util.io

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.core.os.EnvironmentCompat
import java.io.File
import java.io.IOException

/**
 * Deletes a file or whole directory recursively, including the given file itself unless [deleteRoot] is false.
 */
@JvmOverloads
fun File.deleteRecursively(deleteRoot: Boolean = true) {
    if (exists()) {
        // Bottom-up order empties each directory before deleting it; delete results are ignored.
        walkBottomUp().forEach { file ->
            if (file != this || deleteRoot) {
                file.delete()
            }
        }
    }
}

private inline fun <T> Sequence<T>.sumByLong(selector: (T) -> Long): Long {
    var sum = 0L
    for (element in this) {
        sum += selector(element)
    }
    return sum
}

/**
 * Get total size of the files under this one, including given file itself
 */
val File.totalSize: Long
    @JvmName("computeSize")
    get() = walk().filter { it.isFile }.sumByLong { file -> file.length() }

/**
 * True only when this is a directory found among the file's ancestors; a path equal to this one
 * doesn't count, and File equality compares paths as written.
 */
fun File.isParent(file: File): Boolean {
    if (isDirectory) {
        var parent = file.parentFile
        while (parent != null) {
            if (parent == this) {
                return true
            }
            parent = parent.parentFile
        }
    }
    return false
}

private const val SHARE_DIR_NAME = "share"

fun Context.getShareDir(): File? {
    val externalFilesDir = getExternalFilesDir(null)
    val parent =
        if (externalFilesDir?.exists() == true && EnvironmentCompat.getStorageState(
                externalFilesDir!!
            ) == Environment.MEDIA_MOUNTED
        ) {
            externalFilesDir
        } else {
            filesDir
        }
    val shareDir = File(parent, SHARE_DIR_NAME)
    // Returns null when the directory is absent and can't be created.
    return if (shareDir.exists() || shareDir.mkdirs()) shareDir else null
}

const val FILE_PROVIDER_AUTH_SUFFIX = ".fileprovider"

fun Context.getFileProviderAuthority(): String {
    return packageName + FILE_PROVIDER_AUTH_SUFFIX
}

@JvmOverloads
@Throws(IOException::class)
fun Context.getShareUri(toShare: File, copyToRightDir: Boolean = true): Uri? = try {
    FileProvider.getUriForFile(this, getFileProviderAuthority(), toShare)
} catch (e: IllegalArgumentException) {
    // FileProvider throws IllegalArgumentException for files outside its configured paths; the
    // copy overwrites any same-named file in the share directory.
    getShareDir()?.let {
        if (copyToRightDir) {
            val copied = File(it, toShare.name).also { target -> toShare.copyTo(target, overwrite = true) }
            FileProvider.getUriForFile(this, getFileProviderAuthority(), copied)
        } else {
            null
        }
    }
}
