/*
 * Shows a centered show-more button in a lazy list item. Each tap goes through a
 * TabHistoryShowMoreClick bound to the same AccountFragmentCompose, so that object's view model
 * handles the request.
 */
package com.gardenor.optimusprime.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.common.views.DefaultButton

@Composable
internal fun LazyItemScope.TabHistoryShowMoreItem(
    compose: AccountFragmentCompose,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        DefaultButton(
            modifier = Modifier.padding(top = 2.dp),
            text = stringResource(R.string.show_more).uppercase(),
            onClick = TabHistoryShowMoreClick(compose = compose)
        )
    }
}
