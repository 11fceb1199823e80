/*
 * Edit text that applies an asset font through FontDelegate and draws a foreground drawable
 * through ForegroundCompat; unlike the other Font views in this package it has no underline
 * handling. Each constructor calls init, which sets up the foreground before the font and passes
 * the style attribute used for attribute lookup. The drawable, layout, size and draw overrides
 * call super first and then forward the same event to ForegroundCompat, while setForeground and
 * setForegroundGravity go to ForegroundCompat only.
 */
package com.gardenor.util.view.font

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatEditText

import com.gardenor.util.view.ForegroundCompat

/**
 * Custom text view supporting custom font.
 */
open class FontEditText : AppCompatEditText {
    constructor(context: Context) : super(context) {
        // With no attributes FontDelegate.init does nothing, so only setCustomTypeface can set a
        // font on this instance.
        init(null, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // editTextStyle is the default style attribute, so theme edit text styles apply to
        // XML-inflated instances.
        init(attrs, R.attr.editTextStyle, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle, 0)
    }

    protected fun init(attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) {
        ForegroundCompat.init(this, attrs, defStyle, defStyleRes)
        FontDelegate.init(this, attrs, defStyle)
    }

    override fun setForeground(d: Drawable?) {
        ForegroundCompat.setForeground(this, d)
    }

    override fun setForegroundGravity(gravity: Int) {
        ForegroundCompat.setForegroundGravity(this, gravity)
    }

    /**
     * ForegroundCompat gets the super result and can also accept the foreground drawable as this
     * view's own.
     */
    override fun verifyDrawable(who: Drawable): Boolean =
        ForegroundCompat.verifyDrawable(this, super.verifyDrawable(who), who)

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        ForegroundCompat.jumpDrawablesToCurrentState(this)
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        ForegroundCompat.drawableStateChanged(this)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        ForegroundCompat.onLayout(this, changed)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        ForegroundCompat.onSizeChanged(this)
    }

    override fun draw(canvas: Canvas) {
        // The foreground is painted after the field's content, on top of it.
        super.draw(canvas)
        ForegroundCompat.draw(this, canvas)
    }

    override fun drawableHotspotChanged(x: Float, y: Float) {
        super.drawableHotspotChanged(x, y)
        ForegroundCompat.drawableHotspotChanged(this, x, y)
    }

    fun setCustomTypeface(path: String) {
        // A font that fails to load leaves the current typeface unchanged.
        FontDelegate.setTypefaceFromAssets(this, path)
    }
}
