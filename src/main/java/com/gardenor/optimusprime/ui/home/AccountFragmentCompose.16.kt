package com.gardenor.optimusprime.ui.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.material.icons.filled.Mail
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.LiveHelp
import androidx.compose.material.icons.outlined.PrivacyTip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.utils.BundleManager

/**
 * PagerState is an experimental foundation API, so the opt-in covers its use in TabSettings.
 */
@OptIn(ExperimentalFoundationApi::class)
class AccountFragmentCompose : Fragment() {

    companion object {
        /**
         * The deeplink goes through BundleManager instead of a constructor argument, because the
         * framework recreates fragments through their no-argument constructor.
         */
        fun instance(deeplink: String) = AccountFragmentCompose().also { fragment ->
            BundleManager()
                .attachDeeplink(deeplink)
                .into(fragment)
        }
    }

    @Composable
    fun TabSettings(userConnected: Boolean?, pagerState: PagerState) {
        // observeAsState has no initial value here, so filmReminder is null until the LiveData
        // first emits.
        val filmReminder by viewModel.filmReminder.observeAsState()
        // Background comes before padding in the chain, so the secondary colour also fills the
        // 16dp side and 32dp bottom padding.
        Column(
                modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(state = rememberScrollState())
                        .background(colorResource(id = R.color.colorSecondary))
                        .padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
        ) {
            // My info
            if (userConnected == true) {
                // Only a true userConnected shows this section. Null is treated the same as signed
                // out.
                Text(
                        text = stringResource(id = R.string.my_info),
                        modifier = Modifier.padding(top = 20.dp, bottom = 10.dp),
                        color = colorResource(id = R.color.text),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                )
                SettingRow(
                        icon = Icons.Default.AccountCircle,
                        title = stringResource(id = R.string.contact_info),
                ) { clickOnMyInfos() }
            }

            // Application settings
            Text(
                    text = stringResource(id = R.string.app_settings),
                    modifier = Modifier.padding(top = 40.dp, bottom = 10.dp),
                    color = colorResource(id = R.color.text),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
            )
            SettingRow(title = stringResource(id = R.string.push_notification)) { clickOnNotificationsSettings() }
            // checked may still be null on the first frames, before filmReminder has emitted. The
            // click goes to the view model, which owns the toggle.
            SettingRow(title = stringResource(id = R.string.film_reminder), checked = filmReminder) { viewModel.clickOnFilmReminder() }

            // Links
            Text(
                    text = stringResource(id = R.string.settings_links),
                    modifier = Modifier.padding(top = 40.dp, bottom = 10.dp),
                    color = colorResource(id = R.color.text),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
            )
            // The contact row appears only for a non-empty address. This literal is non-empty, so
            // the row always shows.
            if ("contact@cinema.example".isNotEmpty()) {
                SettingRow(
                        icon = Icons.Default.Mail,
                        title = stringResource(id = R.string.contact_us),
                ) { contactUs() }
            }
            SettingRow(
                    iconRes = R.drawable.ic_star_on,
                    title = stringResource(id = R.string.rate_the_app),
            ) { rateApp() }
            // The row appears only for a non-empty link. This literal is non-empty, so the row
            // always shows.
            if ("https://www.cinema.example/privacy-policy".isNotEmpty()) {
                SettingRow(
                        icon = Icons.Outlined.Info,
                        title = stringResource(id = R.string.privacy_policy),
                ) { openPrivacyPolicy() }
            }
            // The same non-empty rule applies, and this literal also always passes.
            if ("https://www.cinema.example/terms-of-service".isNotEmpty()) {
                SettingRow(
                        icon = Icons.Default.CardGiftcard,
                        title = stringResource(id = R.string.terms_of_use),
                ) { openCgu() }
            }
            SettingRow(
                    icon = Icons.Outlined.PrivacyTip,
                    title = stringResource(id = R.string.consentement_settings)
            ) { openConsentementPopup() }
            if ("".isNotEmpty()) {
                SettingRow(
                        icon = Icons.Outlined.LiveHelp,
                        title = stringResource(id = R.string.faq),
                ) { openFaq() }
            }

            // Log out
            LogoutSection(
                    userConnected = userConnected,
                    pagerState = pagerState,
                    buttonMargin = 40.dp,
                    0.dp,
                    0.dp,
            )
        }
    }
}
