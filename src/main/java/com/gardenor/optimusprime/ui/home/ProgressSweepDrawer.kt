/*
 * Draws a progress gauge as two arcs in one square that is centred horizontally and sits at the
 * top of the canvas. The first arc spans the whole range as a faint, thin track. The second arc
 * covers only the completed fraction and is painted with a sweep gradient centred on the same
 * point as the arcs. The instance is used as a DrawScope lambda, so each draw pass rebuilds every
 * value from the constructor fields.
 */
package com.gardenor.optimusprime.ui.home

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

internal class ProgressSweepDrawer(
    private val sizeReference: Float,
    private val sweepRotation: Float,
    private val maxAngle: Float,
    private val progress: Float,
    private val sweepBgColor: Color,
    private val sweepEndColor: Color,
    private val sweepStartColor: Color
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // The arc square's side is sizeReference / 1.9, so a sizeReference of 190 gives a 100 px
        // square, which is then centred horizontally.
        val heightToWidthRatio = 1.9f
        val size = (sizeReference / heightToWidthRatio)
        val xPos = ((drawScope.size.width - size) / 2)
        val thickness = sizeReference / 13f
        // Subtracting half the range centres the arc on sweepRotation; for example, a rotation of
        // 270 with a maxAngle of 240 starts at 150 and ends at 390.
        val startFromMiddle = sweepRotation - maxAngle / 2
        val progressAngle = maxAngle * progress
        val stroke = Stroke(thickness / 2, cap = StrokeCap.Round)
        drawScope.drawArc(
            color = sweepBgColor,
            startAngle = startFromMiddle,
            sweepAngle = maxAngle,
            useCenter = false,
            topLeft = Offset(xPos, 0f),
            size = Size(size, size),
            alpha = 0.3f,
            style = stroke
        )
        // Gradient window: its right edge grows with progress, clamped to a small minimum
        val windowSize = 0.4f
        val leftSizeFromWindow = 0.2f
        var pos = windowSize * progress
        // A progress of 0.5 gives 0.2, while 0 is raised to 0.02; anything above 1 is capped at
        // 0.4, and exactly 1 takes 0.4 directly.
        pos = if (progress == 1f) windowSize else pos.coerceIn(
            0.02f,
            windowSize
        )
        val rightPosition = leftSizeFromWindow + pos
        // The gradient stops are fractions of a full turn: a hard switch from end to start colour
        // at 0.2, solid start colour to 0.4, then a fade to end colour at 0.4 + rightPosition,
        // which is 0.8 at progress 0.5.
        drawScope.drawArc(
            brush = Brush.sweepGradient(
                leftSizeFromWindow to sweepEndColor,
                leftSizeFromWindow to sweepStartColor,
                windowSize to sweepStartColor,
                (windowSize + rightPosition) to sweepEndColor,
                center = Offset(
                    x = drawScope.size.width / 2,
                    y = size / 2
                )
            ),
            startAngle = startFromMiddle,
            sweepAngle = progressAngle,
            useCenter = false,
            style = Stroke(thickness, cap = StrokeCap.Round),
            topLeft = Offset(xPos, 0f),
            size = Size(size, size)
        )
    }

}
