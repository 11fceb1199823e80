/*
 * Base fragment that adds an account menu to the toolbar when showMenu is true: one action opens
 * the card holder screen, the other a bottom sheet with logout, consent, FAQ, rating, contact,
 * legal pages and a copy-push-id entry. Two flags debounce taps: hasClickedOnce blocks repeat
 * toolbar actions until the sheet is cancelled, the user logs out or the fragment resumes, and
 * hasClickedInMenuOnce blocks a second launch from the sheet until onResume. showMenu must be set
 * before onCreate runs, since both onCreate and onCreateOptionsMenu read it.
 */
package com.gardenor.optimusprime.ui.common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.batch.android.Batch
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.databinding.DialogAccountMenuBinding
import com.gardenor.optimusprime.ui.account.cardholder.CardHolderActivity
import com.gardenor.optimusprime.ui.common.views.WebviewActivity
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.UserManager
import com.gardenor.optimusprime.utils.Utils
import com.gardenor.optimusprime.utils.Utils.Companion.contactUs

import io.didomi.sdk.Didomi

open class MenuFragment : Fragment() {
    private var hasClickedOnce = false
    private var hasClickedInMenuOnce = false
    /**
     * Read in onCreate and onCreateOptionsMenu; setting it after onCreate leaves the options menu
     * off.
     */
    var showMenu = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (showMenu)
            setHasOptionsMenu(true)
    }

    /**
     * Both actions run only while hasClickedOnce is false and then set it, so a second tap before
     * a reset falls through to the superclass result instead of opening another screen or sheet.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_card_holder -> {
            if (!hasClickedOnce) {
                hasClickedOnce = true
                openCardsViewHolder()
                true
            } else super.onOptionsItemSelected(item)
        }
        R.id.action_more -> {
            if (!hasClickedOnce) {
                hasClickedOnce = true
                openBottomSheetMenu()
                true
            } else super.onOptionsItemSelected(item)
        }
        else -> super.onOptionsItemSelected(item)
    }

    fun openCardsViewHolder() {
        startActivity(CardHolderActivity.newIntent(requireContext()))
    }

    open fun openBottomSheetMenu() {
        val dialog = BottomSheetDialog(requireContext())
        val dialogBinding = DialogAccountMenuBinding.inflate(layoutInflater)
        with(dialogBinding) {
            // Logout entry and its separator are hidden for a user who is not connected.
            if (!UserManager(requireContext()).isConnected()) {
                logout.visibility = View.GONE
                separatorLoginLogout.visibility = View.GONE
            }
            if ("".isEmpty()) {
                faq.visibility = View.GONE
                separatorFaq.visibility = View.GONE
            }
            if ("info@cinema-venue.example".isEmpty()) {
                contactUs.visibility = View.GONE
                separatorContactUs.visibility = View.GONE
            }
            consentementSettings.setOnClickListener {
                openConsentementPopup()
            }
            faq.setOnClickListener {
                openFaq()
            }
            logout.setOnClickListener {
                hasClickedOnce = false
                logout(dialog)
            }
            rateApp.setOnClickListener {
                Utils.openAppOnPlayStore(requireActivity())
            }
            contactUs.setOnClickListener {
                contactUs()
            }
            privacy.setOnClickListener {
                openPrivacyPolicy()
            }
            cgu.setOnClickListener {
                openCgu()
            }
            batchId.setOnClickListener {
                // Copies the Batch installation id to the clipboard as plain text and confirms
                // with a toast.
                val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("identifiant_notification", Batch.User.getInstallationID())
                clipboard.setPrimaryClip(clip)
                Toast.makeText(requireContext(), getString(R.string.push_id_clipboard), Toast.LENGTH_SHORT).show()
            }
        }
        dialog.setContentView(dialogBinding.root)
        // Cancelling (back press or outside tap) re-enables the toolbar actions; choosing an entry
        // other than logout leaves the flag set until onResume.
        dialog.setOnCancelListener {
            hasClickedOnce = false
        }
        dialog.show()
        // Set here too so a subclass or direct call that opens the sheet without going through
        // onOptionsItemSelected still blocks repeat taps.
        hasClickedOnce = true
    }

    private fun openConsentementPopup() {
        // The host activity must be an AppCompatActivity, or this cast throws.
        Didomi.getInstance().showPreferences(activity as AppCompatActivity)
    }

    /**
     * Dismissing after logout and invalidating the options menu makes the activity rebuild the
     * toolbar menu through onCreateOptionsMenu.
     */
    open fun logout(dialog: BottomSheetDialog) {
        InjectorUtils.provideRepository(requireContext()).logoutUser(requireContext())
        dialog.dismiss()
        requireActivity().invalidateOptionsMenu()
    }

    /**
     * Like openFaq, openPrivacyPolicy and contactUs, this launches at most once until onResume
     * clears hasClickedInMenuOnce, so a double tap cannot stack two web views.
     */
    fun openCgu() {
        if (!hasClickedInMenuOnce) {
            hasClickedInMenuOnce = true
            startActivity(
                WebviewActivity.newIntent(
                    requireContext(),
                    getString(R.string.terms_of_use),
                    "https://www.cinema-venue.example/terms-of-service",
                    false
                )
            )
        }
    }

    fun openFaq() {
        if (!hasClickedInMenuOnce) {
            hasClickedInMenuOnce = true
            startActivity(WebviewActivity.newIntent(requireContext(), "F.A.Q", "", false))
        }
    }

    fun openPrivacyPolicy() {
        if (!hasClickedInMenuOnce) {
            hasClickedInMenuOnce = true
            startActivity(
                WebviewActivity.newIntent(
                    requireContext(),
                    getString(R.string.privacy_policy),
                    "https://www.cinema-venue.example/privacy-policy",
                    false
                )
            )
        }
    }

    fun contactUs() {
        if (!hasClickedInMenuOnce) {
            hasClickedInMenuOnce = true
            requireContext().contactUs()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (showMenu) {
            inflater.inflate(R.menu.menu_account, menu)

            // SRC_ATOP keeps each icon's shape and replaces its colour with iconInToolbar; the ?.
            // calls skip an item or icon the menu resource lacks.
            menu.findItem(R.id.action_more)?.icon?.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.iconInToolbar),
                PorterDuff.Mode.SRC_ATOP
            )

            menu.findItem(R.id.action_card_holder)?.icon?.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.iconInToolbar),
                PorterDuff.Mode.SRC_ATOP
            )

            super.onCreateOptionsMenu(menu, inflater)
        }
    }

    /**
     * Returning from any launched screen re-enables both the toolbar actions and the sheet
     * entries, and invalidateOptionsMenu rebuilds the toolbar menu.
     */
    override fun onResume() {
        super.onResume()
        hasClickedOnce = false
        hasClickedInMenuOnce = false
        requireActivity().invalidateOptionsMenu()
    }
}
