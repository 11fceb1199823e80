/*
 * Draws a foreground drawable over a view and keeps it in step with the view's state, hotspot,
 * layout and drawing, with per-view state kept in a ForegroundInfo from getForegroundInfo. Host
 * layouts call init from their constructors and forward their platform callbacks here. Setters and
 * layout callbacks only mark boundsChanged, and draw recomputes the drawable's bounds from the
 * view's size, padding and gravity on the next pass before painting it.
 */
package com.gardenor.util.view

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import com.gardenor.util.R

object ForegroundCompat {
    
    @JvmOverloads
    fun init(view: View, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        val ctx = view.context ?: return
        
        val array = ctx.obtainStyledAttributes(
            attrs, R.styleable.ForegroundLayout, defStyleAttr, defStyleRes)
        getForegroundInfo(view).apply {
            gravity = array.getInt(R.styleable.ForegroundLayout_android_foregroundGravity,
                gravity)
            
            array.getDrawable(R.styleable.ForegroundLayout_android_foreground)?.let {
                // Goes through setForeground so callback, state and willNotDraw are set up the
                // same way as for a call made at runtime.
                this@ForegroundCompat.setForeground(view, it)
            }
            
            insidePadding = array.getBoolean(R.styleable.ForegroundLayout_foregroundInsidePadding, true)
        }
        
        array.recycle()
    }
    
    fun getForegroundGravity(view: View) =
        getForegroundInfo(view).gravity
    
    /**
     * Makes sure both axes are set: a missing horizontal part becomes START and a missing vertical
     * part becomes TOP. For example, Gravity.CENTER_VERTICAL is stored as START or
     * CENTER_VERTICAL, and 0 is stored as START or TOP. The method does nothing when the given
     * value equals the stored one.
     */
    fun setForegroundGravity(view: View, gravity: Int) {
        if (getForegroundInfo(view).gravity != gravity) {
            val newGravity =
                if (gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK == 0)
                    gravity or Gravity.START
                else gravity
            


            getForegroundInfo(view).gravity =
                if (newGravity and Gravity.VERTICAL_GRAVITY_MASK == 0)
                    newGravity or Gravity.TOP
                else newGravity
            // Marks the bounds stale so the next draw applies the new gravity.
            getForegroundInfo(view).boundsChanged = true
            
            // Only do this if fill-parent was set.
            if (newGravity == Gravity.FILL && getForegroundInfo(view).drawable != null) {
                val padding = Rect()
                getForegroundInfo(view).drawable?.getPadding(padding)
            }

            view.requestLayout()
        }
    }
    
    /**
     * Also answers true for the current foreground, so the view accepts invalidate and scheduling
     * callbacks from that drawable.
     */
    fun verifyDrawable(view: View, superResult: Boolean, who: Drawable?) =
        superResult || who == getForegroundInfo(view).drawable
    
    fun jumpDrawablesToCurrentState(view: View) {
        getForegroundInfo(view).drawable?.jumpToCurrentState()
    }
    
    fun drawableStateChanged(view: View) {
        getForegroundInfo(view).run {
            if (drawable?.isStateful == true) {
                drawable?.state = view.drawableState
            }
        }
    }
    
    fun setForeground(view: View, foreground: Drawable?) {
        if (foreground != getForegroundInfo(view).drawable) {
            getForegroundInfo(view).apply {
                // Detaches the previous drawable so it can no longer invalidate this view or
                // schedule frames on it.
                this.drawable?.callback = null
                this.drawable?.let { view.unscheduleDrawable(it) }
                
                this.drawable = foreground
                boundsChanged = true
                
                if (foreground != null) {
                    // With willNotDraw set the view may skip drawing, so it is cleared here so
                    // that draw runs and paints the foreground.
                    view.setWillNotDraw(false)
                    foreground.callback = view
                    if (foreground.isStateful) {
                        // Copies the current state, such as pressed, at once instead of waiting
                        // for the next state change.
                        foreground.state = view.drawableState
                    }
                    if (gravity == Gravity.FILL) {
                        
                        val padding = Rect()
                        foreground.getPadding(padding)
                    }
                } else {
                    view.setWillNotDraw(true)
                }
            }
            view.requestLayout()
            view.invalidate()
        }
    }
    
    fun getForeground(view: View) =
        getForegroundInfo(view).drawable
    
    fun onLayout(view: View, changed: Boolean) {
        getForegroundInfo(view).apply {
            // The flags are ORed, so a layout with changed false never clears a recompute already
            // requested by a setter.
            boundsChanged = boundsChanged or changed
        }
    }
    
    fun onSizeChanged(view: View) {
        getForegroundInfo(view).apply {
            boundsChanged = true
        }
    }
    
    fun draw(view: View, canvas: Canvas) {
        val info = getForegroundInfo(view)
        info.drawable?.let { foreground ->
            if (info.boundsChanged) {
                info.boundsChanged = false
                val w = view.right - view.left
                val h = view.bottom - view.top
                
                // When insidePadding is true the area is the whole view; otherwise it is inset by
                // the padding. For example, a 200x100 view with 10 padding on each side gives
                // (10,10,190,90).
                if (info.insidePadding) {
                    info.selfBounds.set(0, 0, w, h)
                } else {
                    info.selfBounds.set(
                        view.paddingLeft,
                        view.paddingTop,
                        w - view.paddingRight,
                        h - view.paddingBottom
                    )
                }
                
                // Places a box of the drawable's intrinsic size inside selfBounds according to
                // gravity and writes the result to overlayBounds, resolving START and END by
                // layout direction. For example, a 40x20 drawable at START or TOP, left to right,
                // inside (10,10,190,90) gets (10,10,50,30).
                Gravity.apply(
                    info.gravity, foreground.intrinsicWidth, foreground.intrinsicHeight,
                    info.selfBounds,
                    info.overlayBounds,
                    view.layoutDirection
                )
                
                foreground.bounds = info.overlayBounds
            }
            
            foreground.draw(canvas)
        }
    }
    
    fun drawableHotspotChanged(view: View, x: Float, y: Float) {
        // Passes the touch point on so hotspot-aware drawables such as ripples start from it.
        getForegroundInfo(view).drawable?.setHotspot(x, y)
    }
}
