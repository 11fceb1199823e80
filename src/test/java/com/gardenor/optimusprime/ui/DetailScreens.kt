package com.gardenor.optimusprime.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import cinemastub.CinemaServer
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
        if (System.getProperty("cinema.api.url") == null) System.setProperty("cinema.api.url", CinemaServer.start(0).url())
    }

    /** Runs the main looper until [done] holds or about 10 s have passed; returns whether it held. */
    fun idleUntil(done: () -> Boolean): Boolean {
        repeat(200) {
            // Advancing the clock also runs the frames that lay out changed lists.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    /** The texts of the visible text views under the activity's window. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = if (view is TextView && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
        return own + if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
    }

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
