/*
 * Turns a SeatMap into a grid of square cells whose first column holds row names, with an optional
 * screen strip above or below, and handles taps on it. setSeatMap must run first: it builds the
 * seat layouts, stores the per-area limits and asks for a new measure. Cell size comes from the
 * view width, and drawing and tap handling both place seats through boundsOf, so they agree on
 * where each seat is. pressSeat applies the limits, then tells the SeatListener and redraws.
 */
package com.gardenor.optimusprime.ui.common.custom.seatlayout

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.model.SeatElement
import com.gardenor.optimusprime.model.SeatMap

/**
 * Draws the seat map of a booking session (the screen, then each row with its name and seats in
 * their state) and lets the user pick seats by tapping them: at most [maxSeats] in all, and no more
 * in an area than its required allocation.
 */
class SeatMapView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /**
     * Receives picks, releases, limit hits and confirmation requests; while null, seat states
     * still change but no one is told.
     */
    var seatListener: SeatListener? = null

    var maxSeats = 0
        private set

    /**
     * Each row's name and its cells; a null cell is a gap (aisle or space) with no seat.
     */
    private var rows: List<Pair<String, List<SeatLayout?>>> = listOf()
    private var areas: Map<String, Int> = mapOf()
    private var screenLayout = ScreenLayout(ScreenPosition.NONE, 0, 0, 0)

    /**
     * Rebuilt on every read in row-then-column order, so each call pays for the flattening.
     */
    val seats: List<SeatLayout>
        get() = rows.flatMap { it.second.filterNotNull() }

    val selectedSeats: List<SeatLayout>
        get() = seats.filter { it.status == SeatStatus.SELECTED }

    private val paint = Paint()
    private val textPaint = initTextPaint(Color.WHITE, 30f)
    private val unavailableTextPaint = initTextPaint(Color.BLACK, 30f)
    private val rowNamePaint = initTextPaint(Color.GRAY, 30f)
    private val bitmapPaint: Paint = initBitmapPaint(Color.WHITE)
    private val disabilitiesImg = ContextCompat.getDrawable(context, R.drawable.ic_disabilities)
    private val textBounds = Rect()

    // gap between two seats
    private val offset = 4f

    fun setSeatMap(seatMap: SeatMap, maxSeats: Int) {
        this.maxSeats = maxSeats
        areas = seatMap.areas
        rows = seatMap.rows.map { row -> row.name to row.elements.map { toSeatLayout(row.name, it) } }
        val columns = rows.maxOfOrNull { it.second.size } ?: 0
        screenLayout = ScreenLayout(seatMap.screenPosition, columns, rows.size, 10)
        // Height depends on the number of rows and columns, so a new map needs a new measure as
        // well as a redraw.
        requestLayout()
        invalidate()
    }

    /**
     * Only elements of type "Seat" are seats; the name shown is the row's name and the seat's
     * number, e.g. "C7".
     */
    private fun toSeatLayout(rowName: String, element: SeatElement): SeatLayout? {
        // Any other element type becomes a null gap cell, which still takes up a column.
        if (!element.type.equals("Seat", ignoreCase = true)) return null
        return BasicSeatLayout().apply {
            id = element.id
            name = "$rowName${element.name}"
            areaId = element.areaId
            // An unknown status counts as unavailable and is drawn greyed out with the unavailable
            // mark.
            status = when (element.status.lowercase()) {
                "available" -> SeatStatus.AVAILABLE
                "selected" -> SeatStatus.SELECTED
                else -> SeatStatus.UNAVAILABLE
            }
            style = when (element.style.lowercase()) {
                "wheelchair" -> SeatStyle.WHEELCHAIR
                "companion" -> SeatStyle.COMPANION
                "sofaleft" -> SeatStyle.LEFT_SOFA
                "sofamiddle", "sofacenter" -> SeatStyle.CENTER_SOFA
                "sofaright" -> SeatStyle.RIGHT_SOFA
                else -> SeatStyle.REGULAR
            }
        }
    }

    // One extra column holds the row names
    private val cellSize: Float
        get() {
            // Example: rows of at most 12 cells in a 1040 px wide view give 13 columns and 80 px
            // cells. The value is 0 until the view has a width.
            val columns = (rows.maxOfOrNull { it.second.size } ?: 0) + 1
            return if (width == 0) 0f else width.toFloat() / columns
        }

    /**
     * Rows move down by the strip plus a 10 px gap only when the screen is on top; a bottom screen
     * needs no shift.
     */
    private val screenTop: Float
        get() = if (screenLayout.position == ScreenPosition.NORTH) screenLayout.dimension + 10f else 0f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val columns = (rows.maxOfOrNull { it.second.size } ?: 0) + 1
        val screen = if (screenLayout.position == ScreenPosition.NONE) 0 else screenLayout.dimension + 10
        // Rows are as tall as cells are wide, so the height follows from the width: 1040 px, 13
        // columns and 8 rows give 640 px, plus the strip and a 10 px gap when there is a screen.
        val height = (width.toFloat() / columns * rows.size).toInt() + screen
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec))
    }

    /**
     * The cell index counts gap cells, so a seat keeps its column, and +1 skips the row-name
     * column. With 80 px cells and no top screen, cell 2 of row 1 starts at 240, 80 and is inset 4
     * px on each side.
     */
    fun boundsOf(seat: SeatLayout): RectF? {
        rows.forEachIndexed { r, row ->
            val c = row.second.indexOf(seat)
            if (c >= 0) {
                val left = (c + 1) * cellSize
                val top = screenTop + r * cellSize
                return RectF(left + offset, top + offset, left + cellSize - offset, top + cellSize - offset)
            }
        }
        return null
    }

    fun seatAt(x: Float, y: Float): SeatLayout? =
        seats.firstOrNull { boundsOf(it)?.contains(x, y) == true }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (rows.isEmpty()) return

        // screen
        paint.color = Color.LTGRAY
        paint.style = Paint.Style.FILL
        when (screenLayout.position) {
            ScreenPosition.NORTH -> canvas.drawRect(cellSize, 0f, width.toFloat(), screenLayout.dimension.toFloat(), paint)
            ScreenPosition.SOUTH -> canvas.drawRect(cellSize, height - screenLayout.dimension.toFloat(), width.toFloat(), height.toFloat(), paint)
            else -> {}
        }

        rows.forEachIndexed { r, row ->
            val top = screenTop + r * cellSize
            rowNamePaint.getTextBounds(row.first, 0, row.first.length, textBounds)
            // Subtracting the centre of the text bounds moves the baseline so that the glyphs
            // themselves, not the text origin, sit at the cell centre.
            canvas.drawText(row.first, cellSize / 2 - textBounds.exactCenterX(), top + cellSize / 2 - textBounds.exactCenterY(), rowNamePaint)
            row.second.filterNotNull().forEach { drawSeat(canvas, it) }
        }
    }

    private fun drawSeat(canvas: Canvas, seat: SeatLayout) {
        val bounds = boundsOf(seat) ?: return
        val disabilities = seat.style == SeatStyle.WHEELCHAIR || seat.style == SeatStyle.COMPANION
        // Order matters: selected wins, then any status other than available greys the seat, and
        // only a free accessible seat gets the accessible colour.
        val color = when {
            seat.status == SeatStatus.SELECTED -> ContextCompat.getColor(context, R.color.colorAccent)
            seat.status != SeatStatus.AVAILABLE -> ContextCompat.getColor(context, R.color.disabledSeat)
            disabilities -> ContextCompat.getColor(context, R.color.disabilities)
            else -> ContextCompat.getColor(context, R.color.availableSeat)
        }
        if (disabilities) {
            drawWheelchairFilledSeat(canvas, paint, color, bounds.left, bounds.top, bounds.right, bounds.bottom)
        } else {
            drawFilledSeat(canvas, paint, color, bounds.left, bounds.top, bounds.right, bounds.bottom, bounds.width().toInt())
        }
        when {
            // The unavailable mark takes priority, so an unavailable accessible seat shows the
            // mark and not the icon or the companion label.
            seat.status == SeatStatus.UNAVAILABLE -> drawCentredText(canvas, context.getString(R.string.x), bounds, unavailableTextPaint)
            seat.style == SeatStyle.COMPANION -> drawCentredText(canvas, context.getString(R.string.companion_abbrev), bounds, textPaint)
            seat.style == SeatStyle.WHEELCHAIR -> {
                // The icon is half the seat's width and at least 1 px, so toBitmap never gets a
                // zero size.
                val size = (bounds.width() / 2).toInt().coerceAtLeast(1)
                disabilitiesImg?.toBitmap(size, size)?.let {
                    canvas.drawBitmap(it, bounds.centerX() - size / 2f, bounds.centerY() - size / 2f, bitmapPaint)
                }
            }
        }
    }

    private fun drawCentredText(canvas: Canvas, text: String, bounds: RectF, textPaint: Paint) {
        textPaint.getTextBounds(text, 0, text.length, textBounds)
        canvas.drawText(text, bounds.centerX() - textBounds.exactCenterX(), bounds.centerY() - textBounds.exactCenterY(), textPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // The view must claim the down event to receive the matching up event; the tap is
            // handled only on release.
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_UP -> {
                seatAt(event.x, event.y)?.let { pressSeat(it) }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * A tap on a picked seat gives it back; a tap on a free seat takes it unless the ticket count or
     * the seat's area is full. Wheelchair and companion seats ask for a confirmation first, which
     * ends in [selectSeat].
     */
    fun pressSeat(seat: SeatLayout) {
        if (!SeatStatus.canClickOnSeat(seat.status)) return
        if (seat.status == SeatStatus.SELECTED) {
            seat.status = seat.status.pressSeat()
            seatListener?.unSelectSeat(seat)
            invalidate()
            return
        }
        val areaMax = areas[seat.areaId]
        when {
            // The overall limit is checked first, so when both limits are full only the overall
            // one is reported. Example: with maxSeats 2 and two seats picked, a third tap stops
            // here.
            selectedSeats.size >= maxSeats -> seatListener?.maxSeatsReached(maxSeats, seat)
            areaMax != null && selectedSeats.count { it.areaId == seat.areaId } >= areaMax ->
                seatListener?.maxSeatsReachedInArea(areaMax)
            seat.style == SeatStyle.WHEELCHAIR || seat.style == SeatStyle.COMPANION ->
                seatListener?.askConfirmationForSeat(seat)
            else -> selectSeat(seat)
        }
    }

    /**
     * Skips every limit check, so it must only follow a pressSeat that has already passed them,
     * such as a confirmed accessible seat.
     */
    fun selectSeat(seat: SeatLayout) {
        seat.status = SeatStatus.SELECTED
        seatListener?.selectSeat(seat)
        invalidate()
    }
}
