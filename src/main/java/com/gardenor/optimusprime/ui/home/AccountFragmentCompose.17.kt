package com.gardenor.optimusprime.ui.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.utils.BundleManager

class AccountFragmentCompose : Fragment() {

    companion object {
        /**
         * Creating the fragment here attaches the deeplink before it is returned.
         */
        fun instance(deeplink: String): AccountFragmentCompose {
            val compose = AccountFragmentCompose()
            BundleManager().attachDeeplink(deeplink).into(compose)
            return compose
        }
    }

    @Composable
    fun SettingRow(
        modifier: Modifier = Modifier,
        imageVector: ImageVector? = null,
        drawable: Int? = null,
        iconSize : Dp = 32.dp,
        text: String,
        switchValue: Boolean? = null,
        onClick: () -> Unit
    ) {
        // The whole row is tappable only when there is no switch; with a switch, only the Switch
        // calls onClick, so one tap never fires it twice.
        Row(
            modifier = if(switchValue == null) Modifier.clickable(onClick = onClick) else Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The caller's modifier goes to the icons, not the Row. imageVector wins over
            // drawable; with neither, no leading icon is drawn.
            if(imageVector != null) {
                Icon(
                    imageVector,
                    contentDescription = "Section Icon",
                    modifier = modifier
                        .size(iconSize)
                        .padding(end = 8.dp),
                    tint = colorResource(id = R.color.iconPicker)
                )
            } else if(drawable != null){
                Icon(
                    painterResource(id = drawable),
                    contentDescription = "Section Icon",
                    modifier = modifier
                        .size(iconSize)
                        .padding(end = 8.dp),
                    tint = colorResource(id = R.color.iconPicker)
                )
            }

            // Weight 1f fills the free width, pushing the switch or arrow to the end.
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.text),
                fontSize = 16.sp,
                textAlign = TextAlign.Start
            )
            if (switchValue != null) {
                // The new checked value is ignored; the switch changes only when the caller passes
                // a different switchValue after onClick.
                Switch(
                    switchValue,
                    onCheckedChange = { onClick() },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = colorResource(id = R.color.iconPicker),
                        checkedTrackColor = colorResource(id = R.color.colorPrimary),
                        uncheckedThumbColor = colorResource(id = R.color.iconPicker),
                        uncheckedTrackColor = colorResource(id = R.color.colorPrimary)
                    )
                )
            } else {
                // Padding comes before size here, so the 8dp is taken inside iconSize and the
                // arrow is drawn smaller than the leading icon.
                Icon(
                    Icons.Filled.KeyboardArrowRight,
                    contentDescription = "Image button",
                    modifier = modifier
                        .padding(vertical = 8.dp)
                        .size(iconSize),
                    tint = colorResource(id = R.color.colorAccent)
                )
            }

        }
        // The divider sits outside the Row, so it is laid out by whatever contains SettingRow.
        Divider(
            color = colorResource(id = R.color.text),
            thickness = 1.dp,
            startIndent = 0.dp
        )
    }

    @Composable
    fun TabHistory(userConnected : Boolean?, pagerState: PagerState) {
        // Each value stays null until its LiveData first emits.
        val pastTickets = viewModel.pastTickets.observeAsState()
        val rewardOrdersList = viewModel.rewardOrdersList.observeAsState()
        val rewardOrdersDisplayedList = viewModel.rewardOrdersDisplayedList.observeAsState()
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxSize(),
        ) {
            tabHistoryContent(
                userConnected = userConnected,
                context = this@AccountFragmentCompose,
                pastTickets = pastTickets,
                rewardOrdersDisplayedList = rewardOrdersDisplayedList,
                rewardOrdersList = rewardOrdersList,
                pagerState = pagerState
            )
        }
    }
}
