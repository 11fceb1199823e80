/*
 * Wraps a packed ARGB int in an inline value class, with constructors that build it from
 * components or replace an existing color's alpha.
 */
package com.gardenor.util.colors

import androidx.core.graphics.ColorUtils
import kotlin.jvm.JvmInline

@JvmInline
value class Color(@androidx.annotation.ColorInt val value: Int) {
    constructor(alpha: Int, red: Int, green: Int, blue: Int) : this(android.graphics.Color.argb(alpha, red, green, blue))

    /**
     * Alpha is fixed at fully opaque.
     */
    constructor(red: Int, green: Int, blue: Int) : this(android.graphics.Color.rgb(red, green, blue))

    constructor(@androidx.annotation.ColorInt color: Int, alpha: Int) : this(ColorUtils.setAlphaComponent(color, alpha))
}
