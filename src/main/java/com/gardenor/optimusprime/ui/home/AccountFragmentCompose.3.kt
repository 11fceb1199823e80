package com.gardenor.optimusprime.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.Fragment
import com.gardenor.optimusprime.R

class AccountFragmentCompose : Fragment() {

    // Account tab: shows the logged-in content (after refreshing the card holder data)
    // or the logged-out content.
    @Composable
    fun TabAccount(userConnected: Boolean?, pagerState: PagerState) {
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(colorResource(id = R.color.bgToolbar)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only true shows the logged-in content; false and null (login state not yet known)
            // both fall through to the logged-out content.
            when (userConnected) {
                true -> {
                    cardHolderVM.fetchData()
                    // userConnected is always true in this branch.
                    TabAccountLoggedIn(userConnected, pagerState)
                }

                else -> {
                    // userConnected is false or null here, and the logged-out content receives
                    // that value unchanged.
                    TabAccountLoggedOut(userConnected)
                }
            }
        }
    }
}
