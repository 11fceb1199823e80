/*
 * Reads streams and raw resources into UTF-8 strings, formats byte counts, and copies between
 * streams, files and character streams. The stream and reader copies close both ends and turn
 * IOException into false. The nullable copy overloads return false for a null argument before
 * copying.
 */
@file:JvmName("IOUtil")

package com.gardenor.util.io

import android.content.Context
import android.content.res.Resources
import androidx.annotation.RawRes
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Reader
import java.io.Writer
import java.util.Locale
import kotlin.math.ln
import kotlin.math.pow

@Deprecated("Use asString", ReplaceWith("inputStream.asString()"))
fun convertStreamToString(inputStream: InputStream?) = inputStream.asString()

/**
 * Null in gives null out; closing the reader after reading also closes the stream.
 */
fun InputStream?.asString(): String? = this?.reader(Charsets.UTF_8)?.use { it.readText() }
fun Resources.getRawString(@RawRes rawRes: Int): String? = openRawResource(rawRes).asString()

fun Context.getRawTextFile(@RawRes rawRes: Int): String? = resources.getRawString(rawRes)

@JvmOverloads
fun humanReadableByteCount(bytes: Long, si: Boolean, locale: Locale = Locale.getDefault()): String {
    val unit = if (si) 1000 else 1024
    if (bytes < unit) return bytes.toString() + " B"
    // exp is the unit power: for 1536 bytes with si false, ln(1536)/ln(1024) ≈ 1.06, so exp = 1
    // and the prefix is Ki.
    val exp = (ln(bytes.toDouble()) / ln(unit.toDouble())).toInt()
    val pre = (if (si) "kMGTPE" else "KMGTPE")[exp - 1] + (if (si) "" else "i")
    // Continuing the example, 1536 / 1024 = 1.5, printed as "1.5 KiB" with the locale's decimal
    // separator.
    return String.format(locale, "%.1f %sB", bytes / unit.toDouble().pow(exp), pre)
}

fun copy(from: InputStream?, to: OutputStream?) = from != null && to != null && from.safeCopyTo(to)
fun InputStream.safeCopyTo(out: OutputStream): Boolean = try {
    use { input ->
        out.use {
            input.copyTo(it)
        }
    }
    true
} catch (e: IOException) {
    // TODO log
    false
}

@Throws(FileNotFoundException::class)
fun InputStream.safeCopyTo(file: File) = safeCopyTo(FileOutputStream(file))

@Throws(FileNotFoundException::class)
fun File.safeCopyTo(out: OutputStream) = FileInputStream(this).safeCopyTo(out)

fun copy(from: File?, to: File?) = from != null && to != null && from.safeCopyTo(to)
fun File.safeCopyTo(dest: File): Boolean {
    try {
        // Creates the destination first so canWrite can be checked on it; any failure to create it
        // returns false.
        if (!dest.exists() && !dest.createNewFile())
            return false
    } catch (e: Exception) {
        return false
    }
    if (!this.canRead() || !dest.canWrite()) return false
    try {
        // Opening the FileOutputStream empties dest, and the source is transferred starting at
        // offset 0 of dest.
        FileInputStream(this).channel.use { inputChannel ->
            FileOutputStream(dest).channel.use { outputChannel ->
                outputChannel.transferFrom(inputChannel, 0, inputChannel.size())
            }
        }
    } catch (e: IOException) {
        return false
    }

    return true
}

fun copy(from: Reader?, to: Writer?) = from != null && to != null && from.safeCopyTo(to)

fun Reader.safeCopyTo(out: Writer): Boolean = try {
    use { reader ->
        out.use {
            reader.copyTo(it)
        }
    }
    true
} catch (e: IOException) {
    // TODO log
    false
}

/**
 * Null receivers are ignored and any exception from close is swallowed.
 */
fun Closeable?.closeQuietly() {
    if (null != this) {
        try {
            close()
        } catch (e: java.lang.Exception) {
            // TODO log
        }
    }
}
