/*
 * Forwards scroll gestures from a GestureDetector to one optional listener, reporting only the
 * dominant axis of each scroll step.
 */
package com.gardenor.optimusprime.ui.common.custom

import android.view.GestureDetector
import android.view.MotionEvent
import timber.log.Timber

open class SimpleGestureListener : GestureDetector.SimpleOnGestureListener() {
    interface Listener {
        fun onScrollVertical(dy: Float)
        fun onScrollHorizontal(dx: Float)
    }

    private var listener: Listener? = null
    /**
     * Returning true claims the gesture, so the detector goes on to deliver the scroll events that
     * follow.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        Timber.d("TAG_ACF scroll -> " + e1?.action + "\n" + e2.action)
        if (listener == null) return true
        // Ties go to horizontal; e.g. distanceX 3 and distanceY -7 call onScrollVertical(-7). The
        // scroll is reported as consumed even when no listener is set.
        if (Math.abs(distanceY) > Math.abs(distanceX)) {
            listener!!.onScrollVertical(distanceY)
            Timber.d("TAG_ACF Scroll vertical")
        } else {
            listener!!.onScrollHorizontal(distanceX)
            Timber.d("TAG_ACF Scroll horizontal")
        }
        return true
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    companion object {
        private const val TAG = "SimpleGestureListener"
    }
}
