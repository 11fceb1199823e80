package com.gardenor.util.colors

import androidx.annotation.ColorInt

/**
 * @param hue A value between 0 and 360.
 * @param saturation A value between 0 and 1.
 * @param value A value between 0 and 1.
 * @param alpha A value between 0 and 255.
 */
data class HSVColor @JvmOverloads constructor(
    val hue: Float,
    val saturation: Float,
    val value: Float,
    val alpha: Int = 255,
) {
    /**
     * Built once from the constructor values. It is a body property, so it is left out of equals,
     * hashCode and copy.
     */
    val array = floatArrayOf(hue, saturation, value)

    private constructor(array: FloatArray, alpha: Int = 255) : this(array[0], array[1], array[2], alpha)

    private constructor(color: Color) : this(FloatArray(3).also { android.graphics.Color.colorToHSV(color.value, it) }, com.gardenor.util.colors.alpha(color.value))

    /**
     * Alpha comes from the argument, default 255, not from the alpha property.
     */
    @ColorInt fun toColor(alpha: Int = 255): Color = Color(android.graphics.Color.HSVToColor(alpha, array))
}
