/*
 * Builds the ordered list of rows for the checkout screen from a booking, its receipt lines and
 * shared LiveData holders for the card, name, email and applied gift card. loadData reads those
 * holders once per call, so the rows show the values present at load time. Each row carries a
 * numeric item type, and createDataContainer maps that type to one of the layout ids listed by
 * getViewTypes. When the booking is null, the list is empty.
 */
package com.gardenor.optimusprime.ui.booking

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.api.OptimusRepository
import com.gardenor.optimusprime.model.AcceptedCard
import com.gardenor.optimusprime.model.Booking
import com.gardenor.optimusprime.model.GiftCard
import com.gardenor.optimusprime.model.ReceiptLine
import com.gardenor.optimusprime.ui.common.CheckoutLineItem
import com.gardenor.optimusprime.ui.common.ConsentPrivacyTicketItem
import com.gardenor.optimusprime.ui.common.MailBookingItem
import com.gardenor.optimusprime.ui.common.OrderItem
import com.gardenor.optimusprime.ui.common.OrderSummaryItem
import com.gardenor.optimusprime.ui.common.TicketLineItem
import com.gardenor.optimusprime.ui.common.UsedGiftCardItem
import com.gardenor.optimusprime.ui.common.list.Container
import com.gardenor.optimusprime.ui.common.list.DefaultListViewModel
import com.gardenor.optimusprime.ui.payment.CreditCard
import com.gardenor.optimusprime.utils.Utils

class BookingCheckoutFragmentVM(application: Application,
                                repository: OptimusRepository,
                                val booking: Booking?,
                                val acceptedCards: ArrayList<AcceptedCard>,
                                private val checkoutItems: ArrayList<ReceiptLine>,
                                val creditCard: MutableLiveData<CreditCard?>,
                                val name: MutableLiveData<String>,
                                val email: MutableLiveData<String>,
                                val giftCard: MutableLiveData<Pair<GiftCard, Double>?>,
)
    : DefaultListViewModel<OrderItem>(application, repository) {

    /**
     * Throws NullPointerException when the booking or its total price is null.
     */
    fun getTotalPrice() = booking?.bookingTotalPrice!!.toDouble()

    @SuppressLint("DefaultLocale")
    override suspend fun loadData(): List<OrderItem> {
        val items = ArrayList<OrderItem>()

        booking?.let { booking ->
            val price: String
            // Finds the card type's index among the accepted card ids, then shows that card's name
            // cut to 20 characters and the number's last four digits. For example, type matching
            // "Visa" and number "4111111111111111" (length 16) gives substring(12, 16) and "Visa
            // ****1111". The type must be among the accepted ids and the number must have at least
            // four characters, or the indexing throws.
            if (creditCard.value != null) {
                val card = creditCard.value!!
                val ending = card.number.length
                price = "${acceptedCards.map { it.id }.indexOf(creditCard.value!!.type).let {
                    "${acceptedCards[it].name?.take(20)} ****${creditCard.value!!.number.substring(ending - 4, ending)}"
                }}"
            } else {
                // With no card chosen, the payment row shows the "choose" prompt.
                price = getString(getApplication(), R.string.choose)
            }

            // The contact row comes first. A missing name or email becomes an empty string.
            items.add(MailBookingItem(name.value?: "", email.value?: ""))

            val paymentMethodLabel = Utils.getCardLabel(getApplication()).capitalize()
            // Type 7 maps to the add-gift-card layout in createDataContainer.
            items.add(
                    TicketLineItem(paymentMethodLabel, getString(getApplication(), R.string.add), 7)
            )

            giftCard.value?.let { giftCard ->
                items.add(
                        UsedGiftCardItem(giftCard.first, giftCard.second)
                )
            }

            // Type 5 maps to the choose-payment-method layout.
            items.add(TicketLineItem(getString(getApplication(), R.string.choose_payment), price, 5))

            items.add(OrderSummaryItem())

            // Seats
            val seats = Utils.getFormattedSeats(booking.seats)
            // The seats row is added only when the formatted seat text is non-empty.
            if (seats.isNotEmpty()) {
                items.add(
                        TicketLineItem(getString(getApplication(), R.string.seats), seats, 2)
                )
            }

            // Lines whose type is "tickets" in any letter case go straight into the list, and the
            // other lines are held back and appended afterwards. Tickets therefore always come
            // before food and drinks, whatever the receipt order.
            val foodAndDrinks = ArrayList<OrderItem>()
            checkoutItems.forEach {
                val currency = Utils.getAmountWithCurrency(it.totalPrice, booking.bookingCurrency)
                if (it.type?.lowercase() == "tickets") {
                    items.add(CheckoutLineItem("${it.quantity}x ${it.name} ${it.type}", currency, 2))
                } else {
                    foodAndDrinks.add(CheckoutLineItem("${it.quantity}x ${it.name}", currency, 2))
                }
            }
            items.addAll(foodAndDrinks)

            // Items Taxes
            if (booking.bookingTaxPrice != null && booking.bookingTaxPrice!! > 0) {
                // The taxes row appears only for a positive tax amount.
                items.add(
                        TicketLineItem(getString(getApplication(), R.string.taxes), Utils.getAmountWithCurrency(booking.bookingTaxPrice, booking.bookingCurrency), 2)
                )
            }

            // Holds the gift card amount that is taken off the booking total in the order total
            // row.
            var addedAmount = 0.0
            // gift card
            if (giftCard.value != null) {
                // The subtotal row shows the full booking total before the gift card is deducted.
                giftCard.value?.let { giftCardData ->
                    items.add(
                            TicketLineItem(
                                    getString(getApplication(), R.string.subtotal),
                                    Utils.getAmountWithCurrency(booking.bookingTotalPrice, booking.bookingCurrency),
                                    2
                            )
                    )

                    // The gift card amount is truncated to Int before formatting, so 12.75 is
                    // shown as "- 12".
                    items.add(
                            TicketLineItem(giftCardData.first.title
                                    ?: "", "- ${Utils.getAmountWithCurrency(giftCardData.second.toInt(), booking.bookingCurrency)}", 2)
                    )
                    addedAmount += giftCardData.second
                }
            }


            // The total minus the gift card amount is truncated to Int. For example, 30.0 - 12.75
            // = 17.25 is shown as 17. A null total price passes null to the formatter.
            items.add(
                    TicketLineItem(
                            getString(getApplication(), R.string.order_total),
                            Utils.getAmountWithCurrency((booking.bookingTotalPrice?.minus(addedAmount))?.toInt(), booking.bookingCurrency),
                            3
                    )
            )

            // The consent row is always the last row for a non-null booking.
            items.add(ConsentPrivacyTicketItem())
        }
        return items
    }

    /**
     * Lists every layout id that createDataContainer can return.
     */
    override fun getViewTypes(): IntArray =
        intArrayOf(
            R.id.item_checkout_header,
            R.id.item_mail_booking,
            R.id.item_choose_payment_method,
            R.id.item_add_gift_card,
            R.id.gift_card_used,
            R.id.item_ticket_line,
            R.id.item_checkout_footer,
            R.id.item_order_summary_title,
            R.id.item_checkout_consent
        )

    /**
     * Item types not listed here fall back to the footer layout. For example, the order total
     * row's type 3 is shown with item_checkout_footer.
     */
    override fun createDataContainer(index: Int, item: OrderItem): Container<out OrderItem> =
        when (item.itemType) {
            0 -> Container(item, index, R.id.item_checkout_header)
            2 -> Container(item, index, R.id.item_ticket_line)
            5 -> Container(item, index, R.id.item_choose_payment_method)
            6 -> Container(item, index, R.id.item_mail_booking)
            7 -> Container(item, index, R.id.item_add_gift_card)
            8 -> Container(item, index, R.id.gift_card_used)
            9 -> Container(item, index, R.id.item_order_summary_title)
            12 -> Container(item, index, R.id.item_checkout_consent)
            else -> Container(item, index, R.id.item_checkout_footer)
        }
}
