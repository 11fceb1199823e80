/*
 * Dot indicator tied to a ViewPager: setViewPager moves the page listener from any earlier pager
 * to the new one, and each page selection triggers a redraw. The dot count comes from the pager's
 * adapter and is zero when there is no pager or no adapter.
 */
package com.gardenor.optimusprime.ui.common.custom.viewpagerindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * One dot per page of the pager it is set up with; the current page's dot is filled.
 */
class ViewPagerIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var viewPager: ViewPager? = null
    /**
     * Dots have a 4 dp radius and centres 16 dp apart, which leaves 8 dp between neighbouring
     * dots.
     */
    private val radius = 4 * resources.displayMetrics.density
    private val spacing = 4 * radius
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }

    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            invalidate()
        }
    }

    fun setViewPager(viewPager: ViewPager) {
        this.viewPager?.removeOnPageChangeListener(pageListener)
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(pageListener)
        requestLayout()
        invalidate()
    }

    private val count get() = viewPager?.adapter?.count ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = paddingLeft + paddingRight + (count * spacing).toInt()
        val height = paddingTop + paddingBottom + (2 * radius).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val current = viewPager?.currentItem ?: 0
        // Centres the row of dots. Example: 3 dots with 16 px spacing in a 100 px view start at
        // (100 - 48) / 2 + 8 = 34, then 50 and 66.
        val start = (width - count * spacing) / 2 + spacing / 2
        for (i in 0 until count) {
            canvas.drawCircle(start + i * spacing, height / 2f, radius, if (i == current) selectedPaint else paint)
        }
    }
}
