/*
 * A LinearLayout that supports a foreground drawable by forwarding its drawable, layout, size and
 * draw callbacks to ForegroundCompat, which keeps the state on the view. Each constructor passes
 * its attributes and style arguments to init, so foreground settings from XML take effect. Every
 * override calls super before ForegroundCompat, so the layout does its own work first.
 */
package com.gardenor.util.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout

open class ForegroundLinearLayout : LinearLayout {
    constructor(context: Context) : super(context) {
        init(null, 0, 0)
    }
    
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0, 0)
    }
    
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr, 0)
    }
    
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs, defStyleAttr, defStyleRes)
    }
    
    /**
     * Reads the foreground attributes through ForegroundCompat.init and is protected, so
     * subclasses can call it too.
     */
    protected fun init(attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) = ForegroundCompat.init(this, attrs, defStyleAttr, defStyleRes)
    
    override fun setForeground(foreground: Drawable?) =
        ForegroundCompat.setForeground(this, foreground)
    
    override fun setForegroundGravity(gravity: Int) =
        ForegroundCompat.setForegroundGravity(this, gravity)
    
    /**
     * Joins the platform's answer with the foreground check, so drawables the platform already
     * accepts keep working.
     */
    override fun verifyDrawable(who: Drawable) =
        ForegroundCompat.verifyDrawable(this, super.verifyDrawable(who), who)
    
    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        ForegroundCompat.jumpDrawablesToCurrentState(this)
    }
    
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        ForegroundCompat.drawableStateChanged(this)
    }
    
    /**
     * The changed flag from the platform decides whether the foreground bounds must be recomputed.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        ForegroundCompat.onLayout(this, changed)
    }
    
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        ForegroundCompat.onSizeChanged(this)
    }
    
    /**
     * Painting after super.draw puts the foreground over the background and the children.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        ForegroundCompat.draw(this, canvas)
    }
    
    override fun drawableHotspotChanged(x: Float, y: Float) {
        super.drawableHotspotChanged(x, y)
        ForegroundCompat.drawableHotspotChanged(this, x, y)
    }
}
