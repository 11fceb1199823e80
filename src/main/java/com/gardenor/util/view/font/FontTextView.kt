/*
 * A text view that takes its typeface from FontDelegate, hands foreground drawable work to
 * ForegroundCompat, and can underline all of its text. Each constructor ends in init, which reads
 * the underlined attribute and then sets the text again. The overridden setText adds an
 * UnderlineSpan over the whole text while the underline flag is on. The underlined setter sets the
 * text again: turning the flag on lets setText add the span, and turning it off removes the stored
 * span.
 */
package com.gardenor.util.view.font

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.gardenor.util.R
import com.gardenor.util.view.ForegroundCompat

open class FontTextView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        init(null, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, android.R.attr.textViewStyle, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr, 0)
    }

    /**
     * The backing field is written directly in init, so reading the attribute does not call the
     * setter and set the text early.
     */
    private var _underlined: Boolean = false
    var underlined: Boolean
        get() = _underlined
        set(value) {
            if (value != _underlined) {
                _underlined = value
                setText(
                    if (value) {
                        // Passing the current text back makes the overridden setText attach a new
                        // span.
                        text
                    } else {
                        (text?.let { SpannableString.valueOf(it) } as? Spannable)
                            ?.apply { removeSpan(underlineSpan) }
                            ?: text
                    }
                )
            }
        }
    /**
     * Holds the most recent span that setText attached, so the setter can remove that exact span.
     */
    private var underlineSpan: UnderlineSpan? = null

    protected fun init(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        ForegroundCompat.init(this, attrs, defStyleAttr, defStyleRes)
        FontDelegate.init(this, attrs, defStyleAttr)

        context.obtainStyledAttributes(attrs, R.styleable.FontTextView, defStyleAttr, 0).apply {
            _underlined = getBoolean(R.styleable.FontTextView_underlined, false)
        }.recycle()
        // Re-apply the current text so the underline span gets attached
        if (underlined && text != null) {
            // The superclass constructor sets XML text before _underlined is read, so that text
            // has no span until it is set again here.
            text = text
        }
    }

    override fun setForeground(foreground: Drawable?) = ForegroundCompat.setForeground(this, foreground)
    override fun setForegroundGravity(gravity: Int) = ForegroundCompat.setForegroundGravity(this, gravity)
    /**
     * The superclass result is passed along so that ForegroundCompat can combine its own check
     * with it.
     */
    override fun verifyDrawable(who: Drawable) = ForegroundCompat.verifyDrawable(this, super.verifyDrawable(who), who)
    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        ForegroundCompat.jumpDrawablesToCurrentState(this)
    }
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        ForegroundCompat.drawableStateChanged(this)
    }
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        ForegroundCompat.onLayout(this, changed)
    }
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        ForegroundCompat.onSizeChanged(this)
    }
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // The foreground is drawn after the view's content, so it appears on top.
        ForegroundCompat.draw(this, canvas)
    }

    override fun drawableHotspotChanged(x: Float, y: Float) {
        super.drawableHotspotChanged(x, y)
        ForegroundCompat.drawableHotspotChanged(this, x, y)
    }

    fun setCustomTypeface(path: String) {
        FontDelegate.setTypefaceFromAssets(this, path)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(
            if (_underlined) {
                (text?.let { SpannableString.valueOf(it) } as? Spannable)
                    ?.apply {
                        // Each call replaces the stored reference, and the span covers the text
                        // from 0 to its length.
                        underlineSpan = UnderlineSpan().also { span ->
                            setSpan(span, 0, length, 0)
                        }
                    }
            } else {
                text
            },
            type
        )
    }
}
