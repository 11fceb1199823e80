/*
 * Adds a new gift card or edits one passed in through the fragment arguments, driven by LiveData
 * signals from an AddGiftCardVM. The companion factories write a booking flag, a ticket total and
 * optionally a card into the arguments. onActivityCreated reads them back, builds the view model
 * with that card and an update flag, then observes deleteCard and fetchingCard. A true
 * fetchingCard either updates the stored card through MyDatabase, or checks the number and asks
 * the repository to create the card and fetch its balance. A listener then decides how the screen
 * is left.
 */
package com.gardenor.optimusprime.ui.payment.giftcard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.api.OptimusRepository
import com.gardenor.optimusprime.databinding.FragmentAddCardBinding
import com.gardenor.optimusprime.db.MyDatabase
import com.gardenor.optimusprime.model.GiftCard
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.optimusprime.utils.GenericListener
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.UserManager
import com.gardenor.optimusprime.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddGiftCardFragment : Fragment() {

    /**
     * Assigned in onCreateView; every later step reads it, so touching it before then throws.
     */
    lateinit var binding: FragmentAddCardBinding

    var fromBooking = false
    /**
     * Stays null unless the arguments carry the booking flag; the update and delete paths
     * dereference it with !!, so they need a factory that attaches a total.
     */
    var ticketTotalPrice: Double? = null
    var updateExistingCard = false

    /**
     * Empty card with id 0 used when adding; it is replaced by the argument card when editing, and
     * its id goes into the card that is saved.
     */
    var card: GiftCard = GiftCard("", 0, "", "")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddCardBinding.inflate(inflater)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The total and card are read only when the flag is true, so instance() with no arguments,
        // which writes false, never enters update mode.
        fromBooking = BundleManager().from(arguments).extractBoolean()
        if (fromBooking) {
            ticketTotalPrice = BundleManager().from(arguments).extractTotalPrice()

            val card = BundleManager().from(arguments).extractCard()
            if (card != null) {
                updateExistingCard = true
                this.card = card
            }
        }

        // The factory gets card and updateExistingCard, so it must run after the argument handling
        // above.
        val viewModel: AddGiftCardVM by viewModels { AddGiftCardVMFactory(requireActivity().application, card, updateExistingCard) }
        binding.viewModel = viewModel

        // Each deleteCard emission shows a yes/no dialog, and only yes reaches deletecard.
        binding.viewModel!!.deleteCard.observe(viewLifecycleOwner, {
            val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialog)
            builder
                    .setMessage(getString(R.string.want_to_delete_card))
                    .setCancelable(true)
                    .setPositiveButton(getString(R.string.yes)) { _, _ -> deletecard() }
                    .setNegativeButton(getString(R.string.no)) { dialog, _ -> dialog.dismiss() }
            builder.create()
            builder.show()
        })

        // A true value still held from before a configuration change is not acted on again.
        var replayedFetch = savedInstanceState != null && binding.viewModel!!.fetchingCard.value == true
        binding.viewModel!!.fetchingCard.observe(viewLifecycleOwner) {
            // Runs on every emission, true or false.
            Utils.putKeyboardDown(requireActivity())

            // Read and clear the flag so only the first emission after re-creation is skipped;
            // later emissions are handled normally.
            val replayed = replayedFetch
            replayedFetch = false
            if (it && !replayed) {
                if (updateExistingCard) {
                    // The application context is taken before launching, so the database call does
                    // not need the fragment to stay attached.
                    val appContext = requireContext().applicationContext
                    GlobalScope.launch(Dispatchers.IO) {
                        val updatedCard = async {
                            MyDatabase.get(appContext).giftCardsDao().update(
                                GiftCard(
                                    viewModel.numberCard.value!!,
                                    card.id,
                                    null,
                                    viewModel.cardName.value!!
                                )
                            )
                        }
                        // Wait on updatedCard
                        updatedCard.await()
                        (activity as? ManageMyCardsActivity)?.openCardsList(ticketTotalPrice!!)
                    }
                } else {
                    GlobalScope.launch(Dispatchers.IO) {
                        // Number and name come from the view model, the id from the current card,
                        // and the third field is null.
                        val card = GiftCard(
                            viewModel.numberCard.value!!,
                            card.id,
                            null,
                            viewModel.cardName.value!!
                        )

                        // On success, the booking flow pops back and the other flow finishes with
                        // RESULT_OK. On failure, a toast is shown and false is posted, so the
                        // observer runs again and only hides the keyboard.
                        val genericListener = object : GenericListener {
                            override fun onSuccess() {
                                if (fromBooking)
                                    requireActivity().onBackPressed()
                                else {
                                    requireActivity().setResult(Activity.RESULT_OK, Intent())
                                    requireActivity().finish()
                                }
                            }

                            override fun onFail() {
                                Toast.makeText(requireContext(), getString(R.string.invalid_card), Toast.LENGTH_SHORT).show()
                                binding.viewModel!!.fetchingCard.postValue(false)
                            }
                        }
                        // Check if the number is not linked with the loyalty card & not empty
                        val number = card.number
                        // A null or blank number is rejected with a toast and a back press on the
                        // main thread.
                        if (number.isNullOrBlank()) {
                            GlobalScope.launch(Dispatchers.Main) {
                                Toast.makeText(requireContext(), getString(R.string.card_number_error), Toast.LENGTH_SHORT)
                                    .show()
                                requireActivity().onBackPressed()
                            }
                        } else if (number == UserManager(requireContext()).getProfile()?.loyaltyCard?.cardNumber) {
                            withContext(Dispatchers.Main) {
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.dont_add_loyalty_card),
                                    Toast.LENGTH_LONG
                                ).show()
                                requireActivity().onBackPressed()
                            }
                        } else {
                            // The card is created first; fetchCardBalance then reports the outcome
                            // through genericListener.
                            val repository: OptimusRepository = InjectorUtils.provideRepository(requireContext())
                            repository.createCard(card)
                            repository.fetchCardBalance(requireContext(), card.number, genericListener)
                        }
                    }
                }
            }
        }

        initLayout()
    }

    /**
     * Deletes the current card on the IO dispatcher, then reopens the cards list with
     * ticketTotalPrice, which must be set.
     */
    private fun deletecard() {
        val appContext = requireContext().applicationContext
        GlobalScope.launch(Dispatchers.IO) {
            InjectorUtils.provideRepository(appContext).deleteCard(card)

            (activity as? ManageMyCardsActivity)?.openCardsList(ticketTotalPrice!!)
        }
    }

    private fun initLayout() {
        // A null title shows as empty text.
        binding.ietNameGiftCard.text = card.title ?: ""
        binding.ietNumberGiftCard.text = card.number
    }

    override fun onResume() {
        super.onResume()

        // The lowercased card label is put into the add_new_card string; the cast needs the host
        // to be ManageMyCardsActivity.
        val themeLabel: String = Utils.getCardLabel(requireContext()).lowercase()
        val title = getString(R.string.add_new_card, themeLabel)
        (requireActivity() as ManageMyCardsActivity).setTitle(title)
    }

    /**
     * No argument gives a plain add with flag false, a total gives an add from booking, and a
     * total plus a card gives an edit from booking.
     */
    companion object {
        fun instance(): AddGiftCardFragment {
            val fragment = AddGiftCardFragment()

            BundleManager()
                .attachBoolean(false)
                .into(fragment)

            return fragment
        }
        fun instance(totalTicketPrice: Double): AddGiftCardFragment {
            val fragment = AddGiftCardFragment()

            BundleManager()
                .attachTotalPrice(totalTicketPrice)
                .attachBoolean(true)
                .into(fragment)

            return fragment
        }

        fun instance(totalTicketPrice: Double, giftCard: GiftCard): AddGiftCardFragment {
            val fragment = AddGiftCardFragment()

            BundleManager()
                .attachTotalPrice(totalTicketPrice)
                .attachBoolean(true)
                .attachCard(giftCard)
                .into(fragment)
            return fragment
        }
    }

}
