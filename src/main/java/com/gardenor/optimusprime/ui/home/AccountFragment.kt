/*
 * Drives the account tab: it binds AccountFragmentVM to the layout, turns the view model's click
 * events into screen launches, and acts once on an optional deeplink stored in the fragment
 * arguments. Most navigation observers share the hasClickedOnce gate, which lets only the first
 * click through until onResume clears it. onResume also refreshes the connection and loyalty flags
 * in the view model, and the userConnected observer swaps the header banners to match. The film
 * reminder switch stores its preference, then creates or removes reminders for future tickets on a
 * background coroutine.
 */
package com.gardenor.optimusprime.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.databinding.FragmentAccountBinding
import com.gardenor.optimusprime.db.MyDatabase
import com.gardenor.optimusprime.ui.account.LastTicketsAdapter
import com.gardenor.optimusprime.ui.account.MyInfosActivity
import com.gardenor.optimusprime.ui.account.cardholder.CardHolderActivity
import com.gardenor.optimusprime.ui.account.login.LoginActivity
import com.gardenor.optimusprime.ui.account.signup.SignupActivity
import com.gardenor.optimusprime.ui.common.MenuFragment
import com.gardenor.optimusprime.ui.common.views.WebviewActivity
import com.gardenor.optimusprime.ui.payment.giftcard.ManageMyCardsActivity
import com.gardenor.optimusprime.ui.ticket.MyTicketsActivity
import com.gardenor.optimusprime.ui.ticket.stub.TicketStubActivity
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.OptimusAdsManager
import com.gardenor.optimusprime.utils.Prefs
import com.gardenor.optimusprime.utils.UserManager
import com.gardenor.optimusprime.utils.Utils
import com.gardenor.optimusprime.utils.notifications.createAllMovieReminders
import com.gardenor.optimusprime.utils.notifications.removeAllMovieReminders
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class AccountFragment : MenuFragment() {

    /**
     * Shared by every click observer except clickOnGetTicket, so rapid taps open at most one
     * screen; it stays true until onResume runs again.
     */
    private var hasClickedOnce: Boolean = false
    /**
     * Assigned in onCreateView, which is why scrollToTop checks isInitialized before touching it.
     */
    lateinit var binding: FragmentAccountBinding

    companion object {
        fun instance(): AccountFragment {
            return AccountFragment()
        }

        /**
         * The deeplink is written into the fragment's arguments, so handleDeeplink can read it
         * back through BundleManager once the view model is bound.
         */
        fun instance(deeplink: String): AccountFragment {
            val fragment = AccountFragment()
            BundleManager()
                .attachDeeplink(deeplink)
                .into(fragment)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place when MenuFragment's onCreate
        // runs.
        showMenu = true
        super.onCreate(savedInstanceState)
    }

    fun scrollToTop() {
        if (::binding.isInitialized)
            binding.scrollViewAccountPage.smoothScrollTo(0,0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAccountBinding.inflate(inflater).apply {
            // Without a lifecycle owner the layout's LiveData bindings would not update.
            lifecycleOwner = this@AccountFragment
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The factory casts the host to MainActivity to share its loadingUserAccount, so this
        // fragment can only live in MainActivity.
        val viewModel: AccountFragmentVM by viewModels {
            AccountFragmentVMFactory(requireActivity().application,
                InjectorUtils.provideRepository(requireContext()), (requireActivity() as MainActivity).loadingUserAccount)
        }

        binding.viewModel = viewModel

        viewModel.userConnected.observe(viewLifecycleOwner) { hasUserConnected ->
            // Refresh banner DFP
            OptimusAdsManager.loadImpactBanner(binding.impactBannerLoggedIn, "header", requireContext(), hasUserConnected)
            // Each banner is loaded with a flag for its own state: when connected, the logged-in
            // banner gets true and the logged-out one gets false, and the reverse when not
            // connected.
            OptimusAdsManager.loadImpactBanner(binding.impactBannerLoggedOut, "header", requireContext(), !hasUserConnected)
        }

        viewModel.clickOnLoginButton.observe(viewLifecycleOwner) {
            if (!hasClickedOnce) {
                hasClickedOnce = true
                openLoginPage()
            }
        }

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

        viewModel.clickOnReloadCard.observe(viewLifecycleOwner) {
            if (!hasClickedOnce) {
                hasClickedOnce = true
                openReloadCardPage()
            }
        }

        // Switching the bottom navigation to the movies tab is not gated by hasClickedOnce.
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

        viewModel.clickOnMyInfos.observe(viewLifecycleOwner) {
            if (!hasClickedOnce) {
                hasClickedOnce = true
                openMyInfos()
            }
        }

        viewModel.clickOnAllMyTickets.observe(viewLifecycleOwner) {
            if (!hasClickedOnce) {
                hasClickedOnce = true
                openAllMyTicketsPage()
            }
        }

        viewModel.clickOnNotification.observe(viewLifecycleOwner) {
            if (!hasClickedOnce) {
                hasClickedOnce = true
                openNotificationsSettings()
            }
        }

        viewModel.clickOnTicket.observe(viewLifecycleOwner) { ticket ->
            if (!hasClickedOnce) {
                hasClickedOnce = true
                requireActivity().startActivity(TicketStubActivity.newIntent(requireContext(), ticket, false))
            }
        }

        binding.switchFilmReminder.apply {
            // The stored value is applied before the listener is attached, so restoring the switch
            // does not schedule or remove reminders.
            isChecked = Prefs(requireContext()).filmReminder
            setOnCheckedChangeListener { _, isChecked ->
                Prefs(requireContext()).filmReminder = isChecked
                // The application context is captured here because the coroutine can outlive the
                // fragment, and requireContext would throw once the fragment is detached.
                val appContext = requireContext().applicationContext
                GlobalScope.launch(Dispatchers.IO) {
                    val list = async {
                        // Loads tickets from the current date onward, with the date formatted by
                        // Utils.apiDateFormat.
                        MyDatabase.get(appContext).bookingDao().getFutureTicketsService(
                            Utils.apiDateFormat.format(Calendar.getInstance().time))
                    }.await()

                    // The preference is read again instead of using isChecked, so if the switch is
                    // toggled twice quickly, each coroutine acts on the value stored last. A null
                    // list is treated as empty.
                    if (Prefs(appContext).filmReminder) {
                        createAllMovieReminders(appContext, list.orEmpty())
                    } else {
                        removeAllMovieReminders(appContext, list.orEmpty())
                    }

                }

            }
        }



        binding.itemMyTicketMyAccount.listLastTickets.layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
        // The adapter shares the view model's lastTickets and its clickOnTicket event, so a tapped
        // cell reaches the clickOnTicket observer above.
        binding.itemMyTicketMyAccount.listLastTickets.adapter = LastTicketsAdapter(requireContext(), viewLifecycleOwner, binding.viewModel!!.lastTickets, viewModel.clickOnTicket)

        handleDeeplink()
    }

    private fun handleDeeplink() {
        // An empty deeplink means none was attached, and nothing happens.
        val deeplink = BundleManager().from(arguments).extractDeeplink()

        if (deeplink.isNotEmpty()) {

            // Branches are tried in order and the first substring match wins. For example, a
            // deeplink containing both "cards" and "login" opens the card holder. A "shop" link
            // from a user who is not connected does nothing.
            when {
                deeplink.contains("cards") -> openCardHolder()
                deeplink.contains("shop") -> if (UserManager(requireContext()).isConnected()) {
                    // The choice between rewards and the join page uses hasFidelity, which
                    // onResume fills from UserManager.
                    if((binding.viewModel?.hasFidelity?.value == true))
                        openLoyaltyRewardsPage()
                    else
                        openJoinLoyaltyPage()
                }
                deeplink.contains("ticket/") ->{
                   // Takes the text after the last slash. For example, "app/ticket/42" gives "42",
                   // which is passed on as the ticket value.
                   val tickets = deeplink.split("/").last()
                    startActivity(TicketStubActivity.newIntent(requireContext(),tickets, false))

                }

                // A login link is ignored when the user is already connected.
                !UserManager(requireContext()).isConnected() && deeplink.contains("login") ->
                    openLoginPage()
                else -> {} // Do nothing
            }
        }
    }

    private fun openCardHolder() {
        startActivity(CardHolderActivity.newIntent(requireContext()))
    }

    private fun openNotificationsSettings() {
        // Opens the system notification settings for this app. The package is sent both as
        // "app_package"/"app_uid" and as the Settings APP_PACKAGE extra, because different Android
        // versions read different keys.
        val intent = Intent()
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra("app_package", requireContext().packageName)
        intent.putExtra("app_uid", requireContext().applicationInfo.uid)
        intent.putExtra("android.provider.extra.APP_PACKAGE", requireContext().packageName)
        startActivity(intent)
    }

    private fun openMyInfos() {
        startActivity(MyInfosActivity.newIntent(requireContext()))
    }

    private fun openMyCards() {
        startActivity(ManageMyCardsActivity.newIntent(requireContext()))
    }

    fun openLoginPage() {
        requireActivity().startActivity(LoginActivity.newIntent(requireContext()))
    }

    fun openJoinLoyaltyPage() {
        val intent = WebviewActivity.newIntent(requireContext(), getString(R.string.join_loyalty), "", false)
        requireActivity().startActivity(intent)
    }

    fun openLoyaltyRewardsPage() {
        val intent = WebviewActivity.newIntent(requireContext(), getString(R.string.your_rewards), "", false)
        requireActivity().startActivity(intent)
    }

    fun openReloadCardPage() {
        val intent = WebviewActivity.newIntent(requireContext(), getString(R.string.your_rewards), "", false)
        requireActivity().startActivity(intent)
    }

    private fun openSignupPage() {
        requireActivity().startActivity(SignupActivity.newIntent(requireContext()))
    }

    private fun openAllMyTicketsPage() {
        requireActivity().startActivity(MyTicketsActivity.newIntent(requireContext()))
    }

    override fun logout(dialog: BottomSheetDialog) {
        super.logout(dialog)
        // Clearing userConnected after logout makes the banner observer switch to the logged-out
        // banner right away.
        binding.viewModel?.userConnected?.value = false
    }

    override fun onResume() {
        super.onResume()
        // Clearing the gate on return lets the next click open a screen again.
        hasClickedOnce = false
        // The activity title is only changed when this fragment is the one shown.
        if (isVisible)
            requireActivity().title = getString(R.string.action_account)
        binding.viewModel?.run {
            // Re-read on every resume, so a login or loyalty signup done in another activity is
            // shown when the user comes back.
            userConnected.value = UserManager(requireContext()).isConnected()
            hasFidelity.value = UserManager(requireContext()).hasLoyaltyAccount()
        }
    }
}
