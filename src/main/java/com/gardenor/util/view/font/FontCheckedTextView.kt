/*
 * Checkable text view that adds an asset font, an optional underline over its whole text and a
 * foreground drawable handled by ForegroundCompat. Each constructor calls init, which sets up the
 * foreground, hands font loading to FontDelegate and then reads the underlined flag from the
 * FontTextView attributes. Its drawable, layout, size, hotspot and draw overrides do the normal
 * work through super and then forward to ForegroundCompat. While the flag is set, setText replaces
 * every incoming text with a SpannableString that has one UnderlineSpan across all of it.
 */
package com.gardenor.util.view.font

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatCheckedTextView

import com.gardenor.util.R
import com.gardenor.util.view.ForegroundCompat

/**
 * Custom checkable text view supporting custom font.
 */
open class FontCheckedTextView : AppCompatCheckedTextView {
    constructor(context: Context) : super(context) {
        init(null, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Unlike the button and checkbox, the default style attribute here comes from the platform
        // android.R, not AppCompat.
        init(attrs, android.R.attr.checkedTextViewStyle, 0)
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
        var array = context.obtainStyledAttributes(
            attrs, R.styleable.FontTextView, defStyle, 0
        )
        _underlined =
            array.getBoolean(R.styleable.FontTextView_underlined, false)
        array.recycle()
        // Text applied during super construction missed the underline because the flag was still
        // false, so it is set again here.
        if (_underlined && text != null) {
            text = text
        }
    }

    override fun setForeground(d: Drawable?) {
        ForegroundCompat.setForeground(this, d)
    }

    override fun setForegroundGravity(gravity: Int) {
        ForegroundCompat.setForegroundGravity(this, gravity)
    }

    /**
     * The super result goes to ForegroundCompat, which can additionally accept the foreground
     * drawable.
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
        // Because this follows super.draw, the foreground covers the check mark and text.
        super.draw(canvas)
        ForegroundCompat.draw(this, canvas)
    }

    override fun drawableHotspotChanged(x: Float, y: Float) {
        super.drawableHotspotChanged(x, y)
        ForegroundCompat.drawableHotspotChanged(this, x, y)
    }

    fun setCustomTypeface(path: String) {
        FontDelegate.setTypefaceFromAssets(this, path)
    }

    private var _underlined = false
    var underlined: Boolean
        get() = _underlined
        set(value) {
            // Nothing happens when the value is unchanged; enabling re-runs setText to add a span,
            // disabling copies the text and removes the last stored span.
            if (value != _underlined) {
                _underlined = value
                text = if (_underlined) {
                    text
                } else {
                    SpannableString.valueOf(text).apply { removeSpan(underlineSpan) }
                }
            }
        }

    /**
     * Only the latest span created in setText is kept, and it is the one the setter removes.
     */
    private var underlineSpan: UnderlineSpan? = null

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(
            if (_underlined) {
                // Null stays null. Example: with the flag on, "Done" gets one UnderlineSpan from 0
                // to 4.
                text?.let { SpannableString.valueOf(it) }?.also {
                    underlineSpan = UnderlineSpan().also { span ->
                        it.setSpan(span, 0, it.length, 0)
                    }
                }
            } else text, type
        )
    }
}
