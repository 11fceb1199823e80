/*
 * Applies an EasyTextUiParams to a TextView. A null params object hides the view. Otherwise the
 * view is shown and each non-null field is applied, while null fields leave the view's current
 * value as it is.
 */
@file:JvmName("TextViewParamsUtil")

package com.gardenor.util.text

import android.graphics.PorterDuff
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.gardenor.util.compat.CompatUtil
import com.gardenor.util.resource.FontUtil

fun TextView.applyParams(params: EasyTextUiParams?) {
    if (params == null) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE

        params.text?.let { setText(it) }

        params.textColor?.let { setTextColor(it) }

        params.textFontQuery?.let {
            FontUtil.getFont(context, it, FontUtil.FontRequestTextView(this))
        }

        // The background drawable is set before the color, so the color step below can tint that
        // new drawable with an SRC filter. When the view has no background at all, the color
        // becomes a plain background color instead.
        params.background?.let { background = ResourcesCompat.getDrawable(resources, it, context.theme) }

        params.backgroundColor?.let { backgroundColor ->
            background?.apply {
                CompatUtil.setColorFilter(this, backgroundColor, PorterDuff.Mode.SRC)
            } ?: run {
                setBackgroundColor(backgroundColor)
            }
        }
    }
}
