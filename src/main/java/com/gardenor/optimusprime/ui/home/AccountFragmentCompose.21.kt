package com.gardenor.optimusprime.ui.home

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.recaptcha.Recaptcha
import com.google.android.gms.recaptcha.RecaptchaAction
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.databinding.DialogInviteUserChangePswdBinding
import com.gardenor.optimusprime.ui.account.cardholder.CardHolderActivity
import com.gardenor.optimusprime.ui.account.cardholder.GiftCardItem
import com.gardenor.optimusprime.ui.account.signup.SignupActivity
import com.gardenor.optimusprime.ui.common.views.WebviewActivity
import com.gardenor.optimusprime.ui.payment.giftcard.ManageMyCardsActivity
import com.gardenor.optimusprime.ui.ticket.MyTicketsActivity
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.optimusprime.utils.RecaptchaListener
import com.gardenor.optimusprime.utils.UserManager
import com.gardenor.optimusprime.utils.Utils
import io.didomi.sdk.Didomi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountFragmentCompose : Fragment() {

    // Blocks repeated launches from quick double taps; reset in onResume and logout.
    private var hasClickedOnce = false

    /**
     * Runs only when the host MainActivity has a non-null handle. Otherwise neither listener is
     * called, so callers must not wait on a result.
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
        // Back and outside taps do nothing, so the dialog closes only through its two buttons.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * A null cardNumber opens CardHolderActivity without a preselected card.
     */
    private fun openCardHolder(cardNumber: String? = null) {
        if (!hasClickedOnce) {
            hasClickedOnce = true
            startActivity(CardHolderActivity.newIntent(requireContext(), cardNumber))
        }
    }

    /**
     * Sets the legacy "app_package"/"app_uid" extras and the APP_PACKAGE extra together, so the
     * app's notification screen opens on both older and newer Android releases.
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

    private fun openMyCards() {
        startActivity(ManageMyCardsActivity.newIntent(requireContext()))
    }

    fun openJoinLoyaltyPage() {
        val webPageIntent = WebviewActivity.newIntent(
            requireContext(), getString(R.string.join_loyalty), url = "", isLoyaltyRewardsPage = false
        )
        requireActivity().startActivity(webPageIntent)
    }

    fun openLoyaltyRewardsPage() {
        val webPageIntent = WebviewActivity.newIntent(
            requireContext(), getString(R.string.your_rewards), url = "", isLoyaltyRewardsPage = false
        )
        requireActivity().startActivity(webPageIntent)
    }

    /**
     * A blank url opens nothing.
     */
    fun openRewardsItemPage(url: String) {
        if (url.isNotBlank()) {
            val webPageIntent = WebviewActivity.newIntent(
                requireContext(), getString(R.string.your_rewards), url, isLoyaltyRewardsPage = false
            )
            requireActivity().startActivity(webPageIntent)
        }
    }

    fun openBuyCardPage() {
        val webPageIntent = WebviewActivity.newIntent(
            requireContext(), getString(R.string.buy_card), url = "", isLoyaltyRewardsPage = false
        )
        requireActivity().startActivity(webPageIntent)
    }

    /**
     * Passes the preferred cinema as a query suffix, for example 42 becomes "?theater=42". With no
     * profile or no preferred cinema the suffix is empty.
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

    private fun openConsentementPopup() {
        // The cast throws if the fragment is detached or its host is not an AppCompatActivity.
        Didomi.getInstance().showPreferences(activity as AppCompatActivity)
    }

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

    fun openFaq() {
        if (!hasClickedOnce) {
            hasClickedOnce = true
            startActivity(WebviewActivity.newIntent(requireContext(), "F.A.Q", "", false))
        }
    }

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

    fun contactUs() {
        if (!hasClickedOnce) {
            hasClickedOnce = true
            Utils.contactUs(requireContext())
        }
    }

    fun rateApp() {
        if (!hasClickedOnce) {
            hasClickedOnce = true
            Utils.openAppOnPlayStore(requireActivity())
        }
    }

    /**
     * A null card or card number is still passed on to addCardToWalletBlock as null.
     */
    fun addCardToGoogleWallet(card: GiftCardItem?) {
        val cardId = card?.number
        lifecycleScope.launch(Dispatchers.Main) {
            cardId.addCardToWalletBlock(this@AccountFragmentCompose)
        }
    }

    /**
     * The result comes back with the REQUEST_ADD_CARD_RESULT request code.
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
     * Also clears the guard, so a login tap right after logout is not swallowed. The pager goes
     * back to its first page.
     */
    private fun logout(pagerState: PagerState) {
        UserManager(requireContext()).disconnectUser()
        viewModel?.userConnected?.value = false
        viewModel?.clickOnLoginButton
        viewModel?.scrollToPageZero(pagerState)
        hasClickedOnce = false
    }

    /**
     * Clears the double-tap guard so links work again after returning from a screen they opened.
     * Connection and loyalty state are re-read on every resume, so a login or logout done
     * elsewhere shows up here.
     */
    override fun onResume() {
        super.onResume()
        hasClickedOnce = false
        // Sets the title only while this fragment is shown, so a resumed but hidden fragment
        // leaves the activity title alone.
        if (isVisible) {
            requireActivity().title = getString(R.string.action_account)
        }
        viewModel?.userConnected?.also {
            it.value = UserManager(requireContext()).isConnected()
        }
        viewModel?.hasFidelity?.also {
            it.value = UserManager(requireContext()).hasLoyaltyAccount()
        }
        // Account data is fetched only for a connected user.
        if (UserManager(requireContext()).isConnected()) {
            viewModel?.fetchAllAccountData(requireActivity())
        }
    }

    data class TabRowItem(
        val title: String,
        val screen: @Composable () -> Unit
    )

    companion object {
        fun instance(deeplink: String): AccountFragmentCompose {
            val accountFragment = AccountFragmentCompose()
            BundleManager(
            ).attachDeeplink(deeplink).into(accountFragment)
            return accountFragment
        }
    }
}
