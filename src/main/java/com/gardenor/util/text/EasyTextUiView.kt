/*
 * Deprecated static entry point that forwards unchanged to the TextView.applyParams extension.
 */
package com.gardenor.util.text

import android.widget.TextView

@Deprecated("Use extension version")
class EasyTextUiView {
    companion object {
        @Deprecated("Use extension version", ReplaceWith("textView.applyParams(params)"))
        fun applyParams(textView: TextView, params: EasyTextUiParams?) {
            textView.applyParams(params)
        }
    }
}
