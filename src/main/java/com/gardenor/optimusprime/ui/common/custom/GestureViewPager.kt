/*
 * Makes a ViewPager as tall as its tallest child: each child is measured with unbounded height,
 * and the pager then measures itself at exactly that height.
 */
package com.gardenor.optimusprime.ui.common.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

class GestureViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewPager(context, attrs) {

    var MODE_REGULAR = 0
        private set

    val MODE_FIXED = 1

    // Sizes the pager to the height of its tallest child
    override fun onMeasure(widthMeasureSpec: Int, heightMeasure: Int) {
        // The loop uses the adapter count but reads children by index, and getChildAt skips
        // indices with no child. With no adapter, the height stays 0.
        val count = adapter?.count ?: 0
        var height = 0
        (0 until count).forEach {
            getChildAt(it)?.let { view ->
                view.measure(
                    widthMeasureSpec,
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                val h = view.measuredHeight
                if (h > height) height = h
            }
        }

        // For example, children of 120 and 300 pixels make the pager exactly 300 pixels tall.
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
    }
}
