/*
 * Checks the typed preference property delegates against real SharedPreferences in Robolectric's
 * application context. A private Settings class declares one property of each type, all backed by
 * the file named settings. The test reads each default and writes a value to each property. It
 * then builds a second Settings, so the values must come back from the file and not from the first
 * delegates. It ends by opening the file directly to see which key each value was stored under.
 */
package com.gardenor.util

import android.app.Application
import android.content.Context
import com.gardenor.util.application.boolPref
import com.gardenor.util.application.floatPref
import com.gardenor.util.application.intPref
import com.gardenor.util.application.longPref
import com.gardenor.util.application.stringPref
import com.gardenor.util.application.stringSetPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** U1: preference delegates. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrefDelegatesTest {

    private class Settings(context: Context) {
        var name by context.stringPref<Settings>("settings")
        /**
         * Only count and ratio name a default (3 and 0.5f); the test expects null, 0L, false and
         * an empty set for the others.
         */
        var count by context.intPref<Settings>("settings", defaultValue = 3)
        var stamp by context.longPref<Settings>("settings")
        var ratio by context.floatPref<Settings>("settings", defaultValue = 0.5f)
        /**
         * The key "on" replaces the property name, so the flag is stored as on and never as
         * enabled, as the last two asserts check.
         */
        var enabled by context.boolPref<Settings>("settings", key = "on")
        var tags by context.stringSetPref<Settings>("settings")
    }

    @Test
    fun eachTypeReadsItsDefaultThenWhatWasWritten() {
        val context: Context = RuntimeEnvironment.getApplication()
        val settings = Settings(context)
        // The defaults can only show if the file starts without these keys; the whole test relies
        // on that.
        assertNull(settings.name)
        assertEquals(3, settings.count)
        assertEquals(0L, settings.stamp)
        assertEquals(0.5f, settings.ratio)
        assertFalse(settings.enabled)
        assertEquals(emptySet<String>(), settings.tags)

        settings.name = "Ada"
        settings.count = 7
        // 1L shl 40 is 1,099,511,627,776, beyond Int's range, so the value would not survive being
        // stored as an int.
        settings.stamp = 1L shl 40
        // 2.5 is exact in binary floating point, so the assert can compare without a tolerance.
        settings.ratio = 2.5f
        settings.enabled = true
        settings.tags = setOf("a", "b")

        // New delegates read the stored values back from the file
        val reread = Settings(context)
        assertEquals("Ada", reread.name)
        assertEquals(7, reread.count)
        assertEquals(1L shl 40, reread.stamp)
        assertEquals(2.5f, reread.ratio)
        assertTrue(reread.enabled)
        assertEquals(setOf("a", "b"), reread.tags)
        // Stored under the property name unless a key is given
        val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
        // The fallback 0 differs from both the stored 7 and the delegate's default 3, so only a
        // real stored value passes.
        assertEquals(7, prefs.getInt("count", 0))
        assertTrue(prefs.getBoolean("on", false))
        assertFalse(prefs.contains("enabled"))
    }
}
