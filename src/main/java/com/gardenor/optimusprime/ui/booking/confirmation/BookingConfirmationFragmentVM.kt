package com.gardenor.optimusprime.ui.booking.confirmation

import android.app.Application
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.api.OptimusRepository
import com.gardenor.optimusprime.model.Booking
import com.gardenor.optimusprime.ui.common.OrderItem
import com.gardenor.optimusprime.ui.common.list.Container
import com.gardenor.optimusprime.ui.common.list.DefaultListViewModel
import com.gardenor.optimusprime.utils.Utils

class BookingConfirmationFragmentVM(
        application: Application,
        repository: OptimusRepository,
        val bookingReference: String
) : DefaultListViewModel<OrderItem>(application, repository) {

    var booking: Booking? = null

    /**
     * Keeps the loaded booking in the property as well, so it can be read after the load finishes.
     */
    override suspend fun loadData(): List<OrderItem> {
        booking = repository.getBooking(bookingReference)
        // Receipt lines are fetched even when no booking was found. In that case they are dropped
        // and the list comes back empty.
        val receiptLines = repository.getReceiptLines(bookingReference)
        return booking?.run { Utils.getReceiptAsList(getApplication(), this, receiptLines, true) }
                ?: ArrayList()
    }

    /**
     * This has to list every view id that createDataContainer can return.
     */
    override fun getViewTypes(): IntArray {
        return intArrayOf(
                R.id.item_ticket_line,
                R.id.item_ticket_footer,
                R.id.item_ticket_qrcode_valid,
                R.id.item_ticket_no_qrcode,
                R.id.item_cancellation_ticket,
                R.id.item_ad_ticket,
                R.id.item_ticket_google_pay_for_passes
        )
    }

    // Maps the order item type to its view type; unknown types use the footer layout.
    override fun createDataContainer(index: Int, item: OrderItem): Container<out OrderItem> {
        // Item types 3, 5 to 9, 12 and anything above 13 fall through to the footer layout.
        return when (item.itemType) {
            1 -> Container(item, index, R.id.item_ticket_qrcode_valid)
            2 -> Container(item, index, R.id.item_ticket_line)
            4 -> Container(item, index, R.id.item_ticket_no_qrcode)
            13 -> Container(item, index, R.id.item_ticket_google_pay_for_passes)
            10 -> Container(item, index, R.id.item_cancellation_ticket)
            11 -> Container(item, index, R.id.item_ad_ticket)
            else -> Container(item, index, R.id.item_ticket_footer)
        }
    }
}
