/*
 * Image view that keeps its drawable's aspect ratio and tints it with the textOnGradient colour
 * list; in the layout editor it shows a sample rating image.
 */
package com.gardenor.optimusprime.ui.common.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.gardenor.optimusprime.R

class PegiImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    init {
        adjustViewBounds = true
        ImageViewCompat.setImageTintList(this, ContextCompat.getColorStateList(context, R.color.textOnGradient))
        //for preview
        if (isInEditMode) setImageResource(R.drawable.rated_pg_13)
    }
}
