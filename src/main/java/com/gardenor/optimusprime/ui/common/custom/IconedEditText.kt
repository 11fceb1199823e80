/*
 * Wraps an EditText with an optional leading icon, a password visibility toggle, a floating hint,
 * an underline and an error label, all configured from CustomEditText attributes. The init block
 * binds the views, reads the attributes and sets the unfocused look, then installs the listeners.
 * Focus changes drive the hint, the icon tint, the underline colour and the soft keyboard.
 * hasError is set by handleError and cleared by handleCorrect, and it decides which styling comes
 * back when focus is lost. Callers read and write the content through the text property, and can
 * watch edits or focus loss through addTextChangedListener and customFocusChangeListener.
 */
package com.gardenor.optimusprime.ui.common.custom

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.gardenor.optimusprime.R

class IconedEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Kept so that losing focus restores the error underline or the normal one, rather than always
     * resetting it.
     */
    private var hasError = false

    private var textColor = ContextCompat.getColor(context, R.color.text)
    private var currentColor = ContextCompat.getColor(context, R.color.colorPrimary)
    private var focusedColor = ContextCompat.getColor(context, R.color.bgButtons)
    private var notFocusedColor = ContextCompat.getColor(context, R.color.tintBasicIcons)

    /**
     * The toggle shows passwordInvisible while the input is masked and passwordVisible while it is
     * plain.
     */
    private var passwordVisible: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_eye_off)
    private var passwordInvisible: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_eye_on)

    val container: ConstraintLayout
    val icon: ImageView
    val passwordToggle: ImageView
    var hint: TextView
    var hintFake: TextView
    val editText: EditText
    private var underLine: View
    val error: TextView

    init {
        //Load layout
        val inflater: LayoutInflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.layout_iconed_edit_text, rootView as ConstraintLayout)
        //Bind views
        container = findViewById(R.id.custom_edit_text_layout)
        icon = findViewById(R.id.custom_edit_text_icon)
        passwordToggle = findViewById(R.id.custom_edit_text_password_toggle)
        hint = findViewById(R.id.custom_edit_text_hint)
        hintFake = findViewById(R.id.custom_edit_text_hint_fake)
        editText = findViewById(R.id.custom_edit_text_text)
        underLine = findViewById(R.id.custom_edit_text_underline)
        error = findViewById(R.id.custom_edit_text_error)
        // Tapping anywhere in the box moves focus to the field, but only when the field is
        // focusable, which the attribute at index 3 sets.
        container.setOnClickListener {
            if (editText.isFocusable) editText.requestFocus()
        }
        passwordToggle.setOnClickListener {
            // Only an inputType exactly equal to TYPE_CLASS_TEXT counts as plain. Any other value,
            // including class text with extra flags, switches to plain text on the first tap.
            if (editText.inputType == InputType.TYPE_CLASS_TEXT) {
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                passwordToggle.setImageDrawable(passwordInvisible)
            } else {
                editText.inputType = InputType.TYPE_CLASS_TEXT
                passwordToggle.setImageDrawable(passwordVisible)
            }
        }

        val attributeArray: TypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CustomEditText, 0, 0)
        //Read attributes and fill view
        val drawableId = attributeArray.getResourceId(5,-1)
        if (drawableId != -1) {
            icon.setImageDrawable(ContextCompat.getDrawable(context, drawableId))
        } else {
            icon.visibility = GONE
        }
        if (attributeArray.getBoolean(1, false)) {
            passwordToggle.visibility = VISIBLE
        } else {
            passwordToggle.visibility = GONE
        }
        // Both labels get the same text. hintFake sits in the field while it is empty and
        // unfocused; hint is the label shown in every other case.
        val hintText = attributeArray.getString(R.styleable.CustomEditText_hint) ?: ""
        hintFake.text = hintText
        hint.text = hintText
        error.text = attributeArray.getString(2)
        editText.inputType =
            attributeArray.getInt(0, 1)
        editText.isFocusable =
            attributeArray.getBoolean(3, true)
        attributeArray.recycle()
        //Custom behaviour
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Text set while the field is unfocused, for example through the text property, would
            // otherwise stay under the placeholder, so this switches to the raised hint.
            override fun afterTextChanged(text: Editable?) {
                if (!editText.hasFocus()) {
                    animateView(false)
                }
            }
        })
        // Starts in the unfocused, error-free look with a colorPrimary underline.
        animateView(false)
        animateHintColor(false)
        animateTintIcon(false)
        animateLineColor(currentColor)
        animateErrorTextMessage(false)
        // On gaining focus, the hint, icon and underline take their focused colours and the
        // keyboard is requested. On losing focus, the listener is told first, then the keyboard is
        // hidden and the error or normal styling is restored from hasError.
        editText.setOnFocusChangeListener { _, hasFocus ->
            val inputManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            animateHintColor(hasFocus)
            animateView(hasFocus)
            if (hasFocus) {
                editText.requestFocus()
                inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                animateLineColor(ContextCompat.getColor(context, R.color.colorAccent))
                animateTintIcon(true)
            } else {
                customFocusChangeListener?.quitFocus()
                inputManager.hideSoftInputFromWindow(
                    windowToken,
                    InputMethodManager.HIDE_IMPLICIT_ONLY
                )
                if (hasError) handleError() else handleCorrect()
                editText.clearFocus()
            }
        }
    }

    var customFocusChangeListener: CustomFocusChangeListener? = null

    var text: String
        get() = editText.text.toString()
        set(value) {
            editText.setText(value)
        }

    /**
     * The error styling stays through later focus losses until handleCorrect clears hasError.
     */
    fun handleError() {
        hasError = true
        animateLineColor(ContextCompat.getColor(context, R.color.design_default_color_error))
        animateTintIcon(false)
        animateErrorTextMessage(true)
        error.visibility = VISIBLE
    }

    /**
     * Replaces any error text that came from XML before applying the error styling.
     */
    fun handleError(message: String) {
        error.text = message
        handleError()
    }

    fun handleCorrect() {
        hasError = false
        animateLineColor(ContextCompat.getColor(context, R.color.colorPrimary))
        animateErrorTextMessage(false)
        animateTintIcon(false)
        error.visibility = GONE
    }

    fun addTextChangedListener(textWatcher: TextWatcher) {
        editText.addTextChangedListener(textWatcher)
    }

    private fun animateLineColor(color: Int) {
        underLine.background = ColorDrawable(color)
    }

    private fun animateTintIcon(hasFocus: Boolean) {
        if (hasFocus) icon.setColorFilter(textColor) else icon.setColorFilter(notFocusedColor)
    }

    private fun animateHintColor(focus: Boolean) {
        if (focus)
            hint.setTextColor(focusedColor)
        else
            hint.setTextColor(notFocusedColor)
    }

    private fun animateErrorTextMessage(show: Boolean) {
        if (show) {
            error.visibility = VISIBLE
        } else {
            error.visibility = GONE
        }
    }

    /**
     * INVISIBLE keeps the space of both labels reserved, so swapping them does not shift the
     * layout. The raised hint stays while text is present, even without focus.
     */
    private fun animateView(focus: Boolean) {
        if (focus || text.isNotEmpty()) {
            hintFake.visibility = View.INVISIBLE
            hint.visibility = View.VISIBLE
        } else {
            hint.visibility = View.INVISIBLE
            hintFake.visibility = View.VISIBLE
        }
    }
}
