/*
 * Shows the given hint string as plain Material 3 text.
 */
package com.gardenor.optimusprime.ui.common.views

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun BaseInputTextHint(hint: String) {
    Text(text = hint)
}
