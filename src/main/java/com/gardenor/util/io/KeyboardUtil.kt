/*
 * Shows or hides the soft keyboard through InputMethodManager, doing nothing when the service is
 * unavailable.
 */
@file:JvmName("KeyboardUtil")

package com.gardenor.util.io

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.getSystemService
import androidx.fragment.app.Fragment

fun Context.closeKeyboard(view: View) {
    getSystemService<InputMethodManager>()?.run {
        hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * Falls back from the focused view to the content view, then to a new detached view, so a view is
 * always returned.
 */
private fun Activity.getViewForKeyboard(): View =
    currentFocus ?: findViewById<View>(android.R.id.content) ?: View(this)

fun Activity.closeKeyboard(): Unit = getViewForKeyboard().run { closeKeyboard(this) }
/**
 * Does nothing when the fragment has no view or context.
 */
fun Fragment.closeKeyboard(): Unit = view?.let { context?.closeKeyboard(it) } ?: Unit

fun Context.openKeyboard(view: View) {
    getSystemService<InputMethodManager>()?.run {
        showSoftInput(view, 0)
    }
}

fun Activity.openKeyboard(): Unit = getViewForKeyboard().run { openKeyboard(this) }
fun Fragment.openKeyboard(): Unit = view?.let { context?.openKeyboard(it) } ?: Unit
