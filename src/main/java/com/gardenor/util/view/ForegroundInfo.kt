package com.gardenor.util.view

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.Gravity

/**
 * Foreground state of one view, kept in its tag by [getForegroundInfo]. The gravity starts as
 * FILL, as a FrameLayout's foreground does.
 */
internal class ForegroundInfo {
    var drawable: Drawable? = null
    var gravity: Int = Gravity.FILL
    var insidePadding: Boolean = true
    var boundsChanged: Boolean = false
    val selfBounds = Rect()
    val overlayBounds = Rect()
}
