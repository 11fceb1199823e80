/*
 * Robolectric tests for FontTextView. The underlines extension counts the UnderlineSpan objects on
 * the view's text and returns 0 when the text is not Spanned. The first test builds the view with
 * the underlined attribute set, then turns it off. The second test checks where the foreground
 * drawable is placed after each change of gravity or drawable.
 */
package com.gardenor.util

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import com.gardenor.util.view.font.FontTextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** U5: font views. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FontViewsTest {

    private fun FontTextView.underlines() =
        (text as? Spanned)?.getSpans(0, text.length, UnderlineSpan::class.java)?.size ?: 0

    @Test
    fun underlinedAttributeUnderlinesEachTextUntilTurnedOff() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.underlined, "true").build()
        val view = FontTextView(RuntimeEnvironment.getApplication(), attrs)

        // With underlined set from the attributes, newly set text gets exactly one span.
        view.text = "Dune"
        assertEquals(1, view.underlines())

        // Turning it off removes the span but leaves the characters unchanged.
        view.underlined = false
        assertEquals("Dune", view.text.toString())
        assertEquals(0, view.underlines())
    }

    @Test
    fun foregroundAndGravitySetOnALaidOutViewArePlacedAtTheNextDraw() {
        val view = FontTextView(RuntimeEnvironment.getApplication())
        val exactly = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY)
        val canvas = Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888))
        // Measuring at exactly 100 by 100, laying out and drawing each time lets the foreground
        // bounds be recomputed at each draw.
        fun drawAgain() {
            view.measure(exactly, exactly)
            view.layout(0, 0, 100, 100)
            view.draw(canvas)
        }
        val first = GradientDrawable().apply { setSize(20, 20) }
        view.foreground = first
        drawAgain()
        // With no gravity set, the 20 by 20 drawable is stretched over the whole view.
        assertEquals(Rect(0, 0, 100, 100), first.bounds)

        // the view keeps its size: the new gravity and drawable are placed all the same
        view.foregroundGravity = Gravity.BOTTOM or Gravity.END
        drawAgain()
        // BOTTOM or END places the 20 by 20 drawable at its own size in the corner: 100 minus 20
        // gives 80 on both axes.
        assertEquals(Rect(80, 80, 100, 100), first.bounds)
        val second = GradientDrawable().apply { setSize(10, 10) }
        view.foreground = second
        drawAgain()
        // The new 10 by 10 drawable gets the same gravity: 100 minus 10 gives 90.
        assertEquals(Rect(90, 90, 100, 100), second.bounds)
    }
}
