package com.gardenor.optimusprime.ui.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class TabScreenContent(private val tabRowItems: List<AccountFragmentCompose.TabRowItem>,
                       private val tabRowOffset: MutableState<Float>) : @Composable (Int) -> Unit {

    @Composable
    override fun invoke(index: Int) {
        // We ensure to reset the tab row offset when switching tabs so that
        // the tab row is visible by default when changing screen
        tabRowOffset.value = 0f
        // index comes from the pager and must be within tabRowItems, or this throws.
        tabRowItems[index].screen()
    }
}
