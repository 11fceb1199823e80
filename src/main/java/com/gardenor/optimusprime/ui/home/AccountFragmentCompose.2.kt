package com.gardenor.optimusprime.ui.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.fragment.app.Fragment
import com.gardenor.optimusprime.R
import kotlin.math.roundToInt

class AccountFragmentCompose : Fragment() {


    @ExperimentalFoundationApi
    @Composable
    fun TabContainer(userConnected: Boolean?) {
        // pager state, coroutine scope and screen density
        val pagerState = rememberPagerState()
        val scope = rememberCoroutineScope()
        val density = LocalDensity.current

        // tab heights in dp and px
        val tabHeight = 48.dp
        // Rounded to whole pixels to match the pixel offsets, and kept as a Float to add to scroll
        // deltas.
        val tabHeightPx = with(density) { tabHeight.roundToPx().toFloat() }

        // offset for the tabs and tab content from the top of the screen
        val offset = remember { mutableStateOf(0f) }

        // connection to monitor scroll events and link it to the offset of the tabs and the tab content
        val connection = remember {
            object : NestedScrollConnection {
                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                    val newOffset = offset.value + available.y
                    // Clamping keeps the tabs between fully shown (0) and slid up by exactly one
                    // tab height. At density 2.625, tabHeightPx is 126, so a -50 delta from 0
                    // gives -50, and a further -100 stops at -126 rather than -150.
                    offset.value = newOffset.coerceIn(-tabHeightPx, 0f)
                    // Nothing is consumed, so the page still receives the whole scroll delta while
                    // the tabs move.
                    return Offset.Zero
                }
            }
        }

        // tab items
        val tabs = ArrayList<TabRowItem>()
        // Insertion order sets each tab's page index.
        tabs.add(TabRowItem(title = stringResource(R.string.tab_tickets)) {
            TabTickets(userConnected, pagerState)
        })
        tabs.add(TabRowItem(title = stringResource(R.string.tab_history)) {
            TabHistory(userConnected, pagerState)
        })
        tabs.add(TabRowItem(title = stringResource(R.string.tab_settings)) {
            TabSettings(userConnected, pagerState)
        })

        Row (
            modifier = Modifier
                .zIndex(1.0f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            AdBanner(userConnected = userConnected)
        }

        // tabs
        Box(
            modifier = Modifier
                .offset {
                    IntOffset(x = 0, y = offset.value.roundToInt())
                },
            contentAlignment = Alignment.TopStart
        ) {
            ScrollableTabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier
                    .height(tabHeight),
                backgroundColor = colorResource(id = R.color.colorPrimary),
                contentColor = colorResource(id = R.color.textUnselectedTab),
                edgePadding = 0.dp,
                indicator = { tabPositions ->
                    TabIndicator(
                        pagerState = pagerState,
                        tabPositions = tabPositions
                    )
                },
                tabs = {
                    TabRowContent(
                        items = tabs,
                        pagerState = pagerState,
                        scope = scope
                    )
                }
            )

            // tab content
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .offset {
                        // This is relative to the outer Box, which already moves by offset, so the
                        // content always starts right under the tab row.
                        IntOffset(x = 0, y = tabHeightPx.roundToInt())
                    },
                contentAlignment = Alignment.TopStart
            ) {

                HorizontalPager(
                    pageCount = tabs.size,
                    state = pagerState,
                    beyondBoundsPageCount = tabs.size,
                    pageNestedScrollConnection = connection,
                    modifier = Modifier,
                    pageContent = {
                        TabPage(
                            items = tabs,
                            offset = offset,
                            page = it
                        )
                    }
                )
            }
        }
    }

}
