/*
 * Checkbox that gets an asset font, an optional underline of its whole label and a
 * ForegroundCompat foreground. Construction runs init, which wires the foreground, applies the
 * font through FontDelegate and then reads the underlined attribute from the FontTextView
 * styleable. State, layout, size, hotspot and draw callbacks run the checkbox's own handling first
 * and then let ForegroundCompat update or paint the foreground. Whenever the flag is on, the
 * setText override turns each incoming label into a SpannableString carrying a single
 * UnderlineSpan from start to end.
 */
package com.gardenor.util.view.font

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet

import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatCheckBox

import com.gardenor.util.view.ForegroundCompat

/**
 * Custom checkbox supporting custom font.
 */
open class FontCheckbox : AppCompatCheckBox {
    constructor(context: Context) : super(context) {
        init(null, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The AppCompat checkbox style attribute is the default style, so themed checkbox styles
        // apply to XML-inflated instances.
        init(attrs, androidx.appcompat.R.attr.checkboxStyle, 0)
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
        // Labels set by the super constructor went through setText before the flag was read, so
        // the label is set once more here to gain its underline.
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
     * ForegroundCompat receives the super answer and can also report the foreground drawable as
     * belonging to this view.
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
        // Painting the foreground after the checkbox puts it on top of the box and label.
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
            // Unchanged values do nothing; turning on reapplies the label so setText spans it,
            // turning off copies it and strips the last recorded span.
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
     * Holds only the newest span from setText, which is the one the setter removes.
     */
    private var underlineSpan: UnderlineSpan? = null

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(
            if (_underlined) {
                // A null label stays null. Example: with the flag on, "Yes" gets one UnderlineSpan
                // from 0 to 3.
                text?.let { SpannableString.valueOf(it) }?.also {
                    underlineSpan = UnderlineSpan().also { span ->
                        it.setSpan(span, 0, it.length, 0)
                    }
                }
            } else text, type
        )
    }

}
