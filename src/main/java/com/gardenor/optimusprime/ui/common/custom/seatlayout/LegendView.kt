/*
 * Renders one legend entry as a seat shape, inset from the view edges and filled with a color
 * resource picked from the current legend. onDraw reads the legend field each time it draws and
 * picks one branch. Unavailable adds the x string in black. Wheelchair adds the disabilities icon
 * scaled into the view. Companion adds the companion abbreviation in white. Selected and available
 * get only the fill.
 */
package com.gardenor.optimusprime.ui.common.custom.seatlayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.gardenor.optimusprime.R

/**
 * Draws a single seat in the state given by [legend], used as an entry of the seat map legend.
 */
class LegendView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : View(context, attrs, defStyle) {

    // Text
    private val textPaint = initTextPaint(Color.WHITE, 50f)
    /**
     * Same 50f size as textPaint, so bounds measured with textPaint match text drawn with this
     * paint.
     */
    private val unavailableTextPaint = initTextPaint(Color.BLACK, 50f)
    // Bitmap
    private val bitmapPaint: Paint = initBitmapPaint(Color.WHITE)
    /**
     * Shared fill paint handed to the seat-drawing call in every branch.
     */
    private val paint = Paint()
    // Images
    private val disabilitiesImg = ContextCompat.getDrawable(context, R.drawable.ic_disabilities)
    // Legend which is being displayed
    var legend: LegendType? = LegendType.AVAILABLE
    // padding around the seat in the view
    private val offset = 5f
    // image padding
    private val imgOffset = 20f

    // boundary rect
    private val textBounds: Rect = Rect()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The seat rectangle is inset by offset on every side; a 100x80 view gives a seat from
        // (5,5) to (95,75).
        val left = offset + 0
        val top = offset + 0
        val right = width - offset
        val bottom = height - offset

        // A null legend falls through to else and draws like AVAILABLE.
        when (legend) {
            LegendType.SELECTED -> {
                val selectedSeatColor = ContextCompat.getColor(context, R.color.colorAccent)
                drawWheelchairFilledSeat(canvas, paint, selectedSeatColor, left, top, right, bottom)
            }
            LegendType.UNAVAILABLE -> {
                val unavailableSeatColor = ContextCompat.getColor(context, R.color.disabledSeat)
                drawWheelchairFilledSeat(canvas, paint, unavailableSeatColor, left, top, right, bottom)
                drawUnavailableText(canvas)
            }
            LegendType.WHEELCHAIR -> {
                val wheelchairSeatColor = ContextCompat.getColor(context, R.color.disabilities)
                drawWheelchairFilledSeat(canvas, paint, wheelchairSeatColor, left, top, right, bottom)
                drawWheelchairSeat(canvas)
            }
            LegendType.COMPANION -> {
                // Companion uses the same fill color as wheelchair; only the overlay text differs.
                val wheelchairSeatColor = ContextCompat.getColor(context, R.color.disabilities)
                drawWheelchairFilledSeat(canvas, paint, wheelchairSeatColor, left, top, right, bottom)
                drawCompanionText(canvas)
            }
            else -> {
                val availableSeatColor = ContextCompat.getColor(context, R.color.availableSeat)
                drawWheelchairFilledSeat(canvas, paint, availableSeatColor, left, top, right, bottom)
            }
        }

    }

    private fun drawCompanionText(canvas: Canvas) {
        val companionText = context.getString(R.string.companion_abbrev)
        // textBounds is one shared field that each text draw overwrites, so it holds only the most
        // recently measured string.
        textPaint.getTextBounds(companionText, 0, companionText.length, textBounds)
        // Subtracting the bounds' exact center puts the text's center at the view's center: in a
        // 100-wide view with bounds centered at x 20, drawing starts at x 30.
        canvas.drawText(companionText, width / 2f - textBounds.exactCenterX(), height / 2f - textBounds.exactCenterY(), textPaint)
    }

    private fun drawUnavailableText(canvas: Canvas) {
        val unavailableSeatText = context.getString(R.string.x)
        textPaint.getTextBounds(unavailableSeatText, 0, unavailableSeatText.length, textBounds)
        canvas.drawText(unavailableSeatText, width / 2f - textBounds.exactCenterX(), height / 2f - textBounds.exactCenterY(), unavailableTextPaint)
    }

    /**
     * Scales the icon to the view size minus imgOffset on each side and draws it at (imgOffset,
     * imgOffset), so a 100x100 view gives a 60x60 bitmap at (20,20); nothing is drawn when the
     * drawable is null.
     */
    private fun drawWheelchairSeat(c: Canvas) {
        // setup disabilities icon
        val disabilitiesBitmap = disabilitiesImg?.toBitmap(width - (2 * imgOffset).toInt(), height - (2 * imgOffset).toInt())
        // draw the bitmap
        disabilitiesBitmap?.let { c.drawBitmap(it, imgOffset, imgOffset, bitmapPaint) }
    }

}
