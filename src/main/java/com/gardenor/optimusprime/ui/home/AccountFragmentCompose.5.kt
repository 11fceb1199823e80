package com.gardenor.optimusprime.ui.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.common.views.DefaultButton

class AccountFragmentCompose : Fragment() {
    @ExperimentalFoundationApi
    @Composable
    fun TabAccountLoggedIn(userConnected: Boolean?, pagerState: PagerState) {
        PointsSection()
        LoyaltyCardSection()
        // A 10dp strip in the primary colour separates the loyalty card from the rewards section.
        Spacer(modifier = Modifier
            .background(colorResource(id = R.color.colorPrimary))
            .height(10.dp))
        RewardsSection()
        CardsSection()
        // Only the top padding is raised to 20dp here; bottom and horizontal padding keep their
        // 16dp defaults.
        LogoutSection(userConnected, pagerState, 20.dp)
    }

    @ExperimentalFoundationApi
    @Composable
    fun LogoutSection(
        userConnected: Boolean?,
        pagerState: PagerState,
        top: Dp = 16.dp,
        bottom: Dp = 16.dp,
        horizontal: Dp = 16.dp
    ) {
        // A null connection state is treated like false, so the logout row is drawn only when the
        // user is known to be connected.
        if (userConnected == true) {
            Row(Modifier
                .background(colorResource(id = R.color.colorSecondary))
                .fillMaxWidth()
                .padding(
                    start = horizontal,
                    end = horizontal,
                    top = top,
                    bottom = bottom),
                horizontalArrangement = Arrangement.Center)
            {
                DefaultButton(Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.logout).uppercase()) {
                    logout(pagerState)
                }
            }
        }
    }
}
