@file:JvmName("ImmersiveUtil")

package com.gardenor.util.screen

import android.app.Activity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Each function below fetches a fresh controller for this window, using the content view, so no
 * controller is kept between calls.
 */
private fun Activity.getWindowInsetControllerCompat() =
    WindowCompat.getInsetsController(window, findViewById(android.R.id.content))

/**
 * Changes the state of the status bar and navigation bar as follows:
 * - Hides the system bars
 * - makes them transient.
 * Swiping from an edge of the screen will show auto-hide system bars.
 *
 * Transient system bars are shown over the app's content and remain visible for a few seconds
 * before sliding out again. Transient system bars do not affect the layout of your app's content.
 *
 * During this mode, your app can still receive touch input normally.
 * https://developer.android.com/training/system-ui/immersive#java
 *
 * @param sticky When true, system bars gets hidden like translucent: https://developer.android.com/training/system-ui/immersive#java
 */
fun Activity.setImmersiveMode(sticky: Boolean) {
    with(getWindowInsetControllerCompat()) {
        // The behaviour is set before hiding, so the hide already uses the chosen way of revealing
        // the bars.
        systemBarsBehavior =
            if (sticky) WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            else WindowInsetsControllerCompat.BEHAVIOR_DEFAULT
        hide(WindowInsetsCompat.Type.systemBars())
    }
}

/**
 * Changes back to the usual System UI mode (cancels [setImmersiveMode]).
 */
fun Activity.unsetImmersiveMode() {
    with(getWindowInsetControllerCompat()) {
        // The suppression is for the deprecated BEHAVIOR_SHOW_BARS_BY_TOUCH. It replaces whatever
        // behaviour setImmersiveMode left before the bars are shown again.
        @Suppress("DEPRECATION")
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_TOUCH
        show(WindowInsetsCompat.Type.systemBars())
    }
}

/**
 * Hides the status bar.
 *
 * Like immersive but only for status bar.
 * https://developer.android.com/training/system-ui/status#hide
 */
fun Activity.setFullScreenMode() {
    // Only the status bars are hidden; the navigation bar and the current systemBarsBehavior are
    // left as they are.
    getWindowInsetControllerCompat().hide(WindowInsetsCompat.Type.statusBars())
}

/**
 * Changes back to the usual status bar mode (cancels [setFullScreenMode]).
 */
fun Activity.unsetFullScreenMode() {
    getWindowInsetControllerCompat().show(WindowInsetsCompat.Type.statusBars())
}

/**
 * This is only a delegate, so existing callers keep compiling; ReplaceWith lets the IDE rewrite
 * each call.
 */
@Deprecated(
    "Use immersive mode",
    ReplaceWith("setImmersiveMode(sticky)")
)
fun Activity.setImmersiveFullscreenMode(sticky: Boolean) = setImmersiveMode(sticky)

@Deprecated(
    "Use immersive mode",
    ReplaceWith("unsetImmersiveMode()")
)
fun Activity.unsetImmersiveFullscreenMode() = unsetImmersiveMode()
