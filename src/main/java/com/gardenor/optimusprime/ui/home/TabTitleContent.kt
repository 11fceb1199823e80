/*
 * Shows a tab item's title in upper case using the device's default locale, wrapping to at most
 * two lines and ending with an ellipsis if longer.
 */
package com.gardenor.optimusprime.ui.home

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import java.util.Locale

class TabTitleContent(private val item: AccountFragmentCompose.TabRowItem) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text(text = item.title.uppercase(Locale.getDefault()), overflow = TextOverflow.Ellipsis, maxLines = 2)
    }
}
