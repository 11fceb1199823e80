/*
 * Shows the given label string as plain Material 3 text.
 */
package com.gardenor.optimusprime.ui.common.views

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun BaseInputTextLabel(label: String) {
    Text(text = label)
}
