package com.gardenor.optimusprime.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.api.LoginUserInfo
import com.gardenor.optimusprime.model.ConnectionData
import com.gardenor.optimusprime.ui.common.views.WebviewActivity
import com.gardenor.optimusprime.ui.common.views.getActionBarSize
import com.gardenor.optimusprime.ui.ticket.stub.TicketStubActivity
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.LoginListener
import com.gardenor.optimusprime.utils.UserManager
import com.gardenor.optimusprime.utils.Utils
import androidx.fragment.app.Fragment

/**
 * Only the first click opens a page: every guarded handler sets this flag, and the login callbacks
 * below set it back to false.
 */
class AccountFragmentCompose : Fragment() {
    private var hasClickedOnce = false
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
                // observeAsState yields null until userConnected has a value, so TabContainer must
                // accept null.
                TabContainer(viewModel.userConnected.observeAsState().value)
            }
        }
        return composeView
    }
    fun formatExpiracyDate(expiracy: String?): String {
        // A null or empty expiry gives an empty string and is never parsed.
        return if (expiracy.isNullOrEmpty())
            ""
        else {
            val date = Utils.apiDateFormat.parse(expiracy)
            Utils.displayDateWithDashFormat.format(date)
        }
    }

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

        // Not guarded by hasClickedOnce. It switches the bottom navigation tab instead of starting
        // a new screen, and expects the host to be MainActivity.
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

        // Runs after the observers above are registered, so the deeplink is handled once per
        // activity creation.
        handleDeeplink()
    }

    /**
     * The first matching keyword wins, in the order cards, shop, ticket/. A deeplink holding both
     * "cards" and "ticket/" opens the card holder. Matching is by substring, not by exact path.
     */
    private fun handleDeeplink() {
        val extractedDeeplink = BundleManager().from(arguments)
            .extractDeeplink()
        if (extractedDeeplink.isNotEmpty()) {
            if (extractedDeeplink.contains("cards")) {
                openCardHolder()
            } else if (extractedDeeplink.contains("shop")) {
                // A shop deeplink does nothing unless a user is connected.
                if (UserManager(requireContext()).isConnected()) {
                    // A null hasFidelity counts as no loyalty, so the join page opens.
                    if (viewModel.hasFidelity.value == true) {
                        openLoyaltyRewardsPage()
                    } else {
                        openJoinLoyaltyPage()
                    }
                }
            } else if (extractedDeeplink.contains("ticket/")) {
                // the ticket id is the last path segment
                val ticketId = extractedDeeplink.split("/").last()
                // For example, "app/ticket/42" gives ticketId "42". A trailing slash would give an
                // empty id.
                startActivity(TicketStubActivity.newIntent(requireContext(), ticketId, false))
            } else if (!UserManager(requireContext()).isConnected() && extractedDeeplink.contains("login")) {
                // no action for a login deeplink
            }
        }
    }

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

    fun onClickLogin() {
        val email = loginViewModel.loginLD.value
        val password = loginViewModel.passwordLD.value
        // Nothing happens while either field has never received a value.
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

    fun startLogin(loginUserInfo: LoginUserInfo) {
        if (!hasClickedOnce) {
            hasClickedOnce = true
            loginViewModel.loading.value = true
            loginUser(loginUserInfo)
        }
    }
    /**
     * Sets the flag itself, so calls that skip startLogin still block other guarded clicks until a
     * callback runs.
     */
    fun loginUser(it: LoginUserInfo, token: String? = null) {
        loginViewModel.errorConnexion.value = false
        loginViewModel.loading.value = true
        hasClickedOnce = true
        // The repository is only called when both identifier and password are non-empty.
        if (!it.identifier.isNullOrEmpty() && !it.password.isNullOrEmpty()) {
            InjectorUtils.provideRepository(requireContext()).loginUser(requireContext(), it, token, object : LoginListener {
                override fun onSuccess(connexionData: ConnectionData) {
                    UserManager(requireContext()).connectUser(connexionData)
                    // Re-reads the connection state from UserManager so the Compose tabs recompose
                    // with it.
                    viewModel.userConnected.value = UserManager(requireContext()).isConnected()
                    loginViewModel.errorInputFields.value = false
                    loginViewModel.errorConnexion.value = false
                    loginViewModel.loading.value = false
                    hasClickedOnce = false
                }

                override fun onFailed(hasToChangePassword: Boolean?) {
                    loginViewModel.errorInputFields.value = true
                    loginViewModel.loading.value = false
                    hasClickedOnce = false
                    // errorConnexion is raised only when a password change is required. Other
                    // failures only flag the input fields.
                    if (hasToChangePassword == true) {
                        openBottomSheetDialogReconnectUser()
                        loginViewModel.errorConnexion.value = true
                    }
                }
            })
        }
    }

    companion object {
        /**
         * The deeplink is stored in the fragment arguments and read back by handleDeeplink.
         */
        fun instance(deeplink: String): AccountFragmentCompose {
            val accountCompose = AccountFragmentCompose()
            BundleManager().attachDeeplink(deeplink).into(accountCompose)
            return accountCompose
        }
    }
}
