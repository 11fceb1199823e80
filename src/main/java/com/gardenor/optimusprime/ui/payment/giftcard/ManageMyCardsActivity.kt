/*
 * Hosts the gift card screens in one fragment container and picks which screen to show from how
 * the activity was started. The intent carries a boolean flag and, in booking mode, a total price.
 * onCreate reads both, shows a loading view while it counts the stored gift cards in a coroutine,
 * then commits one fragment once the activity is started. Every transaction replaces the fragment
 * in R.id.container under the tag "gift_card", so that container holds one of these screens at a
 * time.
 */
package com.gardenor.optimusprime.ui.payment.giftcard

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted

import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.databinding.ActivityGiftCardBinding
import com.gardenor.optimusprime.db.MyDatabase
import com.gardenor.optimusprime.ui.common.BaseActivity
import com.gardenor.optimusprime.utils.BundleManager

import kotlinx.coroutines.launch

class ManageMyCardsActivity : BaseActivity() {

    companion object {
        val REQUEST_CODE_GIFT_CARD_RESULT = 1234
        val REQUEST_ADD_CARD_RESULT = 5678

        /**
         * Booking entry point: the flag is attached as true, so onCreate takes the booking branch
         * and passes totalPrice to whichever fragment it opens.
         */
        fun newIntent(
            context: Context,
            totalPrice: Double,
        ): Intent {
            val intent = Intent(context, ManageMyCardsActivity::class.java)
            BundleManager()
                .attachTotalPrice(totalPrice)
                .attachBoolean(true)
                .into(intent)
            return intent
        }

        /**
         * Management entry point: the flag is false and no price is attached, so onCreate opens
         * the add-card screen without a price, whatever the card count.
         */
        fun newIntent(
            context: Context,
        ): Intent {
            val intent = Intent(context, ManageMyCardsActivity::class.java)
            BundleManager()
                .attachBoolean(false)
                .into(intent)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.bgToolbar)))
        val isBooking: Boolean = BundleManager().from(this).extractBoolean()
        val totalAmountTicket = BundleManager().from(this).extractTotalPrice()
        val binding = ActivityGiftCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The loading view stays visible and the container stays empty until the count query below
        // returns.
        binding.loadingListGiftCards.visibility = View.VISIBLE

        lifecycleScope.launch {
            // The count only decides the screen in booking mode; in management mode, waiting for
            // it only delays showing the add form.
            val nbCards = MyDatabase.get(this@ManageMyCardsActivity).giftCardsDao().getCount()
            binding.loadingListGiftCards.visibility = View.GONE

            // The activity may be stopped or destroyed before the count query returns. Committing a
            // fragment transaction then would throw, so the fragment waits until the activity is
            // started again, and the check skips it once destroyed.
            if(!supportFragmentManager.isDestroyed) lifecycle.withStarted {
                when {
                    isBooking -> {
                        // handle the booking
                        when {
                            // Example: a booking with 0 saved cards goes straight to the add form
                            // with no back stack entry, since there is no list to return to; with
                            // 3 cards the list is shown instead.
                            nbCards == 0 -> {
                                //user doesn't have cards so open the add gift card fragment
                                openAddCardFragment(totalAmountTicket, false)
                            }
                            else -> {
                                //open the list
                                openCardsList(totalAmountTicket)
                            }
                        }
                    }
                    else -> {
                        //handle management gift card
                        openAddCardFragment()
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow goes through the same back handling as the system back key, so
            // a committed "add_card" entry is popped before the activity closes.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Shows the saved cards for a booking; it is committed without animations or a back stack
     * entry and replaces whatever the container held.
     */
    fun openCardsList(totalPriceTicket: Double) {
        val fragment = GiftCardListFragment.instance(totalPriceTicket)
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment, "gift_card")
            .commit()
    }

    /**
     * Opens the add form for a booking; withBackStack decides whether back returns to the screen
     * being replaced.
     */
    fun openAddCardFragment(totalPriceTicket: Double, withBackStack: Boolean) {
        val fragment = AddGiftCardFragment.instance(totalPriceTicket)
        // With the back stack, popping "add_card" restores the replaced fragment and plays the
        // in_from_left and out_to_right pop animations; the else branch uses the same enter
        // animations but leaves nothing to pop.
        if (withBackStack) {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.in_from_right,
                    R.anim.out_to_left,
                    R.anim.in_from_left,
                    R.anim.out_to_right
                )
                .replace(R.id.container, fragment, "gift_card")
                .addToBackStack("add_card")
                .commit()
        } else {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.in_from_right,
                    R.anim.out_to_left,
                    R.anim.in_from_left,
                    R.anim.out_to_right
                )
                .replace(R.id.container, fragment, "gift_card")
                .commit()
        }
    }

    /**
     * Management variant: the add form gets no total price and is never put on the back stack.
     */
    fun openAddCardFragment() {
        val fragment = AddGiftCardFragment.instance()
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.in_from_right,
                R.anim.out_to_left,
                R.anim.in_from_left,
                R.anim.out_to_right

            )
            .replace(R.id.container, fragment, "gift_card")
            .commit()
    }
}
