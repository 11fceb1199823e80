/*
 * Applies the text appearance style id stored at an index of a TypedArray to a TextView, skipping
 * unset (0) ids.
 */
package com.gardenor.util.resource

import android.content.res.TypedArray
import android.widget.TextView
import com.gardenor.util.compat.CompatUtil

fun TypedArray.applyTextAppearance(textView: TextView, index: Int) {
    val textAppearance = getResourceId(index, 0)
    if (textAppearance != 0) {
        CompatUtil.setTextAppearance(textView, textAppearance)
    }
}
