/*
 * Shows the supporting text only while the field reports an error.
 */
package com.gardenor.optimusprime.ui.common.views

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun BaseInputTextSupportingText(isError: Boolean?, supportingText: String?) {
    // A null isError counts as no error, so nothing is drawn unless it is true and text exists.
    if (isError == true) {
        if (supportingText != null) {
            Text(text = supportingText)
        }
    }
}
