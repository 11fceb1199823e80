/*
 * Shows the user's gift cards in a list and hands a chosen card back to the hosting activity. The
 * fragment reads the ticket total from its arguments and builds one PaymentItemVM per item. It
 * observes two click events on each: one asks ManageMyCardsActivity to open the add-card screen,
 * the other puts the card and a capped amount into a result Intent and finishes the activity.
 * GiftCardListFragmentVM supplies the data and is reloaded on every resume. The host must be a
 * ManageMyCardsActivity, because the `as` casts throw otherwise.
 */
package com.gardenor.optimusprime.ui.payment.giftcard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.databinding.ItemPaymentBinding
import com.gardenor.optimusprime.model.GiftCard
import com.gardenor.optimusprime.ui.common.list.BasicItemDecoration
import com.gardenor.optimusprime.ui.common.list.BindingViewHolder
import com.gardenor.optimusprime.ui.common.list.ListFragment
import com.gardenor.optimusprime.ui.common.list.ListUIConfig
import com.gardenor.optimusprime.ui.payment.PaymentItemVM
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.Utils
import kotlin.math.min

class GiftCardListFragment : ListFragment<GiftCard, GiftCardListFragmentVM>() {

    override val viewModel: GiftCardListFragmentVM by viewModels {
        GiftCardListFragmentVMFactory(
                requireActivity().application,
                repository = InjectorUtils.provideRepository(requireContext())
        )
    }
    /**
     * Stays at the sentinel -1.0 until onActivityCreated copies in the price given to instance,
     * and it is also the cap used by the use-card handler.
     */
    var ticketTotalPrice: Double = -1.0

    companion object {
        /**
         * Stores the total in the fragment's arguments bundle through BundleManager, so it
         * survives fragment recreation and can be read back in onActivityCreated.
         */
        fun instance(totalTicketPrice: Double): GiftCardListFragment {
            val fragment = GiftCardListFragment()
            BundleManager().attachTotalPrice(totalTicketPrice).into(fragment)
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ticketTotalPrice = BundleManager().from(arguments).extractTotalPrice()
    }

    override fun createUIConfig() = object : ListUIConfig(requireContext()) {
        // Pull-to-refresh is off; onResume triggers the reload instead.
        override val canRefresh get() = false
        override val itemDecoration: BasicItemDecoration = BasicItemDecoration(Utils.dpToPx(0))
        override val emptyImageId: Int = R.drawable.empty_payment_methods
        override val emptyMessageId: Int = R.string.empty_payment_methods
    }

    override fun createAdapter() = object : AbstractAdapter() {

        override val paddingFooterSize = 0
        private val inflater = LayoutInflater.from(context)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
            val binding = ItemPaymentBinding.inflate(inflater, parent, false)
            // Lets the binding observe LiveData from the item view model only while the fragment's
            // view is alive.
            binding.lifecycleOwner = viewLifecycleOwner
            return BindingViewHolder(binding)
        }

        override fun createItemViewModel(item: GiftCard, index: Int): Any =
                PaymentItemVM(item, index, requireContext(), requireActivity().application).apply {
                    addCardClick.observe(viewLifecycleOwner, {
                        (requireActivity() as ManageMyCardsActivity).openAddCardFragment(ticketTotalPrice, true)
                    })
                    useCardClick.observe(viewLifecycleOwner, {
                        // The amount sent back is the card balance capped at the ticket total: a
                        // balance of 50 with a ticket of 30.0 gives 30.0, and with no amount value
                        // the extra is null.
                        val optimusAmount = (amountGiftCard.value)?.amount?.let { min(it.toDouble(), ticketTotalPrice) }
                        Intent().putExtra("gift_card", item)
                                .putExtra("amount", optimusAmount)
                                .let {
                                    (requireActivity() as ManageMyCardsActivity).run {
                                        setResult(Activity.RESULT_OK, it)
                                        finish()
                                    }
                                }
                    })
                }

        override fun getCellLayoutId(viewType: Int) = R.layout.item_payment
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as ManageMyCardsActivity).title = Utils.getCardMenuLabel(requireContext())
        viewModel.reload()
    }
}
