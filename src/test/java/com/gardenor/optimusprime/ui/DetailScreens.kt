package com.gardenor.optimusprime.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import com.gardenor.optimusprime.api.OptimusRepository
import com.gardenor.optimusprime.ui.booking.BookingTestSupport
import org.robolectric.Shadows.shadowOf

/**
 * Shared by the screen tests: the local cinema API, and what a screen shows once the main looper
 * and the app's background work have run.
 */
object DetailScreens {

    /**
     * Starts the local cinema API once for the test run, before the first application is created:
     * the app's Retrofit instances keep the first URL they read.
     */
    fun useServer() {
        BookingTestSupport.serverUrl()
    }

    /**
     * Robolectric ends each test's application with onTerminate, which cancels the repository's
     * jobs, while the repository singleton lives on into the next test of the class: this makes the
     * next test build its own.
     */
    fun newRepository() {
        OptimusRepository::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** Runs the main looper until [done] holds or 30 s have passed (a loaded machine is slow); returns whether it held. */
    fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            // Advancing the clock also runs the frames that lay out changed lists.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    /** The texts of the visible text views under the activity's window. */
    fun texts(activity: Activity): List<String> = BookingTestSupport.texts(activity)

    fun texts(view: View): List<String> = BookingTestSupport.texts(view)

    fun shows(activity: Activity, text: String) = texts(activity).any { it.contains(text) }

    /** Clicks the visible view showing [text], or its nearest ancestor that listens to clicks. */
    fun click(activity: Activity, text: String) {
        var view = find(activity.window.decorView, text)!!
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
    }

    private fun find(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) (0 until view.childCount).forEach { find(view.getChildAt(it), text)?.let { found -> return found } }
        return null
    }
}
