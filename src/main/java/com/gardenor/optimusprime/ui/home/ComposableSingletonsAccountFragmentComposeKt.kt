/*
 * Holds a composable lazy-list item lambda as a top-level internal value, so one instance is
 * shared by every caller. The lambda reads its strings and colours from resources while it
 * composes. It draws a bold 20sp title inside a full-width row with 20dp of top padding, and then
 * a 14sp description 10dp below that row. Both texts are start-aligned and use the text colour.
 */
package com.gardenor.optimusprime.ui.home

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gardenor.optimusprime.R

// Order history header: title row followed by its description
internal val lambda1: @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the width left over in the row, and since it is the row's
        // only child it fills the whole row.
        Text(
            text = stringResource(R.string.order_history_title),
            modifier = Modifier.weight(1f),
            color = colorResource(R.color.text),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start
        )
    }
    Text(
        text = stringResource(R.string.order_history_description),
        modifier = Modifier.padding(top = 10.dp),
        color = colorResource(R.color.text),
        fontSize = 14.sp,
        textAlign = TextAlign.Start
    )
}
