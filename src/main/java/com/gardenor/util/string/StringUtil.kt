/*
 * String helpers that only compute a result from their arguments and keep no state.
 */
@file:JvmName("StringUtil")

package com.gardenor.util.string

import java.text.Normalizer
import java.util.Locale

fun String.countOccurence(other: String) =
    if (this.isNotEmpty() && other.isNotEmpty())
        (this.length - this.replace(other, "").length) / other.length
    else
        0

private val DIACRITIC_PATTERN =
    "\\p{InCombiningDiacriticalMarks}+".toRegex()
fun String.deemphasize(): String {
    // NFD splits "é" into "e" plus a combining accent, which the pattern removes.
    return Normalizer.normalize(this, Normalizer.Form.NFD).replace(DIACRITIC_PATTERN, "")
}

fun String?.capitalize(): String? {
    return this?.let {
        if (it.isNotEmpty()) {
            val first = if (it[0].isLowerCase()) it[0].titlecase(Locale.getDefault()) else it[0].toString()
            first + it.substring(1)
        } else {
            it
        }
    }
}

fun contains(haystack: CharSequence?, needle: Char): Boolean = haystack?.contains(needle, ignoreCase = false) == true
