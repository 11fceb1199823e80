/*
 * Extension functions return the receiver text as a Spannable with one style span over a character
 * range: underline, bold, italic, strikethrough or a foreground color. Every public variant ends
 * in addSpan. The no-argument and start-only overloads forward to the range form with end set to
 * length. The resource-color variants first turn the color id into a color value through
 * ContextCompat.getColor. Each call returns a Spannable, so a second call can take the first's
 * result as its receiver and add another span.
 */
@file:JvmName("SpannableUtil")

package com.gardenor.util.string

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

private fun CharSequence.addSpan(span: Any, start: Int, end: Int): Spannable {
    // SpannableString.valueOf returns the receiver itself when it is already a SpannableString, so
    // chained calls add their spans to the same object; any other CharSequence is copied into a
    // new one.
    val spannable = SpannableString.valueOf(this)
    // start and end must satisfy 0 <= start <= end <= length or setSpan throws; for example,
    // "Hello".bold(1, 3) bolds "el".
    spannable.setSpan(span, start, end, 0)
    return spannable
}

fun CharSequence.underline(start: Int = 0, end: Int = length): Spannable {
    return addSpan(UnderlineSpan(), start, end)
}

fun CharSequence.bold(start: Int = 0, end: Int = length): Spannable {
    return addSpan(StyleSpan(Typeface.BOLD), start, end)
}

fun CharSequence.italic(start: Int = 0, end: Int = length): Spannable {
    return addSpan(StyleSpan(Typeface.ITALIC), start, end)
}

fun CharSequence.strikethrough(start: Int = 0, end: Int = length) =
    addSpan(StrikethroughSpan(), start, end)

fun CharSequence.color(@ColorInt color: Int, start: Int = 0, end: Int = length): Spannable {
    return addSpan(ForegroundColorSpan(color), start, end)
}

fun CharSequence.color(
    context: Context,
    @ColorRes color: Int,
    start: Int = 0,
    end: Int = length
): Spannable {
    // The color id is looked up against the context's theme, and the result goes to the color-int
    // overload with the same range.
    return color(ContextCompat.getColor(context, color), start, end)
}

fun CharSequence.underline() = underline(0, length)

fun CharSequence.underline(start: Int) = underline(start, length)

fun CharSequence.bold() = bold(0, length)

fun CharSequence.bold(start: Int) = bold(start, length)

fun CharSequence.italic() = italic(0, length)

fun CharSequence.italic(start: Int) = italic(start, length)

fun CharSequence.strikethrough() = strikethrough(0, length)

fun CharSequence.strikethrough(start: Int) = strikethrough(start, length)

fun CharSequence.color(@ColorInt color: Int) = color(color, 0, length)

fun CharSequence.color(@ColorInt color: Int, start: Int) = color(color, start, length)

fun CharSequence.color(
    context: Context,
    @ColorRes color: Int
) = color(context, color, 0, length)

fun CharSequence.color(
    context: Context,
    @ColorRes color: Int,
    start: Int
) = color(context, color, start, length)
