/*
 * Draws a row of five star icons filled in proportion to a rating value, sized from star bitmaps
 * plus a configurable gap. The bitmaps and paint are loaded once into companion fields and shared
 * by every instance, so their images and colour come from the first context that creates one.
 * setNote and setInnerPadding store a value and invalidate. onMeasure uses the star size and gap,
 * and onDraw builds each star in its own layer using Porter-Duff modes on the shared paint.
 */
package com.gardenor.optimusprime.ui.common.custom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.gardenor.optimusprime.R
import kotlin.math.min

class StarRatingView : View {
    /**
     * Rating value; star i is drawn empty, partial or full depending on note - i, as computed by
     * getColoredPercent.
     */
    private var note = 0.0

    private var innerPadding = 0

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    @RequiresApi(21)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }

    private fun getBitmapFromXML(resId: Int): Bitmap {
        val vectorDrawable = resources.getDrawable(resId)
        val canvas = Canvas()
        val drawable: Bitmap = Bitmap.createBitmap(vectorDrawable!!.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        canvas.setBitmap(drawable)
        vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        vectorDrawable.draw(canvas)
        return drawable
    }

    /**
     * Loading happens only while the shared fields are null, so later instances reuse them. The
     * gap defaults to the common_stars_inner_padding dimension and is replaced by the first
     * StarRatingView styleable attribute when set in XML. A hardware layer is requested for the
     * layered Porter-Duff drawing in onDraw.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        if (sStarBorderBitmap == null) {
            sStarBorderBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.star_border_24_px)
        }
        if (sStarBitmap == null) {
            sStarBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.star_24_px)
        }
        if (sPaint == null) {
            sPaint = Paint()
            sPaint!!.isAntiAlias = true
            sPaint!!.isFilterBitmap = false
            sPaint!!.color = ContextCompat.getColor(context, R.color.ratingStars)
        }
        var innerPadding = context.resources.getDimensionPixelOffset(R.dimen.common_stars_inner_padding)
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.StarRatingView)
            innerPadding = array.getDimensionPixelOffset(0, innerPadding)
            array.recycle()
        }
        setInnerPadding(innerPadding)
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    fun setNote(note: Double) {
        this.note = note
        invalidate()
    }

    fun setInnerPadding(innerPadding: Int) {
        this.innerPadding = innerPadding
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Preferred size is five star widths, four gaps and horizontal padding; e.g. 24-pixel
        // stars with an 8-pixel gap and no padding give 5*24 + 4*8 = 152. EXACTLY takes the
        // parent's size, AT_MOST caps the preferred one and UNSPECIFIED keeps it.
        var width = NB_STARS * sStarBitmap!!.width + (NB_STARS - 1) * innerPadding + paddingStart + paddingEnd
        var height = sStarBitmap!!.height + paddingTop + paddingBottom
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        when (widthMode) {
            MeasureSpec.EXACTLY -> {
                width = widthSize
            }
            MeasureSpec.AT_MOST -> {
                width = Math.min(width, widthSize)
            }
        }
        when (heightMode) {
            MeasureSpec.EXACTLY -> {
                height = heightSize
            }
            MeasureSpec.AT_MOST -> {
                height = Math.min(height, heightSize)
            }
        }
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (iStar in 0 until NB_STARS) {
            val leftStart = paddingStart + iStar * (sStarBitmap!!.width + innerPadding)
            val clampPercent = getColoredPercent(iStar.toDouble())
            val saveFlags = Canvas.ALL_SAVE_FLAG
            // Each star gets an offscreen layer bounded to its rectangle, so the DST_IN and
            // DST_ATOP modes below combine only with that star's pixels and not with whatever lies
            // beneath the view.
            val saveCount = canvas.saveLayer(
                    leftStart.toFloat(), paddingTop.toFloat(), (leftStart + sStarBitmap!!.width).toFloat(), (paddingTop + sStarBitmap!!.height).toFloat(),
                    null, saveFlags)
            // Fractions within 0.05 of empty or full snap to the outline or the full star. The
            // outline comes from filling the rectangle with the rating colour and keeping it only
            // where the border bitmap is opaque.
            if (clampPercent <= 0.05f) {
                canvas.drawRect(leftStart.toFloat(), paddingTop.toFloat(), (leftStart + sStarBitmap!!.width).toFloat(), (paddingTop + sStarBitmap!!.height).toFloat(),
                        sPaint!!)
                sPaint!!.xfermode = sPorterDuffXfermode
                canvas.drawBitmap(sStarBorderBitmap!!, leftStart.toFloat(), paddingTop.toFloat(), sPaint)
            } else if (clampPercent > 0.05f && clampPercent < 0.95f) {
                canvas.drawRect(leftStart.toFloat(), paddingTop.toFloat(), (leftStart + sStarBitmap!!.width).toFloat(), (paddingTop + sStarBitmap!!.height).toFloat(),
                        sPaint!!)
                sPaint!!.xfermode = sPorterDuffXfermode
                canvas.drawBitmap(sStarBorderBitmap!!, leftStart.toFloat(), paddingTop.toFloat(), sPaint)
                // In the partial case, DST_ATOP paints the rating colour over the left
                // clampPercent of the width; e.g. 0.4 of a 24-pixel star covers 9 pixels after
                // truncation. The filled-star bitmap then masks the whole layer with DST_IN.
                sPaint!!.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_ATOP)
                canvas.drawRect(leftStart.toFloat(), paddingTop.toFloat(), (leftStart + (clampPercent * sStarBitmap!!.width).toInt()).toFloat(),
                        (paddingTop + sStarBitmap!!.height).toFloat(), sPaint!!)
                sPaint!!.xfermode = sPorterDuffXfermode
                canvas.drawBitmap(sStarBitmap!!, leftStart.toFloat(), paddingTop.toFloat(), sPaint)
            } else {
                canvas.drawRect(leftStart.toFloat(), paddingTop.toFloat(), (leftStart + sStarBitmap!!.width).toFloat(), (paddingTop + sStarBitmap!!.height).toFloat(),
                        sPaint!!)
                sPaint!!.xfermode = sPorterDuffXfermode
                canvas.drawBitmap(sStarBitmap!!, leftStart.toFloat(), paddingTop.toFloat(), sPaint)
            }
            // The paint is shared, so its transfer mode is cleared before the next star or any
            // other instance uses it.
            sPaint!!.xfermode = null
            canvas.restoreToCount(saveCount)
        }
    }

    /**
     * The result is not clamped below, so stars past the rating go negative and fall into the
     * outline branch; e.g. note 3.4 gives 1.0 for stars 0 to 2, 0.4 for star 3 and -0.6 for star
     * 4.
     */
    internal fun getColoredPercent(starPosition: Double): Double {
        return min(note - starPosition, 1.0)
    }

    companion object {
        private var sStarBitmap: Bitmap? = null
        private var sStarBorderBitmap: Bitmap? = null
        private var sPaint: Paint? = null
        private val sPorterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        private val NB_STARS = 5
    }
}
