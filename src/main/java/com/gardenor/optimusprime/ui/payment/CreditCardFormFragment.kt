/*
 * Collects credit card details through a data-bound view model and returns them to the host
 * activity as a result. The accepted card types come in through the fragment arguments and feed a
 * single-choice dialog for picking the card type. On confirmation the view model's fields become a
 * CreditCard, which is sent back with RESULT_OK before the activity finishes. Each field's
 * validity is shown only after that field first loses focus, by observing the matching validity
 * LiveData from then on.
 */
package com.gardenor.optimusprime.ui.payment

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.databinding.FragmentCreditCardFormBinding
import com.gardenor.optimusprime.model.AcceptedCard
import com.gardenor.optimusprime.ui.common.custom.CustomFocusChangeListener
import com.gardenor.optimusprime.utils.BundleManager
import java.io.Serializable

class CreditCardFormFragment : Fragment() {
    companion object {
        /**
         * Stores the list through BundleManager so that onActivityCreated can read it back from
         * arguments.
         */
        fun instance(acceptedCards: ArrayList<AcceptedCard>): CreditCardFormFragment {
            val frag = CreditCardFormFragment()
            BundleManager().attachCards(acceptedCards).into(frag)
            return frag
        }
    }

    lateinit var binding: FragmentCreditCardFormBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Setting the lifecycle owner lets LiveData expressions in the layout refresh the views as
        // values change.
        binding = FragmentCreditCardFormBinding.inflate(inflater).apply { lifecycleOwner = this@CreditCardFormFragment }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The factory receives the application and the pick_card_type text.
        val vm: CreditCardFormFragmentVM by viewModels {
            CreditCardFormFragmentVMFactory(
                    requireActivity().application,
                    getString(R.string.pick_card_type)
            )
        }
        val acceptedCards = BundleManager().from(arguments).extractCards()
        binding.viewModel = vm

        vm.confirmCard.observe(viewLifecycleOwner) {
            // Null view model values become empty strings, except billing, which is passed as it
            // is and may be null.
            val creditCard = CreditCard(
                    vm.cardType.value?.id ?: "",
                    vm.cardName.value ?: "",
                    vm.cardNumber.value ?: "",
                    vm.cardExpiration.value ?: "",
                    vm.cardCVV.value ?: "",
                    vm.cardBilling.value
            )
            val intent = Intent()
            // The Serializable cast selects the putExtra overload for serializable values under
            // the key card.
            intent.putExtra("card", creditCard as Serializable)
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        }

        vm.selectCardType.observe(viewLifecycleOwner) {
            val alertDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialog)
            // The sort is in place, so the order stays for later openings. Indexing on pick uses
            // this same sorted list, so the chosen row maps to the right card.
            if (acceptedCards.size > 1) {
                acceptedCards.sortBy { it.displayOrder }
            }
            val items = acceptedCards.map { it.name }.toTypedArray()
            // Preselects the current type by name. With no type chosen, row 0 is checked. A name
            // not in the list gives -1, so no row is checked.
            val selectedIndex = vm.cardType.value?.let { items.indexOf(it.name) } ?: 0
            alertDialog.setSingleChoiceItems(items, selectedIndex) { dialog, selected ->
                vm.cardType.value = acceptedCards[selected]
                // Closes the dialog as soon as a row is picked, so no separate confirm button is
                // needed.
                dialog.dismiss()
            }
            alertDialog.setTitle(getString(R.string.pick_card_type)).show()
        }

        binding.cardExpDate.customFocusChangeListener = object : CustomFocusChangeListener {
            override fun quitFocus() {
                // Removing first keeps one observer per field however often focus leaves. A new
                // observer also receives the current value at once, if one is set.
                vm.goodCardExpiration.removeObservers(viewLifecycleOwner)
                vm.goodCardExpiration.observe(viewLifecycleOwner) {
                    // Expiration treats null like valid, so no error shows before a result exists.
                    if (it == null) {
                        binding.cardExpDate.handleCorrect()
                    } else if (!it) {
                        binding.cardExpDate.handleError()
                    } else {
                        binding.cardExpDate.handleCorrect()
                    }
                }
            }
        }

        binding.cardNumber.customFocusChangeListener = object : CustomFocusChangeListener {
            override fun quitFocus() {
                vm.goodCardNumber.removeObservers(viewLifecycleOwner)
                vm.goodCardNumber.observe(viewLifecycleOwner) {
                    if (!it) {
                        // Number errors also write a message into errorCardTypeText, which the
                        // valid branch leaves unchanged.
                        binding.errorCardTypeText.setText(getString(R.string.card_number_error))
                        binding.cardNumber.handleError()
                    } else {
                        binding.cardNumber.handleCorrect()
                    }
                }
            }
        }

        binding.cardCvv.customFocusChangeListener = object : CustomFocusChangeListener {
            override fun quitFocus() {
                vm.goodCvv.removeObservers(viewLifecycleOwner)
                vm.goodCvv.observe(viewLifecycleOwner) {
                    if (!it) {
                        binding.cardCvv.handleError()
                    } else {
                        binding.cardCvv.handleCorrect()
                    }
                }
            }
        }

        binding.zipCode.customFocusChangeListener = object : CustomFocusChangeListener {
            override fun quitFocus() {
                vm.goodZipCode.removeObservers(viewLifecycleOwner)
                vm.goodZipCode.observe(viewLifecycleOwner) {
                    if (!it) {
                        binding.zipCode.handleError()
                    } else {
                        binding.zipCode.handleCorrect()
                    }
                }
            }
        }
    }
}
