/*
 * Stateless drawing helpers for seat layouts. Each draw function overwrites the caller's Paint
 * color and style, and the stroke width for outlines, before drawing, so that Paint keeps those
 * settings afterward. The two init functions build fresh Paints for text and tinted bitmaps.
 */
package com.gardenor.optimusprime.ui.common.custom.seatlayout

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.annotation.ColorInt

/**
 * Fills the whole rectangle, unlike drawFilledSeat, which leaves the top third empty.
 */
fun drawWheelchairFilledSeat(canvas: Canvas, paint: Paint, color: Int, left: Float, top: Float, right: Float, bottom: Float) {
    paint.color = color
    paint.style = Paint.Style.FILL
    canvas.drawRect(left, top, right, bottom, paint)
}

/**
 * The offset uses Int arithmetic, so it truncates: with seatWidth 31 and top 10, the fill starts
 * at 20.
 */
fun drawFilledSeat(canvas: Canvas, paint: Paint, color: Int, left: Float, top: Float, right: Float, bottom: Float, seatWidth: Int) {
    paint.color = color
    paint.style = Paint.Style.FILL
    // The fill starts a third of the seat width below the top
    canvas.drawRect(left, top + 1 * seatWidth / 3, right, bottom, paint)
}

/**
 * Draws only the left, right and bottom edges, leaving the top open.
 */
fun drawSeatStroke(canvas: Canvas, paint: Paint, strokeWidth: Float, @ColorInt lineColor: Int, left: Float, top: Float, right: Float, bottom: Float) {
    paint.color = lineColor
    paint.style = Paint.Style.STROKE
    paint.strokeWidth = strokeWidth
    canvas.drawLine(left, top, left, bottom, paint)
    canvas.drawLine(right, top, right, bottom, paint)
    canvas.drawLine(left, bottom, right, bottom, paint)
}

/**
 * Draws the outline plus a diagonal line from top-left to bottom-right.
 */
fun drawDisabledLegend(canvas: Canvas, paint: Paint, strokeWidth: Float, @ColorInt color: Int, left: Float, top: Float, right: Float, bottom: Float) {
    paint.color = color
    paint.style = Paint.Style.STROKE
    paint.strokeWidth = strokeWidth
    canvas.drawRect(left, top, right, bottom, paint)
    canvas.drawLine(left, top, right, bottom, paint)
}

fun drawStrokedSeat(canvas: Canvas, paint: Paint, strokeWidth: Float, @ColorInt color: Int, left: Float, top: Float, right: Float, bottom: Float) {
    paint.color = color
    paint.style = Paint.Style.STROKE
    paint.strokeWidth = strokeWidth
    canvas.drawRect(left, top, right, bottom, paint)
}

fun initTextPaint(color: Int, fontSize: Float): Paint {
    val paint = Paint()
    paint.color = color
    paint.style = Paint.Style.FILL
    paint.textSize = fontSize
    paint.isAntiAlias = true
    return paint
}

/**
 * SRC_IN keeps the bitmap's alpha and replaces its colors with the given color.
 */
fun initBitmapPaint(@ColorInt color: Int) = Paint().apply {
    isAntiAlias = true
    colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
}
