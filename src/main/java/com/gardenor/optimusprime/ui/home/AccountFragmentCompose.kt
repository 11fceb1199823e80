/*
 * Renders the account screen in a fragment as Compose UI: a header ad banner, a scrollable tab row
 * and a horizontal pager with account, tickets, history and settings pages. Three fragment-scoped
 * view models feed it through LiveData observed as Compose state: AccountFragmentVM for points,
 * rewards, tickets and connection state, LoginFragmentVM for the login form, and
 * CardHolderFragmentVM for the loyalty and gift cards. A click either calls a navigation method on
 * the fragment or sets a view-model LiveData that an observer registered in onActivityCreated
 * turns into an activity launch. Many of these launches pass through the hasClickedOnce flag. The
 * connection state drives the layout: onResume, the login callbacks and logout write
 * userConnected, and onCreateView recomposes the whole tab container whenever it changes.
 */
package com.gardenor.optimusprime.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.gardenor.optimusprime.ui.account.cardholder.CardHolderFragmentVM
import com.gardenor.optimusprime.ui.account.cardholder.CardHolderFragmentVMFactory
import com.gardenor.optimusprime.ui.account.login.LoginFragmentVM
import com.gardenor.optimusprime.ui.account.login.LoginFragmentVMFactory
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.optimusprime.utils.InjectorUtils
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
import com.gardenor.optimusprime.R
import kotlin.math.roundToInt
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.gardenor.optimusprime.ui.common.views.BaseInputText
import com.gardenor.optimusprime.ui.common.views.DefaultButton
import com.gardenor.optimusprime.utils.Utils
import com.gardenor.optimusprime.utils.Utils.Companion.contactUs
import com.gardenor.optimusprime.utils.Utils.Companion.displayDateWithDash
import com.gardenor.optimusprime.utils.Utils.Companion.displayTime
import com.gardenor.optimusprime.utils.Utils.Companion.getSeatsQuantity
import androidx.compose.ui.unit.Dp
import androidx.compose.material.Card
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.style.TextAlign
import com.gardenor.optimusprime.utils.UserManager
import com.gardenor.util.collection.IterUtil
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.text.style.TextOverflow
import com.gardenor.optimusprime.ui.common.views.ImageFromUrl
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.key
import com.gardenor.optimusprime.model.RewardItems
import androidx.compose.material.BadgedBox
import androidx.compose.material.Badge
import androidx.compose.material.Icon
import androidx.compose.material.icons.outlined.LocalActivity
import com.gardenor.optimusprime.ui.common.views.OutlinedButtonDefault
import com.gardenor.optimusprime.ui.account.cardholder.CardItem
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.draw.clip
import androidx.lifecycle.lifecycleScope
import com.gardenor.optimusprime.ui.common.views.gridItems
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.LocalMovies
import androidx.compose.ui.layout.ContentScale
import com.gardenor.optimusprime.model.Booking
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.material.icons.filled.Mail
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.LiveHelp
import androidx.compose.material.icons.outlined.PrivacyTip
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.ui.unit.TextUnit
import com.gardenor.optimusprime.ui.common.views.ImpactBanner
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.gardenor.optimusprime.api.LoginUserInfo
import com.gardenor.optimusprime.model.ConnectionData
import com.gardenor.optimusprime.ui.common.views.WebviewActivity
import com.gardenor.optimusprime.ui.common.views.getActionBarSize
import com.gardenor.optimusprime.ui.ticket.stub.TicketStubActivity
import com.gardenor.optimusprime.utils.LoginListener
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.recaptcha.Recaptcha
import com.google.android.gms.recaptcha.RecaptchaAction
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gardenor.optimusprime.databinding.DialogInviteUserChangePswdBinding
import com.gardenor.optimusprime.ui.account.cardholder.CardHolderActivity
import com.gardenor.optimusprime.ui.account.cardholder.GiftCardItem
import com.gardenor.optimusprime.ui.account.signup.SignupActivity
import com.gardenor.optimusprime.ui.payment.giftcard.ManageMyCardsActivity
import com.gardenor.optimusprime.ui.ticket.MyTicketsActivity
import com.gardenor.optimusprime.utils.RecaptchaListener
import io.didomi.sdk.Didomi
import kotlinx.coroutines.Dispatchers

/**
 * Account screen built with Compose.
 *
 * Account screen fragment whose gift card section is built in Compose from the gift cards exposed
 * by cardHolderVM.
 *
 * The color defaults are read through colorResource when each composable is called, so they follow
 * the current theme.
 *
 * PagerState is an experimental foundation API, so the opt-in covers its use in TabSettings.
 */
@OptIn(ExperimentalFoundationApi::class)
class AccountFragmentCompose : Fragment() {


  /**
   * Builds the fragment with its deeplink stored in the arguments. handleDeeplink later reads it
   * back from those same arguments, so a deeplink only reaches the screen when the fragment is
   * created through this factory.
   */
  companion object {
    fun instance(deeplink: String) : AccountFragmentCompose {

      val fragment = AccountFragmentCompose()

      // The deeplink goes into the fragment's arguments bundle, which the framework restores when
      // it recreates the fragment, unlike a constructor parameter.
      BundleManager()
          .attachDeeplink(deeplink)
          .into(fragment)

      return fragment
    }
  }

  /**
   * Created lazily on first access and scoped to this fragment. The factory casts the host
   * activity to MainActivity, so the fragment must live in that activity. It must also be
   * attached, because requireActivity and requireContext throw otherwise. The activity's
   * loadingUserAccount is handed to the view model.
   */
  val viewModel by viewModels<AccountFragmentVM> {
    AccountFragmentVMFactory(requireActivity().application,
        InjectorUtils.provideRepository(requireContext()),
        (requireActivity() as MainActivity).loadingUserAccount)
  }

  /**
   * Holds the login form state: field values, loading, button enablement and error flags.
   * TabAccountLoggedOut reads it, and loginUser writes the loading and error flags from the
   * repository callbacks.
   */
  val loginViewModel by viewModels<LoginFragmentVM> {
    LoginFragmentVMFactory(requireActivity().application)
  }

  /**
   * Supplies the loyalty card and the gift card list observed by LoyaltyCardSection and
   * CardsSection. It is built with the same repository provider as viewModel.
   */
  val cardHolderVM by viewModels<CardHolderFragmentVM> {
    CardHolderFragmentVMFactory(requireContext(),
        InjectorUtils.provideRepository(requireContext()))
  }

  /**
   * Only the first click opens a page: every guarded handler sets this flag, and the login callbacks
   * below set it back to false.
   */
  // Blocks repeated launches from quick double taps; reset in onResume and logout.
  private var hasClickedOnce = false

    /**
     * Builds the four tabs, a pager tied to a tab row, and a nested-scroll link that slides the
     * tab row and the pages upward together while a page scrolls. The tab list is rebuilt on every
     * composition, but the pager state is remembered, so the selected page survives recomposition.
     */
    @ExperimentalFoundationApi
    @Composable
    fun TabContainer(userConnected: Boolean?) {
        // tab items
        val tabs = ArrayList<TabRowItem>()
        // pager state, coroutine scope and screen density
        val pagerState = rememberPagerState { tabs.size }
        // This scope lives as long as this composable and is handed to the tab row helper, so tab
        // clicks can launch the pager's suspend scroll calls.
        val scope = rememberCoroutineScope()
        val density = LocalDensity.current

        // tab heights in dp and px
        val tabHeight = 48.dp
        // Pixel height of the tab row. It is used both as the clamp for the scroll offset and as
        // the downward offset of the page content. For example, 48dp at density 2.75 gives 132px.
        val tabHeightPx = with(density) { tabHeight.roundToPx().toFloat() }

        // offset for the tabs and tab content from the top of the screen
        val offset = remember { mutableStateOf(0f) }

        // connection to monitor scroll events and link it to the offset of the tabs and the tab content
        val connection = remember {
            // Runs before the child page consumes a scroll: the tab row moves up by the scroll
            // amount until it is fully hidden, and moves back down when the user scrolls the other
            // way.
            object : NestedScrollConnection {
                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                    // Example with tabHeightPx 132: from offset 0, an upward scroll with
                    // available.y -50 gives -50. A further -100 gives -150, which is clamped to
                    // -132. A downward scroll of 40 then gives -92.
                    val newOffset = offset.value + available.y
                    offset.value = newOffset.coerceIn(-tabHeightPx, 0f)
                    // Returning Offset.Zero consumes nothing, so the page still receives the full
                    // scroll delta and scrolls as usual while the tabs move.
                    return Offset.Zero
                }
            }
        }

        // The order of these adds fixes the page indexes: 0 is account, 1 tickets, 2 history and 3
        // settings. The footer of TabTickets scrolls to index 2 and relies on the history page
        // being there.
        tabs.add(TabRowItem(title = stringResource(R.string.tab_account)) {
            TabAccount(userConnected, pagerState)
        })
        tabs.add(TabRowItem(title = stringResource(R.string.tab_tickets)) {
            TabTickets(userConnected, pagerState)
        })
        tabs.add(TabRowItem(title = stringResource(R.string.tab_history)) {
            TabHistory(userConnected, pagerState)
        })
        tabs.add(TabRowItem(title = stringResource(R.string.tab_settings)) {
            TabSettings(userConnected, pagerState)
        })

        // The banner row gets zIndex 1, so it draws above the tab box when that box slides up
        // under it with a negative offset.
        Row (
            modifier = Modifier
                .zIndex(1.0f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The banner is chosen by connection state, so it switches when the user logs in or
            // out.
            AdBanner(userConnected = userConnected)
        }

        // tabs
        Box(
            modifier = Modifier
                .offset {
                    // The whole tab box moves by the clamped scroll offset, tab row and pages
                    // alike. offset.value is read inside the offset lambda, so a change only moves
                    // the box in the placement phase and does not recompose it.
                    IntOffset(x = 0, y = offset.value.roundToInt())
                },
            contentAlignment = Alignment.TopStart
        ) {
            // selectedTabIndex follows the pager's current page, so swiping a page also moves the
            // highlighted tab. The indicator and tab helpers return composable functions, which
            // are invoked right away with the tab positions or no arguments.
            ScrollableTabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier
                    .height(tabHeight),
                backgroundColor = colorResource(id = R.color.colorPrimary),
                contentColor = colorResource(id = R.color.textUnselectedTab),
                edgePadding = 0.dp,
                indicator = { tabPositions ->
                    TabIndicatorContent(
                        pagerState = pagerState
                    )(tabPositions)
                },
                tabs = {
                    TabRowContent(
                        tabRowItems = tabs,
                        pagerState = pagerState,
                        coroutineScope = scope
                    )()
                }
            )

            // tab content
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .offset {
                        // Pages start one tab-row height below the top of the shared box, so they
                        // sit under the tab row rather than behind it.
                        IntOffset(x = 0, y = tabHeightPx.roundToInt())
                    },
                contentAlignment = Alignment.TopStart
            ) {

                // beyondViewportPageCount set to tabs.size keeps every other page composed off
                // screen, so each page's observers and scroll position stay alive while another
                // tab is shown. Each page's nested scroll goes through connection.
                HorizontalPager(
                    state = pagerState,
                    beyondViewportPageCount = tabs.size,
                    pageNestedScrollConnection = connection,
                    modifier = Modifier,
                    pageContent = {
                        TabScreenContent(
                            tabRowItems = tabs,
                            tabRowOffset = offset
                        )(it)
                    }
                )
            }
        }
    }

    // Account tab: shows the logged-in content (after refreshing the card holder data)
    // or the logged-out content.
    @Composable
    fun TabAccount(userConnected: Boolean?, pagerState: PagerState) {
        // This column scrolls on its own. Because the pager attaches the nested-scroll connection
        // to each page, scrolling here also slides the tab row.
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(colorResource(id = R.color.bgToolbar)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null userConnected, seen before the LiveData first emits, takes the logged-out
            // branch.
            when (userConnected) {
                true -> {
                    // Card holder data is requested from the logged-in branch, so that
                    // LoyaltyCardSection and CardsSection below have data to observe.
                    cardHolderVM.fetchData()
                    TabAccountLoggedIn(userConnected, pagerState)
                }

                else -> {
                    TabAccountLoggedOut(userConnected)
                }
            }
        }
    }

    /**
     * Shows the login form for a signed-out user, with a sign-up call to action below it. Both
     * fields write straight into loginViewModel's LiveData, and the login button calls
     * onClickLogin. userConnected is used here only to show the spinner instead of the login
     * button once it is true.
     */
    @Composable
    fun TabAccountLoggedOut(userConnected: Boolean?) {
        val login = loginViewModel.loginLD.observeAsState()
        val password = loginViewModel.passwordLD.observeAsState()
        // Password visibility is local UI state, so it goes back to hidden when this composable
        // leaves the composition.
        val passwordVisibility = remember {
            mutableStateOf(false)
        }
        val loginButtonClickable = loginViewModel.loginButtonClickable.observeAsState()
        val loading = loginViewModel.loading.observeAsState()
        val errorInputFields = loginViewModel.errorInputFields.observeAsState()

        Column(
            modifier = Modifier
                .background(colorResource(id = R.color.bgSplash))
                .padding(horizontal = 16.dp, vertical = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier.align(Alignment.Start),
                text = stringResource(id = R.string.login_loyalty_title),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                color = colorResource(id = R.color.text)
            )
            Text(
                modifier = Modifier
                    .padding(top = 6.dp)
                    .align(Alignment.Start),
                text = stringResource(id = R.string.login_loyalty_pitch),
                fontSize = 14.sp,
                color = colorResource(id = R.color.text)
            )
            // The hint and keyboard type come from loginViewModel rather than from resources. The
            // error text is built only while errorInputFields is true; onFailed in loginUser sets
            // that flag and onSuccess clears it.
            BaseInputText(
                modifier = Modifier
                    .padding(top = 20.dp),
                hint = loginViewModel.ietHint,
                text = login.value ?: "",
                supportingText = stringResource(id = R.string.wrong_mail_address).takeIf { errorInputFields.value == true },
                icon = Icons.Filled.Person,
                keyboardType = loginViewModel.inputType,
                isError = errorInputFields.value,
                onValueChange = { loginViewModel.loginLD.value = it }
            )

            // remember keyed on passwordVisibility keeps one toggle lambda across recompositions,
            // so BaseInputText is not handed a new callback on every frame.
            BaseInputText(
                modifier = Modifier
                    .padding(top = 16.dp),
                hint = stringResource(id = R.string.password),
                text = password.value ?: "",
                supportingText = stringResource(id = R.string.wrond_password).takeIf { errorInputFields.value == true },
                icon = Icons.Filled.Lock,
                keyboardType = KeyboardType.Password,
                showPassword = passwordVisibility.value,
                onShowPasswordButtonClick = remember(passwordVisibility) {
                    { passwordVisibility.value = it }
                },
                onValueChange = { loginViewModel.passwordLD.value = it },
                isError = errorInputFields.value
            )

            Text(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .clickable {
                        // Goes through onClickForgotPassword, so the tap is ignored while
                        // hasClickedOnce is set.
                        onClickForgotPassword()
                    },
                text = stringResource(id = R.string.forgot_your_password),
                color = colorResource(id = R.color.colorAccentText)
            )

            // loading covers a request in flight. A true userConnected keeps the spinner after
            // onSuccess until the logged-in content replaces this form.
            if (loading.value == true || userConnected == true) {
                CircularProgressIndicator(
                    color = colorResource(id = R.color.colorAccent),
                )
            } else {
                // enabled falls back to false while loginButtonClickable has not emitted yet.
                DefaultButton(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth(),
                    text = stringResource(id = R.string.login).uppercase(),
                    onClick = { onClickLogin() },
                    enabled = loginButtonClickable.value ?: false,
                    bgColor = colorResource(id = R.color.colorAccent)
                )
            }

            Text(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .clickable {
                        // This link calls the Context extension from Utils directly, so unlike the
                        // settings entry it does not check or set hasClickedOnce.
                        requireContext().contactUs()
                    },
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(id = R.color.text),
                        ),
                    ) {
                        // The first part keeps the normal text color and the second part uses the
                        // accent color, so only the second part looks like a link.
                        append(stringResource(id = R.string.contact_us_problem_part1))
                        append(" ")
                    }
                    withStyle(SpanStyle(color = colorResource(id = R.color.colorAccent))) {
                        append(stringResource(id = R.string.contact_us_problem_part2))
                    }
                },
            )

            // This divider separates the login block from the join-the-program block.
            Divider(
                modifier = Modifier
                    .padding(top = 30.dp)
                    .alpha(0.5f),
                color = colorResource(id = R.color.colorAccentText),
                thickness = 1.dp
            )

            Text(
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(top = 20.dp),
                text = stringResource(id = R.string.join_loyalty_title),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                color = colorResource(id = R.color.text)
            )

            // The string resource id comes from the view model's joinProgramText and is resolved
            // here.
            Text(
                modifier = Modifier
                    .padding(top = 6.dp),
                text = stringResource(id = viewModel.joinProgramText),
                fontSize = 14.sp,
                color = colorResource(id = R.color.text)
            )

            // The click is handed to the view model. The clickOnSignupButton observer in
            // onActivityCreated is the one that opens SignupActivity, under the hasClickedOnce
            // guard.
            DefaultButton(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.signup).uppercase(),
                onClick = {
                    viewModel.onClickSignupButton()
                },
                bgColor = colorResource(id = R.color.colorAccent)
            )

            Spacer(modifier = Modifier.height(120.dp))
        }
    }

    /**
     * Stacks the logged-in sections in this order: points card, loyalty card, a 10dp gap in the
     * primary color, rewards, gift cards and the logout button. The caller's Column provides the
     * scrolling.
     */
    @ExperimentalFoundationApi
    @Composable
    fun TabAccountLoggedIn(userConnected: Boolean?, pagerState: PagerState) {
        PointsSection()
        LoyaltyCardSection()
        Spacer(modifier = Modifier
            .background(colorResource(id = R.color.colorPrimary))
            .height(10.dp))
        RewardsSection()
        CardsSection()
        // The account tab passes 20dp on top and keeps the default 16dp on the bottom and sides.
        LogoutSection(userConnected, pagerState, 20.dp)
    }

    /**
     * Renders nothing unless userConnected is exactly true, so the settings tab can call it in any
     * state. The padding parameters let the settings tab drop the side and bottom padding to 0dp.
     */
    @ExperimentalFoundationApi
    @Composable
    fun LogoutSection(
        userConnected: Boolean?,
        pagerState: PagerState,
        top: Dp = 16.dp,
        bottom: Dp = 16.dp,
        horizontal: Dp = 16.dp
    ) {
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
                // Logout runs on the first tap, with no confirmation and no hasClickedOnce check.
                DefaultButton(Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.logout).uppercase(), onClick = {
                    logout(pagerState)
                })
            }
        }
    }

    /**
     * Shows the user's points total, the top reward progress and the points expiration date.
     */
    @Composable
    fun PointsSection() {
        // The colors are resolved once here and reused by the text spans and dividers below.
        val colorText = colorResource(R.color.text)
        val colorTextAccent = colorResource(R.color.colorAccentText)
        val colorAccent = colorResource(R.color.colorAccent)

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 8.dp,
                    end = 8.dp,
                    top = 10.dp
                )
        ) {
            val vm = viewModel

            // Each value here is observed as Compose state, so the card recomposes whenever one of
            // these view-model LiveData values changes.
            val pointsTotal by vm.pointsTotal.observeAsState()
            val rewardsList by vm.rewardList.observeAsState()

            val topRewardCostCompose by vm.topRewardCost.observeAsState()
            val pointsExceedsHighestRewardCompose by vm.pointsExceedsHighestReward.observeAsState()
            val topRewardNameCompose by vm.topRewardName.observeAsState()
            val dateExpirationToDisplayCompose by vm.dateExpirationToDisplay.observeAsState()

            Column(
                modifier = Modifier.padding(vertical = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // The first name comes from UserManager's stored profile rather than from observed
                // state, so it is read again only when this card recomposes. With no profile, the
                // greeting ends with an empty name before the comma.
                val user = UserManager(requireContext())
                val firstNameCompose: String = user.getProfile()?.firstName ?: ""

                val helloUser = buildAnnotatedString {
                    append(stringResource(R.string.hello_user))
                    append(" ")
                    withStyle(SpanStyle(color = colorText, fontWeight = FontWeight.Bold)) {
                        append(firstNameCompose)
                    }
                    append(",")

                }
                Text(
                    text = helloUser,
                    color = colorText,
                    textAlign = TextAlign.Center,
                    fontSize = 22.sp
                )

                Divider(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 8.dp)
                        .alpha(0.1f),
                    thickness = 1.dp,
                    color = colorTextAccent
                )
                // For example, a pointsTotal of 1250 gives the label, then " : ", then "1250" in
                // bold at 25sp. A null total, seen before the first emission, shows as 0.
                val myPointsTotal = buildAnnotatedString {
                    append(stringResource(R.string.my_points))
                    append(" : ")
                    withStyle(
                        SpanStyle(
                            color = colorText,
                            fontSize = 25.sp,
                            fontWeight = FontWeight.ExtraBold
                        )
                    ) {
                        append((pointsTotal ?: 0).toString())
                    }
                }
                Text(
                    text = myPointsTotal,
                    color = colorText,
                    fontSize = 20.sp,
                    textAlign = TextAlign.Center
                )

                Divider(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 13.dp, end = 16.dp, bottom = 8.dp)
                        .alpha(0.1f),
                    thickness = 1.dp,
                    color = colorTextAccent
                )

                // While the reward list is empty, a spinner takes the place of the progress ring.
                // The null fallbacks pass an empty name, a cost of 0 and not-exceeded.
                if (!IterUtil.isEmpty(rewardsList)) {
                    ProgressSweepComponent(
                        topRewardNameCompose ?: "",
                        topRewardCostCompose ?: 0,
                        pointsExceedsHighestRewardCompose ?: false
                    )
                } else {
                    CircularProgressIndicator(
                        modifier = Modifier.padding(48.dp),
                        color = colorAccent
                    )
                }
                // Do not display expiration information if there is no date
                if (!dateExpirationToDisplayCompose.isNullOrEmpty()) {
                    Divider(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                            .alpha(0.1f),
                        thickness = 1.dp,
                        color = colorTextAccent
                    )
                    val pointsExpirationDateText = buildAnnotatedString {
                        append(stringResource(R.string.expiration_points))
                        append(" ")
                        withStyle(SpanStyle(color = colorText, fontWeight = FontWeight.ExtraBold)) {
                            // orEmpty is only there for the type: the check above already ruled
                            // out null.
                            append(dateExpirationToDisplayCompose.orEmpty())
                        }
                    }
                    Text(
                        text = pointsExpirationDateText, modifier = Modifier.padding(top = 16.dp),
                        color = colorText,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }

    /**
     * Wraps the loyalty card in a Material Card. The content helper receives the State object
     * itself, this fragment and a fixed isPreview of false, and the composable it returns is
     * invoked at once.
     */
    @Composable
    fun LoyaltyCardSection() {
        // The value stays null until the LiveData first emits, and the null is passed straight to
        // LoyaltyCardSectionContent.
        val loyaltyCard = cardHolderVM.loyaltyCard.observeAsState()
        val isPreview = false
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 10.dp, end = 8.dp)
        ) {
            LoyaltyCardSectionContent(loyaltyCard, isPreview, this@AccountFragmentCompose)()
        }
    }

    /**
     * Draws the progress ring toward the top reward with the reward badge. It then overlays the
     * points still needed, the reward image and a cost line, all placed by fractions of the
     * available width. The progress and the remaining-points number animate from their previous
     * values each time the view model's LiveData changes.
     */
    @Composable
    fun ProgressSweepComponent(topRewardName: String, topRewardCost: Int, pointsExceedsHighestReward: Boolean) {

        val topRewardImgUrl by viewModel.topRewardImgUrl.observeAsState()
        val pointsToNextReward by viewModel.topRewardProgressPoints.observeAsState()
        val rewardProgress by viewModel.topRewardProgress.observeAsState()

        // Short progress runs use a quick count: with progress under 0.04 the count animates for
        // 100ms, otherwise for 900ms. For example, progress 0.02 gives 100ms and 0.5 gives 900ms.
        val animatedPointsToNextReward by animateIntAsState(
            targetValue = pointsToNextReward ?: 0,
            animationSpec = tween(
                durationMillis = if ((rewardProgress ?: 0F) < 0.04F) 100 else 900,
                easing = FastOutSlowInEasing
            )
        )
        // Once the points exceed the highest reward, the ring is drawn full at 1F whatever the
        // stored progress is. With no progress yet it stays at 0. rewardProgress is read again
        // with !! because a delegated property cannot be smart-cast after a null check. The bezier
        // easing starts and ends slowly.
        val animatedRewardProgress by animateFloatAsState(
            targetValue = if (rewardProgress != null) {
                if (pointsExceedsHighestReward) {
                    1F
                } else {
                    rewardProgress!!
                }
            } else {
                0f
            },
            animationSpec = tween(
                durationMillis = 900,
                easing = CubicBezierEasing(
                    a = 0.8f,
                    b = 0.0f,
                    c = 0.0f,
                    d = 1.0f
                )
            )
        )
        // The plural form follows the target count, not the animated number, so the word already
        // has its final form while the digits count up. For example, a target of 1 picks the
        // singular. Both this value and the word are lowercased.
        val pointsText = resources
            .getQuantityString(
                R.plurals.points,
                pointsToNextReward ?: 0
            )
            .lowercase()
        // BoxWithConstraints exposes the incoming maximum width, and every size and offset below
        // is a fraction of it, so the layout scales with the screen. At 360dp: the badge is 34.3dp
        // placed at (232.3dp, 138.5dp), the ring area is 211.8dp tall, the centre column is 144dp
        // wide and shifted 25.7dp down, and the bottom text is 180dp down.
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 30.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            val maxWidth = maxWidth
            // The ring is drawn on a Canvas in pixels, so the width is converted with the current
            // density.
            val widthPx = with(LocalDensity.current) { maxWidth.roundToPx().toFloat() }
            Box(
                modifier = Modifier
            ) {
                // The drawn progress is the animated value, so the arc sweeps toward its new end
                // over 900ms.
                ProgressSweep(
                    sizeReference = widthPx,
                    progress = animatedRewardProgress
                )
                // The badge is placed over the ring at about two thirds of the width by absolute
                // offsets inside this box.
                BadgedReward(
                    modifier = Modifier
                        .size(maxWidth / 10.5F)
                        .offset(
                            x = maxWidth / 1.55F,
                            y = maxWidth / 2.6F
                        ),
                    url = topRewardImgUrl
                )
                // The Canvas has no height of its own, so this Spacer gives the box its height.
                // The boxes that follow overlap inside that reserved space.
                Spacer(
                    Modifier.height(maxWidth / 1.7F)
                )
            }

            // Centre column over the ring, top to bottom: a row for the reward image one seventh
            // of the width tall, then either the animated points count or a small spacer once the
            // top reward is reached, then the reward label.
            Box(
                modifier = Modifier
                    .width(maxWidth / 2.5F)
                    .offset(y = maxWidth / 14F)
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Row(
                        modifier = Modifier.height(maxWidth / 7),
                        verticalAlignment = Alignment.Bottom
                    ) {
                        // The image shows a placeholder while it loads and the same drawable if
                        // loading fails, so a missing or null URL still leaves an image in place.
                        ImageFromUrl(
                            url = topRewardImgUrl,
                            modifier = Modifier.fillMaxSize(),
                            color = colorResource(R.color.colorPrimary),
                            placeHolder = R.drawable.ic_placeholder_stars,
                            errorIcon = R.drawable.ic_placeholder_stars
                        )
                    }
                    // For example, 130 points still needed shows a bold "130" followed by "
                    // points". With softWrap off and maxLines 1 it stays on a single line and ends
                    // in an ellipsis if too long.
                    if (!pointsExceedsHighestReward) {
                        Text(
                            text = buildAnnotatedString {
                                withStyle(
                                    SpanStyle(
                                        color = colorResource(id = R.color.text),
                                        fontSize = 23.sp,
                                        fontWeight = FontWeight.ExtraBold
                                    )
                                ) {
                                    append(
                                        animatedPointsToNextReward.toString()
                                    )
                                }
                                withStyle(
                                    SpanStyle(
                                        color = colorResource(id = R.color.text),
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                ) {
                                    append(" ")
                                    append(pointsText)
                                }
                            },
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1
                        )
                    } else {
                        // At 360dp this spacer is 9dp. It takes the count's place so the label
                        // below does not jump all the way up.
                        Spacer(
                            Modifier.height(maxWidth / 40)
                        )
                    }
                    // The wording switches between the "get" string and the "to your next" string
                    // on the same flag, and the reward name follows in bold.
                    Text(
                        text = buildAnnotatedString {
                            if (pointsExceedsHighestReward) {
                                append(stringResource(id = R.string.reward_get))
                            } else {
                                append(stringResource(id = R.string.reward_to_your_next))
                            }
                            append(" ")
                            withStyle(
                                SpanStyle(
                                    color = colorResource(R.color.text),
                                    fontWeight = FontWeight.Bold
                                )
                            ) {
                                append(topRewardName)
                            }
                        },
                        modifier = Modifier
                            .offset(
                                y = maxWidth / 120
                            ),
                        color = colorResource(R.color.text),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 3
                    )
                }
            }
            // This box holds the explanation line under the ring: the reward name, a newline, then
            // the "for every" text with topRewardCost in bold and the "points earned" text. For
            // example, a cost of 500 puts a bold "500" between the two texts.
            Box(
                modifier = Modifier
                    .offset(0.dp, y = maxWidth / 2F)
            ) {
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = colorResource(R.color.text),
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(topRewardName)
                        }
                        append("\n")
                        append(stringResource(R.string.reward_for_every))
                        append(" ")
                        withStyle(
                            SpanStyle(
                                color = colorResource(R.color.text),
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(topRewardCost.toString())
                        }
                        append(" ")
                        append(stringResource(R.string.reward_points_earned))

                    },
                    color = colorResource(R.color.text),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 2
                )
            }
        }
    }

    /**
     * Progress Circle Design.
     *
     * @param sizeReference is a reference so that the circle progress
     * can fit with the parent
     * @param sweepRotation represents the rotation origin of the sweep element
     * @param maxAngle represent max sweep element size
     * @param progress define the progress done
     * @param sweepBgColor define the sweep element color
     * @param sweepStartColor start color of the sweep gradient
     * @param sweepEndColor end color of the sweep gradient
     */
    @Composable
    fun ProgressSweep(
        sizeReference: Float,
        sweepRotation: Float = 270f,
        maxAngle: Float = 260f,
        progress: Float = 1f,
        sweepBgColor: Color = colorResource(id = R.color.text),
        sweepStartColor: Color = colorResource(id = R.color.cardBgGradientBottom),
        sweepEndColor: Color = colorResource(id = R.color.cardBgGradientTop)
    ) {
        // remember keyed on every parameter rebuilds the drawing lambda only when one of them
        // changes, such as on each animation frame of progress. Otherwise the Canvas reuses the
        // same onDraw.
        Canvas(
            modifier = Modifier.fillMaxWidth(),
            onDraw = remember(
                sizeReference, sweepRotation, maxAngle,
                progress, sweepBgColor, sweepEndColor, sweepStartColor
            ) {
                ProgressSweepDrawer(
                    sizeReference, sweepRotation, maxAngle,
                    progress, sweepBgColor, sweepEndColor, sweepStartColor
                )
            }
        )
    }

    /**
     * Reward Card UI Design, the reward image is loaded from the given url
     *
     * @param modifier specified modifiers aim to change the UI
     * @param url reward image url
     * @param background change the background circle element color
     */
    @Composable
    fun BadgedReward(
        modifier: Modifier = Modifier,
        url: String?,
        background: Color = colorResource(id = R.color.bgPicker),
    ) {
        // The card takes the circle shape and the given background. The image helper returns a
        // composable that is invoked at once with the URL.
        Card(
            modifier = modifier,
            shape = CircleShape,
            backgroundColor = background
        ) { BadgedRewardImage(url = url)() }
    }

    /**
     * Shows a header with the available-rewards count, a description, and the reward grid once the
     * reward list has emitted. While the list is null, only the header and description show.
     */
    @Composable
    fun RewardsSection() {
        val rewardsList = viewModel.rewardList.observeAsState()
        val availableRewardsCount = viewModel.availableRewardsCount.observeAsState()

        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.colorSecondary))
                    .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(top = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = stringResource(id = R.string.your_rewards),
                    modifier = Modifier.weight(1f),
                    color = colorResource(id = R.color.text),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start
                )
                // The count is passed as Any?, and IconWithNumber prints it with toString, so it
                // shows nothing while the count is null.
                IconWithNumber(
                    text = availableRewardsCount.value,
                    drawable = R.drawable.ic_star_on
                )
            }
            Text(
                text = stringResource(id = R.string.your_rewards_description),
                modifier = Modifier.padding(top = 4.dp),
                color = colorResource(id = R.color.text),
                fontSize = 14.sp,
                textAlign = TextAlign.Start,
            )

            // The grid is only added once the list is non-null. An empty list gives a grid with
            // zero rows.
            rewardsList.value?.let { reward ->
                RewardsGrid(reward = reward)
            }
        }
    }

    /**
     * Lays out rewards in rows by hand inside this column, with at least itemsInRowMin columns.
     * The opt-in covers the clickable Card overload used for each item.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun RewardsGrid(
        reward: List<RewardItems>,
        itemDefaultWidth: Dp = 120.dp,
        itemsInRowMin: Int = 3
    ) {
        // A copy of the list taken at this composition, so the indexes computed below all refer to
        // the same snapshot.
        val items = reward.toMutableList()

        BoxWithConstraints(
            Modifier
                .fillMaxWidth()
                .padding(top = 20.dp)
        ) {
            val maxWidth = maxWidth
            // Columns per row are the width divided by itemDefaultWidth, rounded down, but never
            // fewer than itemsInRowMin. For example, 328dp / 120dp gives 2, which is raised to 3,
            // and 520dp gives 4.
            val itemsInRowMax = maxOf(
                itemsInRowMin,
                (maxWidth.value / itemDefaultWidth.value).toInt()
            )
            // The row count is the ceiling of items divided by columns. For example, 7 rewards in
            // 3 columns give 2 full rows with a remainder of 1, so 3 rows.
            var itemsRowCount = items.size / itemsInRowMax
            var itemViewRemainder = items.size % itemsInRowMax
            // A partially filled last row still needs its own row
            if (itemViewRemainder > 0) {
                itemsRowCount++
            }

            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(0.dp)
            ) {
                // places only holds 0 up to itemsRowCount - 1, and only its indexes are used, to
                // emit one Row per grid row.
                val places = mutableListOf<Int>()
                while (places.size < itemsRowCount) {
                    places.add(places.size)
                }
                places.forEachIndexed { rowIndex, _ ->
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(0.dp)
                    ) {
                        for (i in 0 until itemsInRowMax) {
                            // Row-major index. With 3 columns, row 2 column 0 is index 6. For 7
                            // items, columns 1 and 2 of that row are past the end and get Spacers.
                            val itemIndex = rowIndex * itemsInRowMax + i
                            if (itemIndex < items.size) {
                                val item = items[itemIndex]
                                // key on the index ties each card's composition state to its
                                // position in the list.
                                key(itemIndex) {
                                    // Each card is width divided by columns wide, and the 12dp end
                                    // padding comes out of that width. The click passes whether
                                    // the reward URL is blank, this fragment and the item to
                                    // RewardItemClick, then runs the lambda it returns.
                                    Card(
                                        onClick = {
                                            RewardItemClick(items[itemIndex].rewardUrl.isBlank(), this@AccountFragmentCompose, items[itemIndex])()
                                        },
                                        modifier = Modifier
                                            .width(maxWidth / itemsInRowMax)
                                            .padding(top = 0.dp, bottom = 0.dp, end = 12.dp),
                                        shape = RoundedCornerShape(8.dp)
                                    ) {
                                        // The inner item keeps the fixed default width. The card's
                                        // own width is the share of the row.
                                        RewardItem(itemDefaultWidth, rewardItem = item)
                                    }
                                }

                            } else {
                                // Empty slots keep the same width, so the cards in the last row
                                // stay lined up with the columns above.
                                Spacer(
                                    Modifier
                                        .width(maxWidth / itemsInRowMax)
                                        .height(0.dp)
                                        .padding(0.dp)
                                )
                            }
                        }
                    }
                }

            }
        }
    }

    // Draws a single reward item: its badge, its name and its points cost.
    @Composable
    fun RewardItem(itemWidth: Dp, rewardItem: RewardItems) {
        // A reward with no entitlement data counts as 0 available. hasEntitlements and the count
        // are passed to both the badge helper and the image helper.
        val nbOfEntitlements = rewardItem.entitlement?.currentlyAvailable ?: 0
        val hasEntitlements = nbOfEntitlements > 0
        Column(
            Modifier
                .fillMaxHeight()
                .width(itemWidth)
                .padding(top = 8.dp),
            Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both helpers return functions of the BadgedBox scope, which are invoked with this so
            // they can use that scope.
            BadgedBox(
                badge = { RewardItemBadgeContent(hasEntitlements, nbOfEntitlements)(this) },
                content = {
                    RewardItemImageContent(rewardItem, itemWidth.value, hasEntitlements)(this)
                }
            )
            Text(
                text = rewardItem.displayName,
                modifier = Modifier.padding(top = 5.dp),
                color = colorResource(R.color.text),
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
            Text(
                text = buildAnnotatedString {
                    // pointsCost is rounded to a whole number for both the digits and the plural
                    // choice. For example, 149.6 becomes "150", with the plural form for 150.
                    append(rewardItem.pointsCost.roundToInt().toString())
                    append(" ")
                    append(resources.getQuantityString(R.plurals.points, rewardItem.pointsCost.roundToInt()))
                },
                modifier = Modifier.padding(vertical = 5.dp),
                color = colorResource(R.color.colorAccent),
                fontSize = 11.sp,
                textAlign = TextAlign.Center
            )
        }
    }

    /** Gift cards section: header, add button, card list and buy/reload buttons */
    @Composable
    fun CardsSection(){
        // The list is observed as state, so the badge count and the card rows update when the card
        // holder data arrives.
        val cardList by cardHolderVM.giftCards.observeAsState()

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.colorSecondary))
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 32.dp
                )
        ) {
            Row(
                modifier = Modifier.padding(top = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            )  {
                Text(
                    modifier = Modifier
                        .weight(1f),
                    text = stringResource(R.string.your_gift_cards),
                    color = colorResource(id = R.color.text),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start
                )
                // The icon and the count badge share one box. The badge is centred over the icon
                // and shows the number of gift cards, or 0 while the list has not emitted.
                Box(contentAlignment = Alignment.TopStart) {
                    // Icon with number
                    Icon(
                        imageVector = Icons.Outlined.LocalActivity,
                        contentDescription = "Icon with number",
                        modifier = Modifier.size(40.dp),
                        tint = colorResource(id = R.color.iconPicker)
                    )

                   Badge(
                        modifier = Modifier
                           .align(Alignment.Center), // Ubica el Badge sobre el icono
                       backgroundColor = colorResource(id = R.color.iconPicker)
                    ) {
                        Text(text = (cardList?.size ?: 0).toString())
                    }
                }
            }

            Text(
                modifier = Modifier
                    .padding(top = 4.dp),
                text = stringResource(R.string.your_gift_cards_description),
                color = colorResource(id = R.color.text),
                fontSize = 14.sp,
                textAlign = TextAlign.Start
            )

            // Goes through addCard, which opens ManageMyCardsActivity for a result under the
            // hasClickedOnce guard.
            DefaultButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 14.dp),
                text = stringResource(R.string.add_card).uppercase(),
                onClick = {
                    addCard()
                },
                bgColor = colorResource(id = com.gardenor.optimusprime.R.color.colorAccent),
            )

            Divider(
                modifier= Modifier.padding(top = 20.dp),
                color =colorResource(id = R.color.iconPicker),
                thickness = 1.dp
            )

            // Each card becomes a CardItem row with its own divider. cardList is read with !!
            // because a delegated property cannot be smart-cast.
            if (!IterUtil.isEmpty(cardList)) {
                cardList!!.forEach { cardItem ->
                    CardItem(cardItem = cardItem)
                }
            }

            // Buttons buy and reload cards
            if ("".isNotEmpty() || "".isNotEmpty() ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 14.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    if ("".isNotEmpty()) {
                        OutlinedButtonDefault(
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = if ("".isEmpty()) 0.dp else 8.dp),
                            text = stringResource(R.string.buy_card).uppercase(),
                            onClick = {
                                openBuyCardPage()
                            },
                        )
                    }
                    if ("".isNotEmpty()) {
                        OutlinedButtonDefault(
                            modifier = Modifier.weight(1f),
                            text = stringResource(R.string.reload_card).uppercase(),
                            onClick = {
                                openReloadCardPage()
                            },
                        )
                    }
                }
            }
        }
    }

	/**
	 * cardItem composable
	 *
	 * @param cardItem - card item
	 */
	@Composable
	fun CardItem(cardItem: CardItem) {
		// One row per card: ticket icon, label column taking the remaining width, then a view
		// button.
		Row(modifier = Modifier.padding(vertical = 2.dp), verticalAlignment = Alignment.CenterVertically) {
			Box() {
				Icon(
					imageVector = Icons.Outlined.LocalActivity,
					contentDescription = "Remaining tickets",
					modifier = Modifier
						.size(36.dp),
					tint = colorResource(id = R.color.iconPicker)
				)
			}
			Column(
				modifier = Modifier
					.padding(horizontal = 8.dp, vertical = 6.dp)
					.weight(1f),
				verticalArrangement = Arrangement.Center,
				horizontalAlignment = Alignment.Start
			) {

				// The label falls back in order: a non-blank name, then the card number, then the
				// generic prepaid-card string. For example, a name of " " with number "0042" shows
				// "0042".
				Text(
					text = cardItem.name.takeIf { !it.isNullOrBlank() } ?: cardItem.number
					?: stringResource(id = R.string.prepaid_card),
					color = colorResource(id = R.color.text),
					fontSize = 14.sp,
					textAlign = TextAlign.Start,
					overflow = TextOverflow.Ellipsis,
					maxLines = 1
				)
				// The expiry line appears only for a non-blank value, reformatted by the
				// displayDateWithDash extension from Utils.
				if (!cardItem.expiracy.isNullOrBlank()) {
					val text =
						buildAnnotatedString {
							append(stringResource(id = R.string.use_before))
							append(" ")
							append(cardItem.expiracy.orEmpty().displayDateWithDash())
						}
					Text(
						text = text,
						color = colorResource(id = R.color.text),
						fontSize = 10.sp,
						textAlign = TextAlign.Start
					)
				}
			}
			// Opens CardHolderActivity for this card's number through openCardHolder, so a second
			// tap does nothing until hasClickedOnce is cleared.
			DefaultButton(
				onClick = {
					openCardHolder(cardItem.number)
				},
				text = stringResource(id = R.string.view_card).uppercase(),
				bgColor = colorResource(id = R.color.colorAccent),
			)
		}
		// The divider is outside the Row, so it is emitted into the caller's Column after each
		// card.
		Divider(
			color = colorResource(id = R.color.iconPicker),
			thickness = 1.dp
		)
	}

    /**
     * Lazy list of the latest tickets: a header item, a two-column grid of ticket items, and a
     * footer with navigation buttons plus, for signed-out users, a prompt to connect.
     */
    @Composable
    fun TabTickets(userConnected: Boolean?, pagerState: PagerState) {
        val tickets by viewModel.lastTickets.observeAsState()
        val scope = rememberCoroutineScope()
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxSize()
        ) {
            // header
            item {
                Text(stringResource(R.string.account_my_tickets), style = MaterialTheme.typography.h6)
                // The empty message also shows while lastTickets has not emitted, because null
                // counts as empty here.
                if (tickets.isNullOrEmpty()) {
                    Text(
                        text = stringResource(R.string.account_no_purchases), style = MaterialTheme.typography.h5, modifier = Modifier
                            .fillMaxSize()
                            .padding(top = 100.dp), textAlign = TextAlign.Center
                    )
                }
            }
            // tickets
            tickets?.also {
                // gridItems adds the tickets to this lazy list as rows of two columns spaced 16dp
                // apart. tickets?.also skips the grid while the list is null.
                gridItems(
                    data = it,
                    columnCount = 2,
                    modifier = Modifier.padding(top = 20.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) { ticket ->
                    Box(modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .clickable {
                            // TODO
                        }) { TicketItem(ticket) }
                }
            }
            // footer
            item {
                // Scrolls the pager to page 2, which is the history tab given the order the tabs
                // are added in TabContainer.
                MorayButtonCompose(
                    text = stringResource(R.string.account_bookings),
                    style = MorayButtonStyle.Text,
                    leftDrawableId = R.drawable.ic_minus,
                    modifier = Modifier.padding(vertical = 8.dp)
                ) {
                    // animateScrollToPage is a suspend function that needs the composition's
                    // frame clock, so it runs in this composable's scope.
                    scope.launch {
                        pagerState.animateScrollToPage(2)
                    }
                }
                MorayButtonCompose(
                    text = stringResource(R.string.account_all),
                    style = MorayButtonStyle.Text,
                    leftDrawableId = R.drawable.ic_plus,
                    contentColor = MaterialTheme.colors.secondary,
                    modifier = Modifier.padding(vertical = 8.dp)
                ) {
                    // TODO go to all tickets
                }
                // The prompt shows for both false and null.
                if (userConnected != true) {
                    // not connected
                    Text(
                        text = stringResource(R.string.account_connect_to_receive_tickets), style = MaterialTheme.typography.h5, modifier = Modifier
                            .fillMaxSize()
                            .padding(top = 100.dp), textAlign = TextAlign.Center
                    )
                }
            }
        }
    }

    /**
     * Ticket card with poster, details button, and date, time and seat rows. The poster and the
     * button both put the booking reference into viewModel.clickOnTicket. The observer in
     * onActivityCreated then opens TicketStubActivity for that reference, once until
     * hasClickedOnce is cleared.
     */
    @Composable
    fun TicketItem(
        booking: Booking
    ) {
        Column(Modifier.padding(bottom = 32.dp)) {
            // RoundedCornerShape(3) is a percentage of the size. aspectRatio 0.66 makes the poster
            // about two thirds as wide as it is tall, and its height follows the column's width.
            val sizeModifier =
                Modifier
                    .clip(RoundedCornerShape(3))
                    .aspectRatio(0.66f)
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .clickable {
                        viewModel.clickOnTicket.value = booking.bookingReference
                    }

            // FillHeight scales the image to the box's height, and the width is cropped or left
            // with gaps to match.
            ImageFromUrl(url = booking.moviePoster, modifier = sizeModifier, contentScale = ContentScale.FillHeight)

            // This button sends the same event as tapping the poster.
            DefaultButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 6.dp),
                text = stringResource(id = R.string.show_ticket_details),
                onClick = {
                    viewModel.clickOnTicket.value = booking.bookingReference
                }
            )

            Row(
                modifier = Modifier.padding(top = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    modifier = Modifier.width(24.dp),
                    imageVector = Icons.Default.Event,
                    contentDescription = "Date",
                    tint = colorResource(id = R.color.colorAccentText)
                )
                // Date and time both come from showtimeDate through Utils extensions. With no
                // showtime, both texts are empty but their icons still show.
                Text(
                    text = booking.showtimeDate?.let { it.displayDateWithDash() } ?: "",
                    modifier = Modifier.padding(
                        start = 2.dp
                    ),
                    color = colorResource(id = R.color.text),
                    fontSize = 12.sp
                )
            }

            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    modifier = Modifier.width(24.dp),
                    imageVector = Icons.Default.LocalMovies,
                    contentDescription = "Time",
                    tint = colorResource(id = R.color.colorAccentText)
                )
                Text(
                    text = booking.showtimeDate?.let { it.displayTime() } ?: "",
                    modifier = Modifier.padding(
                        start = 2.dp
                    ),
                    color = colorResource(id = R.color.text),
                    fontSize = 12.sp
                )
            }

            // The seats row appears only when seats is set and getSeatsQuantity returns a non-null
            // text.
            booking.seats?.let { it.getSeatsQuantity() }?.let {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        modifier = Modifier.width(24.dp),
                        imageVector = Icons.Default.Person,
                        contentDescription = "Seats",
                        tint = colorResource(id = R.color.colorAccentText)
                    )
                    Text(
                        text = it,
                        modifier = Modifier.padding(
                            start = 2.dp
                        ),
                        color = colorResource(id = R.color.text),
                        fontSize = 12.sp
                    )
                }
            }
        }
    }

    /**
     * Draws an icon with a text centred over it, taking either an ImageVector or a drawable id.
     * The text can be any value and is shown through toString.
     */
    @Composable
    fun IconWithNumber(
        modifier: Modifier = Modifier,
        imageVector: ImageVector? = null,
        drawable: Int? = null,
        text: Any? = null,
        size: Dp = 36.dp,
        textOffsetY: Dp = 0.dp
    ) {
        val sizeModifier = modifier.size(size)
        // Box is an inline composable, which is what lets the return inside its content exit
        // IconWithNumber entirely, so the text is skipped too.
        Box(modifier = sizeModifier, contentAlignment = Alignment.TopStart) {
            // The vector wins over the drawable; with neither, the box stays empty
            val img: Any = imageVector ?: drawable ?: return
            (when (img) {
                is ImageVector -> Icon(
                    imageVector = img,
                    contentDescription = "Icon with number",
                    modifier = modifier.size(size),
                    tint = colorResource(R.color.iconPicker)
                )

                is Int -> Icon(
                    painter = painterResource(id = img),
                    contentDescription = "Icon with number",
                    modifier = modifier.size(size),
                    tint = colorResource(R.color.iconPicker)
                )

                else -> {}
            })
            // Null text shows as empty. An Int count shows in its decimal form, for example "4".
            val textContent = text?.toString() ?: ""
            Text(
                text = textContent,
                modifier = modifier
                    .align(Alignment.Center)
                    .offset(x = 0.dp, y = textOffsetY),
                color = colorResource(R.color.colorSecondary),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * Settings page in three groups: account info for signed-in users, app settings with
     * notifications and the film-reminder switch, and links, followed by the logout button. Most
     * rows open pages through the fragment's click methods that check hasClickedOnce.
     */
    @Composable
    fun TabSettings(userConnected: Boolean?, pagerState: PagerState) {
        // filmReminder is passed as checked. While it is null, SettingRow shows an arrow and makes
        // the whole row clickable instead of showing a switch. Either way the tap calls
        // clickOnFilmReminder.
        val filmReminder by viewModel.filmReminder.observeAsState()
        Column(
                modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(state = rememberScrollState())
                        .background(colorResource(id = R.color.colorSecondary))
                        .padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
        ) {
            // My info
            if (userConnected == true) {
                Text(
                        text = stringResource(id = R.string.my_info),
                        modifier = Modifier.padding(top = 20.dp, bottom = 10.dp),
                        color = colorResource(id = R.color.text),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                )
                // Contact info opens a web page through clickOnMyInfos, guarded by hasClickedOnce.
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
            // Opens the system notification settings for this app through
            // clickOnNotificationsSettings.
            SettingRow(title = stringResource(id = R.string.push_notification)) { clickOnNotificationsSettings() }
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
            if ("contact@cinema.example".isNotEmpty()) {
                SettingRow(
                        icon = Icons.Default.Mail,
                        title = stringResource(id = R.string.contact_us),
                ) { contactUs() }
            }
            // Opens the app's store page through rateApp.
            SettingRow(
                    iconRes = R.drawable.ic_star_on,
                    title = stringResource(id = R.string.rate_the_app),
            ) { rateApp() }
            if ("https://www.cinema.example/privacy-policy".isNotEmpty()) {
                // Opens the privacy policy page through openPrivacyPolicy, guarded by
                // hasClickedOnce.
                SettingRow(
                        icon = Icons.Outlined.Info,
                        title = stringResource(id = R.string.privacy_policy),
                ) { openPrivacyPolicy() }
            }
            if ("https://www.cinema.example/terms-of-service".isNotEmpty()) {
                // Opens the terms of use through openCgu, guarded by hasClickedOnce.
                SettingRow(
                        icon = Icons.Default.CardGiftcard,
                        title = stringResource(id = R.string.terms_of_use),
                ) { openCgu() }
            }
            // The consent preferences row does not go through hasClickedOnce, so repeated taps
            // call showPreferences again.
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
                    top = 40.dp,
                    bottom = 0.dp,
                    horizontal = 0.dp,
            )
        }
    }

    /**
     * One settings line: an optional leading icon, the title, then either a switch when checked is
     * non-null or a trailing arrow, with a full-width divider under it. With a switch, only the
     * switch reacts to taps; without one, the whole row is clickable.
     */
    @Composable
    fun SettingRow(
        modifier: Modifier = Modifier,
        icon: ImageVector? = null,
        iconRes: Int? = null,
        iconSize : Dp = 32.dp,
        title: String,
        checked: Boolean? = null,
        onClick: () -> Unit
    ) {
        Row(
            modifier = if(checked == null) Modifier.clickable(onClick = onClick) else Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A vector icon wins over a drawable id. With neither, the title starts at the row's
            // edge.
            if(icon != null) {
                Icon(
                    icon,
                    contentDescription = "Section Icon",
                    modifier = modifier
                        .size(iconSize)
                        .padding(end = 8.dp),
                    tint = colorResource(id = R.color.iconPicker)
                )
            } else if(iconRes != null){
                Icon(
                    painterResource(id = iconRes),
                    contentDescription = "Section Icon",
                    modifier = modifier
                        .size(iconSize)
                        .padding(end = 8.dp),
                    tint = colorResource(id = R.color.iconPicker)
                )
            }

            // weight 1 lets the title take all space left between the icon and the trailing
            // control, pushing the switch or arrow to the end.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.text),
                fontSize = 16.sp,
                textAlign = TextAlign.Start
            )
            if (checked != null) {
                // The new checked value is ignored; the switch changes only when the caller passes
                // a different checked after onClick.
                Switch(
                    checked,
                    onCheckedChange = { onClick() },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = colorResource(id = R.color.iconPicker),
                        checkedTrackColor = colorResource(id = R.color.colorPrimary),
                        uncheckedThumbColor = colorResource(id = R.color.iconPicker),
                        uncheckedTrackColor = colorResource(id = R.color.colorPrimary)
                    )
                )
            } else {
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
        // The divider is emitted after the Row into the caller's Column, so every SettingRow ends
        // with a line.
        Divider(
            color = colorResource(id = R.color.text),
            thickness = 1.dp,
            startIndent = 0.dp
        )
    }

    /**
     * History page. It observes past tickets and reward orders and hands the State objects
     * themselves, not their values, to TabHistoryLazyColumn. That helper returns a LazyListScope
     * function, which is invoked on this list. Both rewardOrdersList and rewardOrdersDisplayedList
     * are passed, together with this fragment and the pager state.
     */
    @Composable
    fun TabHistory(userConnected : Boolean?, pagerState: PagerState) {
        val pastTickets = viewModel.pastTickets.observeAsState()
        val rewardOrdersList = viewModel.rewardOrdersList.observeAsState()
        val rewardOrdersDisplayedList = viewModel.rewardOrdersDisplayedList.observeAsState()
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxSize(),
        ) {
            TabHistoryLazyColumn(
                userConnected = userConnected,
                fragment = this@AccountFragmentCompose,
                tickets = pastTickets,
                orders = rewardOrdersDisplayedList,
                ordersAll = rewardOrdersList,
                pagerState = pagerState
            )(this)
        }
    }

    // Poster of a past booking with its showtime date; tapping the poster selects the ticket.
    @Composable
    fun MovieHistoryItem(booking: Booking) {
        Column(
                modifier = Modifier
                        .padding(bottom = 32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            ImageFromUrl(
                    url = booking.moviePoster,
                    modifier = Modifier
                            .clip(RoundedCornerShape(3))
                            .aspectRatio(0.66f)
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally)
                            .clickable {
                                // Follows the same route as TicketItem: the booking reference goes
                                // to clickOnTicket, and the observer in onActivityCreated opens
                                // the ticket.
                                viewModel.clickOnTicket.value = booking.bookingReference
                            },
                    contentScale = ContentScale.FillHeight
            )
            Row(
                    modifier = Modifier.padding(top = 6.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                        imageVector = Icons.Filled.Event,
                        contentDescription = stringResource(R.string.date),
                        modifier = Modifier.width(14.dp),
                        tint = colorResource(R.color.colorAccentText)
                )
                // A booking with no showtime gives an empty date text, through orEmpty on the null
                // result.
                Text(
                        text = booking.showtimeDate?.let {
                            with(Utils) { it.displayDateWithDash() }
                        }.orEmpty(),
                        modifier = Modifier
                                .padding(start = 2.dp),
                        color = colorResource(R.color.text),
                        fontSize = 10.sp
                )
            }
        }
    }

    /**
     * One reward order row, split 65/20/15 between details, date and value, with the value
     * right-aligned. The default modifier fixes the row height at 50dp, and a faint divider
     * follows each row.
     */
    @Composable
    fun RewardOrder(
        details: String,
        date: String,
        value: String,
        modifier: Modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(vertical = 4.dp),
        fontSize: TextUnit = 12.sp,
        fontWeight: FontWeight = FontWeight.Normal,
    ) {
        Row(modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // Details can take two lines and then end in an ellipsis. The 16dp end padding keeps
            // them off the date column.
            Text(
                modifier = Modifier
                    .weight(.65f)
                    .padding(end = 16.dp),
                color = colorResource(R.color.text),
                text = details,
                fontSize = fontSize,
                textAlign = TextAlign.Start,
                fontWeight = fontWeight,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Text(
                modifier = Modifier
                    .weight(.2f),
                color = colorResource(R.color.text),
                text = date,
                fontSize = fontSize,
                textAlign = TextAlign.Start,
                fontWeight = fontWeight,
            )
            Text(
                modifier = Modifier
                    .weight(.15f),
                color = colorResource(R.color.text),
                text = value,
                fontSize = fontSize,
                textAlign = TextAlign.End,
                fontWeight = fontWeight,
            )
        }
        Divider(
            modifier = Modifier
                .padding(top = 0.dp)
                .alpha(.1f),
            thickness = 1.dp,
            color = colorResource(R.color.colorAccentText)
        )
    }
    
    /**
     * Picks the ad unit key by connection state, and both banners pass the same "header" argument.
     * null counts as signed out.
     */
    @Composable
    fun AdBanner(userConnected: Boolean?) {
        if(userConnected == true) {
            ImpactBanner(
                stringResource(R.string.KEY_DFP_LOGGED_IN_ID),
                "header"
            )
        } else {
            ImpactBanner(
                stringResource(R.string.KEY_DFP_LOGGED_OUT_ID),
                "header"
            )
        }
    }

    /**
     * Hosts the whole screen in a single ComposeView. Observing userConnected here recomposes the
     * tab container whenever onResume, login or logout writes it. The top padding equals the
     * action bar height, so content starts below the bar.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            Column(
                modifier = Modifier
                    .padding(top = getActionBarSize())
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TabContainer(viewModel.userConnected.observeAsState().value)
            }
        }
        return composeView
    }
    /**
     * Turns an API date string into the dash display format. Null or empty input gives an empty
     * string. Parsing and formatting go through the shared Utils formats.
     */
    fun formatExpiracyDate(expiracy: String?): String {
        return if (expiracy.isNullOrEmpty())
            ""
        else {
            val date = Utils.apiDateFormat.parse(expiracy)
            Utils.displayDateWithDashFormat.format(date)
        }
    }

    /**
     * Registers the observers that turn view-model click events into navigation, bound to the view
     * lifecycle so they stop when the view is destroyed. Each guarded observer sets hasClickedOnce
     * before launching, so a second event is dropped until onResume, a login callback or logout
     * clears the flag.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.clickOnSubscribeLoyalty.observe(viewLifecycleOwner) {
            if (!hasClickedOnce) {
                hasClickedOnce = true
                openJoinLoyaltyPage()
            }
        }

        viewModel.clickOnShowRewards.observe(viewLifecycleOwner) {
            if (!hasClickedOnce) {
                hasClickedOnce = true
                openLoyaltyRewardsPage()
            }
        }

        // Not guarded: it only switches MainActivity's bottom navigation to the movies item.
        viewModel.clickOnGetTicket.observe(viewLifecycleOwner) {
            (activity as MainActivity).binding.bottomNavigation.selectedItemId = R.id.action_movies
        }

        viewModel.clickOnSignupButton.observe(viewLifecycleOwner) {
            if (!hasClickedOnce) {
                hasClickedOnce = true
                openSignupPage()
            }
        }

        viewModel.clickOnManageMyCards.observe(viewLifecycleOwner) {
            if (!hasClickedOnce) {
                hasClickedOnce = true
                openMyCards()
            }
        }

        viewModel.clickOnAllMyTickets.observe(viewLifecycleOwner) {
            if (!hasClickedOnce) {
                hasClickedOnce = true
                openAllMyTicketsPage()
            }
        }
        // The emitted value is the booking reference set by TicketItem or MovieHistoryItem, and it
        // is passed on as the ticket id.
        viewModel.clickOnTicket.observe(viewLifecycleOwner) {
            if (!hasClickedOnce) {
                hasClickedOnce = true
                requireActivity().startActivity(
                    TicketStubActivity.newIntent(
                        requireContext(),
                        it,
                        false
                    )
                )
            }
        }

        // Runs after the observers above are registered, and only on first creation, so a
        // recreated screen doesn't open the deeplink again.
        if (savedInstanceState == null) handleDeeplink()
    }

    /**
     * Routes the stored deeplink by substring checks in this order: "cards", "shop", "ticket/",
     * then "login". The first match wins, so a deeplink containing both "cards" and "shop" opens
     * the card holder. An empty deeplink does nothing.
     */
    private fun handleDeeplink() {
        val extractedDeeplink = BundleManager().from(arguments)
            .extractDeeplink()
        if (extractedDeeplink.isNotEmpty()) {
            if (extractedDeeplink.contains("cards")) {
                // Opens the card holder with no card number, through the hasClickedOnce guard.
                openCardHolder()
            } else if (extractedDeeplink.contains("shop")) {
                // The shop deeplink needs a signed-in user. For one with a loyalty account it
                // opens the rewards page, otherwise the join page. A signed-out user gets no
                // navigation.
                if (UserManager(requireContext()).isConnected()) {
                    if (viewModel.hasFidelity.value == true) {
                        openLoyaltyRewardsPage()
                    } else {
                        openJoinLoyaltyPage()
                    }
                }
            } else if (extractedDeeplink.contains("ticket/")) {
                // the ticket id is the last path segment
                val ticketId = extractedDeeplink.split("/").last()
                // For example, a deeplink ending in "ticket/AB12" opens TicketStubActivity with
                // "AB12". This launch does not check hasClickedOnce.
                startActivity(TicketStubActivity.newIntent(requireContext(), ticketId, false))
            } else if (!UserManager(requireContext()).isConnected() && extractedDeeplink.contains("login")) {
                // no action for a login deeplink
            }
        }
    }

    /**
     * Opens the reset-password web page, then ignores further taps until hasClickedOnce is
     * cleared.
     */
    fun onClickForgotPassword() {
        if (!hasClickedOnce) {
            hasClickedOnce = true
            requireActivity().startActivity(
                WebviewActivity.newIntent(
                    requireContext(),
                    getString(R.string.reset_password),
                    "",
                    false
                )
            )
        }
    }

    /**
     * Logs in only when both fields hold a value. If either LiveData was never set, the click has
     * no effect.
     */
    fun onClickLogin() {
        val email = loginViewModel.loginLD.value
        val password = loginViewModel.passwordLD.value
        if (email != null && password != null) {
            startLogin(LoginUserInfo(email, password))
        }
    }

    fun clickOnNotificationsSettings() {
        if (!hasClickedOnce) {
            hasClickedOnce = true
            openNotificationsSettings()
        }
    }

    fun clickOnMyInfos() {
        if (!hasClickedOnce) {
            hasClickedOnce = true
            startActivity(
                WebviewActivity.newIntent(
                    requireContext(),
                    getString(R.string.contact_info),
                    "",
                    false
                )
            )
        }
    }

    /**
     * Adds a guard and a spinner: the first call sets hasClickedOnce and loading, then delegates
     * to loginUser. Later calls are dropped until a login callback clears the flag.
     */
    fun startLogin(loginUserInfo: LoginUserInfo) {
        if (!hasClickedOnce) {
            hasClickedOnce = true
            loginViewModel.loading.value = true
            loginUser(loginUserInfo)
        }
    }
    /**
     * Sends the credentials, with an optional token, to the repository and updates the form from
     * its callback. It sets hasClickedOnce and loading itself, so calling it directly has the same
     * effect on the form as going through startLogin.
     */
    fun loginUser(it: LoginUserInfo, token: String? = null) {
        // Any previous connection error is cleared before the new attempt.
        loginViewModel.errorConnexion.value = false
        loginViewModel.loading.value = true
        hasClickedOnce = true
        // The request is only sent when the identifier and password are both non-empty.
        if (!it.identifier.isNullOrEmpty() && !it.password.isNullOrEmpty()) {
            InjectorUtils.provideRepository(requireContext()).loginUser(requireContext(), it, token, object : LoginListener {
                override fun onSuccess(connexionData: ConnectionData) {
                    // The session is stored first, and userConnected is then read back from
                    // UserManager. The screen switches to the logged-in tabs only if storing the
                    // connection took effect.
                    UserManager(requireContext()).connectUser(connexionData)
                    viewModel.userConnected.value = UserManager(requireContext()).isConnected()
                    loginViewModel.errorInputFields.value = false
                    loginViewModel.errorConnexion.value = false
                    loginViewModel.loading.value = false
                    // Clearing the guard here lets the user open other pages right after a
                    // successful login without waiting for onResume.
                    hasClickedOnce = false
                }

                // A failed login marks both fields as wrong and brings the login button back. When
                // the callback reports a required password change, the reconnect bottom sheet
                // opens and errorConnexion is set.
                override fun onFailed(hasToChangePassword: Boolean?) {
                    loginViewModel.errorInputFields.value = true
                    loginViewModel.loading.value = false
                    hasClickedOnce = false
                    if (hasToChangePassword == true) {
                        openBottomSheetDialogReconnectUser()
                        loginViewModel.errorConnexion.value = true
                    }
                }
            })
        }
    }

    /**
     * Runs a reCAPTCHA check for the "login" action with MainActivity's handle and forwards either
     * the success result or the failure exception to the listener. With no handle, nothing runs
     * and the listener is never called.
     */
    fun checkRecaptcha(recaptchaListener: RecaptchaListener) {
        (requireActivity() as MainActivity).handle?.let {
            Recaptcha.getClient(requireActivity()).execute(
                it,
                RecaptchaAction("login")
            ).addOnSuccessListener {
                recaptchaListener.onSuccess(it)
            }.addOnFailureListener {
                recaptchaListener.onFailed(it)
            }
        }
    }

    /**
     * Bottom sheet telling the user to change their password. setCancelable(false) stops back
     * presses and outside taps from closing it, so only its two buttons dismiss it; the second
     * button also opens the password-change web page.
     */
    fun openBottomSheetDialogReconnectUser() {
        val dialog = BottomSheetDialog(requireContext())
        val view = DialogInviteUserChangePswdBinding.inflate(layoutInflater)
        view.dialogDisconnectUserLater.setOnClickListener {
            dialog.dismiss()
        }
        view.dialogDisconnectUserGoToLogin.setOnClickListener {
            dialog.dismiss()
            startActivity(
                WebviewActivity.newIntent(
                    requireContext(), "Changer de mot de passe", "", false
                )
            )
        }
        dialog.setContentView(view.root)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * A null cardNumber opens the card holder without a specific card, as the deeplink does.
     */
    private fun openCardHolder(cardNumber: String? = null) {
        if (!hasClickedOnce) {
            hasClickedOnce = true
            startActivity(CardHolderActivity.newIntent(requireContext(), cardNumber))
        }
    }

    /**
     * Builds the system app-notification settings intent. Older Android versions read the
     * "app_package" and "app_uid" extras and newer ones read android.provider.extra.APP_PACKAGE,
     * so all three are set. This method has no guard of its own; clickOnNotificationsSettings
     * provides it.
     */
    private fun openNotificationsSettings() {
        val intent = Intent()
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra("app_package", requireContext().packageName)
        intent.putExtra("app_uid", requireContext().applicationInfo.uid)
        intent.putExtra(
            "android.provider.extra.APP_PACKAGE", requireContext().packageName
        )
        startActivity(intent)
    }

    /**
     * No guard here; the clickOnManageMyCards observer sets hasClickedOnce before calling it.
     */
    private fun openMyCards() {
        startActivity(ManageMyCardsActivity.newIntent(requireContext()))
    }

    /**
     * Called by the subscribe observer under the guard and by handleDeeplink directly.
     */
    fun openJoinLoyaltyPage() {
        val webPageIntent = WebviewActivity.newIntent(
            requireContext(), getString(R.string.join_loyalty), url = "", canGoBackOnWebsite = false
        )
        requireActivity().startActivity(webPageIntent)
    }

    fun openLoyaltyRewardsPage() {
        val webPageIntent = WebviewActivity.newIntent(
            requireContext(), getString(R.string.your_rewards), url = "", canGoBackOnWebsite = false
        )
        requireActivity().startActivity(webPageIntent)
    }

    /**
     * A blank reward URL opens nothing. Any other URL is shown under the rewards title.
     */
    fun openRewardsItemPage(url: String) {
        if (url.isNotBlank()) {
            val webPageIntent = WebviewActivity.newIntent(
                requireContext(), getString(R.string.your_rewards), url, canGoBackOnWebsite = false
            )
            requireActivity().startActivity(webPageIntent)
        }
    }

    /**
     * Unlike openReloadCardPage, this method does not check hasClickedOnce.
     */
    fun openBuyCardPage() {
        val webPageIntent = WebviewActivity.newIntent(
            requireContext(), getString(R.string.buy_card), url = "", canGoBackOnWebsite = false
        )
        requireActivity().startActivity(webPageIntent)
    }

    /**
     * The preferred cinema becomes a query string. For example, preferredCinema 12 gives
     * "?theater=12". Without a profile or a preferred cinema, that part is empty.
     */
    fun openReloadCardPage() {
        if (!hasClickedOnce) {
            hasClickedOnce = true
            val theater = UserManager(requireContext()).getProfile()?.preferredCinema
            val url = if (theater == null) {
                ""
            } else {
                "?theater=$theater"
            }
            val webPageIntent = WebviewActivity.newIntent(
                requireContext(), getString(R.string.reload_card), url, false
            )
            requireActivity().startActivity(webPageIntent)
        }
    }

    private fun openSignupPage() {
        requireActivity().startActivity(SignupActivity.newIntent(requireContext()))
    }

    private fun openAllMyTicketsPage() {
        requireActivity().startActivity(MyTicketsActivity.newIntent(requireContext()))
    }

    /**
     * Shows the Didomi consent preferences over the host activity, which is cast to
     * AppCompatActivity.
     */
    private fun openConsentementPopup() {
        Didomi.getInstance().showPreferences(activity as AppCompatActivity)
    }

    /**
     * Opens the terms of use web page once until hasClickedOnce is cleared.
     */
    fun openCgu() {
        if (!hasClickedOnce) {
            hasClickedOnce = true
            startActivity(
                WebviewActivity.newIntent(
                    requireContext(),
                    getString(R.string.terms_of_use),
                    "https://www.venue.example/terms-of-service",
                    false
                )
            )
        }
    }

    /**
     * Opens the FAQ web page once until hasClickedOnce is cleared.
     */
    fun openFaq() {
        if (!hasClickedOnce) {
            hasClickedOnce = true
            startActivity(WebviewActivity.newIntent(requireContext(), "F.A.Q", "", false))
        }
    }

    /**
     * Opens the privacy policy web page once until hasClickedOnce is cleared.
     */
    fun openPrivacyPolicy() {
        if (!hasClickedOnce) {
            hasClickedOnce = true
            startActivity(
                WebviewActivity.newIntent(
                    requireContext(),
                    getString(R.string.privacy_policy),
                    "https://www.venue.example/privacy-policy",
                    false
                )
            )
        }
    }

    /**
     * The call inside has a Context receiver, so it resolves to the Context extension from Utils,
     * not to this method.
     */
    fun contactUs() {
        if (!hasClickedOnce) {
            hasClickedOnce = true
            requireContext().contactUs()
        }
    }

    /**
     * Opens the app's store page through Utils, once until hasClickedOnce is cleared.
     */
    fun rateApp() {
        if (!hasClickedOnce) {
            hasClickedOnce = true
            Utils.openAppOnPlayStore(requireActivity())
        }
    }

    /**
     * A null card or card number is still passed on to addCardToGoogleWallet as null.
     */
    fun addCardToGoogleWallet(card: GiftCardItem?) {
        val cardId = card?.number
        // The call taking the card id runs in the fragment's lifecycleScope on the main
        // dispatcher, so it is cancelled when the fragment's lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            addCardToGoogleWallet(cardId)
        }
    }

    /**
     * Opens ManageMyCardsActivity expecting a result under REQUEST_ADD_CARD_RESULT, guarded by
     * hasClickedOnce.
     */
    private fun addCard() {
        if (!hasClickedOnce) {
            hasClickedOnce = true

            startActivityForResult(
                ManageMyCardsActivity.newIntent(requireContext()),
                ManageMyCardsActivity.REQUEST_ADD_CARD_RESULT
            )
        }
    }

    /**
     * Clears the stored session and sets userConnected to false, so the tabs recompose in the
     * signed-out state. It then asks the view model to scroll the pager back to the first page and
     * clears the guard.
     */
    private fun logout(pagerState: PagerState) {
        UserManager(requireContext()).disconnectUser()
        viewModel?.userConnected?.value = false
        viewModel?.clickOnLoginButton
        viewModel?.scrollToPageZero(pagerState)
        hasClickedOnce = false
    }

    /**
     * Each return to the screen clears the guard and refreshes the title while the fragment is
     * visible. It also re-reads the connection and loyalty state from UserManager and reloads all
     * account data for a signed-in user.
     */
    override fun onResume() {
        super.onResume()
        hasClickedOnce = false
        if (isVisible) {
            requireActivity().title = getString(R.string.action_account)
        }
        // Writing userConnected here is what lets a login or logout made in another screen show up
        // when the user comes back.
        viewModel?.userConnected?.also {
            it.value = UserManager(requireContext()).isConnected()
        }
        viewModel?.hasFidelity?.also {
            it.value = UserManager(requireContext()).hasLoyaltyAccount()
        }
        if (UserManager(requireContext()).isConnected()) {
            viewModel?.fetchAllAccountData(requireActivity())
        }
    }

    /**
     * Pairs a tab's label with the composable that draws its page. TabContainer builds one per
     * tab, and the pager and tab row both index into that list.
     */
    data class TabRowItem(
        val title: String,
        val screen: @Composable () -> Unit
    )
}
