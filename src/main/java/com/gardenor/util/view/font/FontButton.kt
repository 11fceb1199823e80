/*
 * Button that takes an asset font and an optional whole-text underline from the FontTextView
 * attributes, and draws a foreground drawable through ForegroundCompat. Each constructor ends in
 * init, which sets up the foreground, then the font through FontDelegate, then reads the
 * underlined flag. The drawable, layout and draw overrides call super first and then forward the
 * same event to ForegroundCompat. Underlining lives in setText, which wraps each new text in a
 * SpannableString with one UnderlineSpan over its full length while the flag is on.
 */
package com.gardenor.util.view.font

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet

import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatButton

import com.gardenor.util.view.ForegroundCompat

/**
 * Custom button supporting custom font.
 */
open class FontButton : AppCompatButton {
    constructor(context: Context) : super(context) {
        init(null, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Uses the AppCompat button style attribute as the default, so themed button styles apply
        // when the view is inflated from XML.
        init(attrs, R.attr.buttonStyle, 0)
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
            attrs, com.gardenor.util.R.styleable.FontTextView, defStyle, 0
        )
        _underlined =
            array.getBoolean(com.gardenor.util.R.styleable.FontTextView_underlined, false)
        array.recycle()
        // The super constructor already set the text while _underlined was still false, so the
        // text is set again to let setText attach the span now that the flag has been read.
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
     * The super result is passed to ForegroundCompat so that the foreground drawable can also be
     * accepted as one of this view's own.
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
        // The foreground is drawn after super.draw, so it lies over the text and background.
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
            // Acts only on a change: true sends the text back through setText, which adds a new
            // span; false copies the text and removes the span recorded last.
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
     * The span most recently attached by setText; the underlined setter removes this one when
     * underlining is turned off.
     */
    private var underlineSpan: UnderlineSpan? = null

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(
            if (_underlined) {
                // Null text passes through as null. Example: with underlining on, "Go" becomes a
                // SpannableString with one span covering 0 to 2.
                text?.let { SpannableString.valueOf(it) }?.also {
                    underlineSpan = UnderlineSpan().also { span ->
                        it.setSpan(span, 0, it.length, 0)
                    }
                }
            } else text, type
        )
    }

}
