/*
 * Shows in a row how many cards a State currently holds, as secondary-coloured text, reading the
 * list through cardsSectionValue.
 */
package com.gardenor.optimusprime.ui.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.colorResource
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.account.cardholder.CardItem

private class CardsSectionCountText(val cardList: State<List<CardItem>?>) {
    /**
     * Reading the State during composition makes this text recompose when the list changes; a null
     * list shows 0, the same as an empty one, and three cards show 3.
     */
    @Composable
    operator fun RowScope.invoke() =
        Text(
            color = colorResource(R.color.colorSecondary),
            text = cardsSectionValue(cardList)?.size?.toString() ?: "0"
        )
}

/**
 * The cards the State holds at the time of the call.
 */
private fun cardsSectionValue(cardList: State<List<CardItem>?>): List<CardItem>? = cardList.value
