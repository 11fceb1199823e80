/*
 * Shows the user's cards in a ViewPager fed by the view model's allCards LiveData, and routes
 * per-card taps from the pager adapter back here through SingleLiveEvent instances created in
 * onActivityCreated. Delete taps open a confirmation dialog, lost-card taps open a web view, and
 * Google Wallet taps ask the repository for a save token and open it as a URL. Adding a card
 * launches ManageMyCardsActivity, and both a successful add and a delete end in the view model's
 * fetchData. An optional card number from the arguments picks the first page shown once the list
 * arrives, and is then cleared.
 */
package com.gardenor.optimusprime.ui.account.cardholder

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.databinding.FragmentCardHolderPagerBinding
import com.gardenor.optimusprime.model.GiftCard
import com.gardenor.optimusprime.ui.common.custom.viewpagerindicator.ViewPagerIndicator
import com.gardenor.optimusprime.ui.common.views.WebviewActivity
import com.gardenor.optimusprime.ui.payment.giftcard.ManageMyCardsActivity
import com.gardenor.optimusprime.utils.BasicStringListener
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Displays the user's cards in a swipeable pager
 */
class CardHolderFragment : Fragment() {

    /**
     * Set in onActivityCreated and null before it.
     */
    private var mViewModel: CardHolderFragmentVM? = null
    /**
     * Blocks a second ManageMyCardsActivity launch from repeated taps until onResume resets it, so
     * only one launch happens per resume.
     */
    private var hasClickedOnce: Boolean = false

    lateinit var binding: FragmentCardHolderPagerBinding
    /**
     * Card to scroll to. It is cleared once applied, so later list updates do not pull the pager
     * back to it.
     */
    private var requestedCardNumber: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCardHolderPagerBinding.inflate(inflater).apply {
            // Lets binding expressions observe LiveData from the view model.
            lifecycleOwner = this@CardHolderFragment
        }
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_card_holder, menu)
        menu.findItem(R.id.action_add)?.icon?.setColorFilter(ContextCompat.getColor(requireContext(), R.color.iconInToolbar), PorterDuff.Mode.SRC_ATOP)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_add) {
            addCard()
            // This inner return exits the function directly with true.
            return true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Initialise the view model on activity created and wire up the card events.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requestedCardNumber = BundleManager().from(arguments).extractCardNumber()

        // The factory gets true when no card number was requested, meaning null or blank.
        val viewModel by viewModels<CardHolderFragmentVM> { CardHolderFragmentVMFactory(requireContext(), InjectorUtils.provideRepository(requireContext()), requestedCardNumber.isNullOrBlank()) }
        binding.viewModel = viewModel
        mViewModel = viewModel

        viewModel.clickAddCard.observe(viewLifecycleOwner, Observer<Unit> { addCard() })

        // These events are created here and handed to the adapter, so a tap on a page reaches the
        // observers below. They are bound to viewLifecycleOwner.
        val clickDeleteCard: SingleLiveEvent<String> = SingleLiveEvent()
        clickDeleteCard.observe(viewLifecycleOwner, Observer {
            popupDeleteCard(it)
        })

        val clickOnLost: SingleLiveEvent<Unit> = SingleLiveEvent()
        clickOnLost.observe(viewLifecycleOwner, Observer<Unit> { openLostCard() })

        val clickGoogleWallet: SingleLiveEvent<CardItem> = SingleLiveEvent()
        clickGoogleWallet.observe(viewLifecycleOwner, Observer<CardItem> {
            // Set synchronously on the main thread. Both repository callbacks clear it with
            // postValue.
            binding.viewModel?.loadingDuringGoogleCall?.value = true
            val number = it.number
            // The coroutine switches straight to Main, so the repository call is started on the
            // main thread. A card without a number makes no call.
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    if (number != null) {
                        InjectorUtils.provideRepository(requireContext()).createLoyaltyCardForGoogleWallet(number, object : BasicStringListener {
                            override fun onSuccess(stringDataResult: String) {
                                binding.viewModel?.loadingDuringGoogleCall?.postValue(false)
                                // The returned string is appended as the last path segment of the
                                // save URL.
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://pay.google.com/gp/v/save/" + stringDataResult))
                                startActivity(intent)
                            }

                            override fun onFailed() {
                                binding.viewModel?.loadingDuringGoogleCall?.postValue(false)
                            }

                        })
                    }
                }
            }

        })


        val margin = 20
        // ViewPager pageMargin is in pixels.
        binding.viewPagerCardHolder.pageMargin = margin
        // The adapter receives the LiveData itself rather than a snapshot of the list.
        binding.viewPagerCardHolder.adapter = CardHolderPagerAdapter(requireActivity().application, clickOnLost, clickGoogleWallet, clickDeleteCard, viewLifecycleOwner, viewModel.allCards)

        mViewModel?.allCards?.observe(viewLifecycleOwner, Observer {
            val indicator: ViewPagerIndicator = binding.pagerIndicator
            // Re-attached on every emission so the indicator matches the current page count.
            indicator.setViewPager(binding.viewPagerCardHolder)
            // Go to requested card if needed
            requestedCardNumber?.let { number ->
                val requestedCardIndex = it.indexOfFirst { it.number == number }
                binding.viewPagerCardHolder.adapter?.let {
                    // For example, if the requested card is at index 2 and the adapter count is 3,
                    // the pager jumps to it. If the adapter still reports 2, the number is kept
                    // and the jump is retried on the next emission.
                    if (requestedCardIndex != -1 && requestedCardIndex < it.count) {
                        binding.viewPagerCardHolder.currentItem = requestedCardIndex
                        requestedCardNumber = null
                    }
                }

            }
        })

    }

    private fun openLostCard() {
        val intent = WebviewActivity.newIntent(requireContext(), getString(R.string.card_lost), "", false)
        startActivity(intent)
    }

    /**
     * POP UP to confirm delete card
     */
    fun popupDeleteCard(numberCard: String) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext(), R.style.AlertDialog)
        builder.setMessage(getString(R.string.want_to_delete_card))
                .setCancelable(true)
                .setPositiveButton(getString(R.string.yes)
                ) { _, _ ->
                    deletecard(numberCard)
                }.setNegativeButton(getString(R.string.no)
                ) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
        builder.create()
        builder.show()
    }

    /**
     * Delete a card from the list of cards and reload the list
     */
    private fun deletecard(cardNumber: String) {
        // The card is looked up and deleted off the main thread, then reloaded on it, in that order, so
        // the reload sees the deletion.
        val appContext = requireContext().applicationContext
        // The application context captured above is the only context used inside this background
        // block.
        GlobalScope.launch(Dispatchers.IO) {
            val myCard: GiftCard? =
                InjectorUtils.provideRepository(appContext).getCardByNumber(cardNumber)
            // An unknown number deletes nothing, but the list is still refetched.
            myCard?.let { InjectorUtils.provideRepository(appContext).deleteCard(it) }
            withContext(Dispatchers.Main) {
                binding.viewModel!!.fetchData()
            }
        }
    }

    private fun addCard() {
        if (!hasClickedOnce) {
            hasClickedOnce = true
            // This request code is the one onActivityResult checks for.
            startActivityForResult(ManageMyCardsActivity.newIntent(requireContext()), ManageMyCardsActivity.REQUEST_ADD_CARD_RESULT)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled add or any other request goes to super, with no refetch.
        if (requestCode == ManageMyCardsActivity.REQUEST_ADD_CARD_RESULT && resultCode == Activity.RESULT_OK) {
            binding.viewModel!!.fetchData()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-enables addCard after returning from the launched activity or another screen.
        hasClickedOnce = false
    }

    override fun onDestroy() {
        // Detaches the adapter before the fragment goes away.
        binding.viewPagerCardHolder.adapter = null
        super.onDestroy()
    }

    companion object {

        /**
         * Creates new Instance of Fragment with optional card number parameter. If a card number is provided, fragment will show requested card. If not, fragment will show first card
         * @param cardNumber Card number to show when the fragment will be called
         */
        fun instance(cardNumber:String? = null) = CardHolderFragment().apply {
            // A null or blank number is not stored, so the fragment opens on the first card.
            if (!cardNumber.isNullOrBlank()) BundleManager().attachCardNumber(cardNumber).into(this)
        }
    }

}
