package com.gardenor.util

import android.app.Application
import android.text.Spanned
import android.text.style.UnderlineSpan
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

        view.text = "Dune"
        assertEquals(1, view.underlines())

        view.underlined = false
        assertEquals("Dune", view.text.toString())
        assertEquals(0, view.underlines())
    }
}
