@file:JvmName("ColorUtil")

package com.gardenor.util.colors

import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import androidx.core.graphics.ColorUtils
import kotlin.math.roundToInt

/**
 * Minimum contrast ratios for calculateMinimumAlpha: title text needs 3.0, body text needs 4.5.
 */
private const val MIN_CONTRAST_TITLE_TEXT = 3.0f
private const val MIN_CONTRAST_BODY_TEXT = 4.5f

/**
 * Parses [colorString] with [android.graphics.Color.parseColor], retrying with a leading "#"
 * when it is missing.
 */
@ColorInt
@JvmName("parseColor")
fun parseColor(colorString: String?): Color {
    if (!colorString.isNullOrEmpty()) {
        return try {
            Color(android.graphics.Color.parseColor(colorString))
        } catch (e: IllegalArgumentException) {
            // Retries once with a "#" prefix, so "ff0000" is parsed as "#ff0000". Input that
            // already starts with '#' is rethrown, which prevents endless recursion.
            if (colorString[0] == '#') {
                throw e
            } else {
                parseColor("#$colorString")
            }
        }
    }
    // Null or empty input always ends here.
    throw IllegalArgumentException("Unknown color")
}

@Deprecated("Use parseColor")
@ColorInt
@JvmName("toColor")
fun toColor(deprecatedToColor: String?): Color = parseColor(deprecatedToColor)

fun alpha(@ColorInt color: Int): Int = android.graphics.Color.alpha(color)

fun red(@ColorInt color: Int): Int = android.graphics.Color.red(color)

fun green(@ColorInt color: Int): Int = android.graphics.Color.green(color)

fun blue(@ColorInt color: Int): Int = android.graphics.Color.blue(color)

/**
 * Scales the existing alpha, so alpha 200 with factor 0.5 gives 100. The result must stay within
 * 0..255 for setAlphaComponent.
 */
@JvmName("adjustAlpha")
fun adjustAlpha(@ColorInt color: Int, factor: Float): Color =
    Color(ColorUtils.setAlphaComponent(color, (alpha(color) * factor).roundToInt()))

@JvmName("withAlpha")
fun withAlpha(@ColorInt color: Int, @IntRange(from = 0, to = 255) alpha: Int): Color =
    Color(ColorUtils.setAlphaComponent(color, alpha))

/**
 * Alpha is kept and each channel is truncated, so red 201 with factor 0.5 gives 100.
 */
@JvmName("multiplyColor")
fun multiplyColor(@ColorInt color: Int, factor: Double): Color = Color(
    android.graphics.Color.argb(
        /* alpha= */ alpha(color), /* red= */
        (red(color) * factor).toInt().coerceAtMost(255),
        /* green= */
        (green(color) * factor).toInt().coerceAtMost(255),
        /* blue= */
        (blue(color) * factor).toInt().coerceAtMost(255),
    ),
)

/**
 * Make RGB values of the input color only websafe constant values (0x00, 0x33, 0x66, 0x99,
 * 0xCC or 0xFF).
 */
@JvmName("getClosestWebsafeColor")
fun getClosestWebsafeColor(@ColorInt color: Int): Color = Color(
    android.graphics.Color.rgb(
        /* red= */
        (red(color) / 255f * 5f).roundToInt() * 0x33, /* green= */
        (green(color) / 255f * 5f).roundToInt() * 0x33, /* blue= */
        (blue(color) / 255f * 5f).roundToInt() * 0x33,
    ),
)

/**
 * True only when every channel is a multiple of 0x33 (51), for example 0x99 = 153 = 3 × 51.
 */
fun isWebsafe(@ColorInt color: Int): Boolean =
    red(color) % 0x33 == 0 && green(color) % 0x33 == 0 && blue(color) % 0x33 == 0

/**
 * Finds the most appropriate text colors for [color].
 *
 * @param color A color, usually a background color.
 * @return A [TextColors] pair in [WCAG_2.1](https://www.w3.org/TR/WCAG21/)
 * compliance, either white or black, designed to stack over [color].
 */
fun findTextColors(color: Color): TextColors {
    // Lets consider color to be the background color:
    // Find the minimum alpha for white and black text
    val white = 0XFFFFFFFF.toInt()
    // calculateMinimumAlpha returns -1 when even a fully opaque foreground cannot reach the ratio.
    val whiteAlphaBodyText = ColorUtils.calculateMinimumAlpha(white, color.value, MIN_CONTRAST_BODY_TEXT)
    val whiteAlphaTitleText = ColorUtils.calculateMinimumAlpha(white, color.value, MIN_CONTRAST_TITLE_TEXT)
    val black = 0XFF000000.toInt()
    val blackAlphaBodyText = ColorUtils.calculateMinimumAlpha(black, color.value, MIN_CONTRAST_BODY_TEXT)
    val blackAlphaTitleText = ColorUtils.calculateMinimumAlpha(black, color.value, MIN_CONTRAST_TITLE_TEXT)

    // Use white if it works for both text sizes, then black.
    // Otherwise pick white or black separately for each text size,
    // whichever reaches the minimum contrast.
    if (whiteAlphaBodyText != -1 && whiteAlphaTitleText != -1) {
        // White is preferred when it works for both sizes, so body and title get the same hue.
        return TextColors(
            Color(ColorUtils.setAlphaComponent(white, whiteAlphaBodyText)),
            Color(ColorUtils.setAlphaComponent(white, whiteAlphaTitleText)),
        )
    } else if (blackAlphaBodyText != -1 && blackAlphaTitleText != -1) {
        return TextColors(
            Color(ColorUtils.setAlphaComponent(black, blackAlphaBodyText)),
            Color(ColorUtils.setAlphaComponent(black, blackAlphaTitleText)),
        )
    } else {
        // Each text size is decided independently, so body and title can differ in hue.
        return TextColors(
            if (whiteAlphaBodyText != -1) Color(ColorUtils.setAlphaComponent(white, whiteAlphaBodyText)) else Color(ColorUtils.setAlphaComponent(black, blackAlphaBodyText)),
            if (whiteAlphaTitleText != -1) Color(ColorUtils.setAlphaComponent(white, whiteAlphaTitleText)) else Color(ColorUtils.setAlphaComponent(black, blackAlphaTitleText)),
        )
    }
}
