package com.gardenor.optimusprime.ui.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Renders the balance of a card item as badge text.
 * @param balance the balance of the card item
 */
private class CardItemBalanceText(private val balance: Int?) {
    /**
     * Calls toString on a nullable Int, so a null balance renders as the text "null".
     */
    @Composable
    operator fun RowScope.invoke() = Text(balance.toString())
}
