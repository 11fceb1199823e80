/*
 * Shows one SaleTicket as a list row whose shown quantity and its visibility come from a
 * ticket-count map shared with other rows. The increase and decrease methods write straight into
 * that map, so LiveData mapped from it recomputes.
 */
package com.gardenor.optimusprime.ui.booking

import android.content.Context

import androidx.lifecycle.map

import com.gardenor.optimusprime.model.SaleTicket
import com.gardenor.optimusprime.ui.common.list.ItemViewModel
import com.gardenor.optimusprime.utils.Utils
import com.gardenor.optimusprime.utils.livedata.MutableLiveMap

import timber.log.Timber

class PricingItemVM(
    context: Context,
    override val item: SaleTicket,
    val ticketTypes: MutableLiveMap<SaleTicket, Int>,
    index: Int,
) : ItemViewModel<SaleTicket>(item, index) {

    init {
        // The mapped LiveData is not kept
        ticketTypes.map { (it[item] ?: 0).toString() }
        Timber.d("TAG_ACF quantity --> ${ticketTypes.value}")
        Timber.d("TAG_ACF price --> ${item.price}")
        Timber.d("TAG_ACF price in double --> ${Utils.getAmountAsString(item.price / 100.0)}")
    }

    val title = item.run {
        // A null or empty description leaves just the name; otherwise it is added in parentheses.
        if (description.isNullOrEmpty()) name else "$name (${description})"
    }
    val currency = Utils.getCurrency(item.currency)
    /**
     * The price is divided by 100.0 before formatting, so a stored 1250 becomes the amount 12.5.
     */
    val price = "$currency${Utils.getAmountAsString(item.price / 100.0)}"
    val pickedQuantity = ticketTypes.map { (it[item] ?: 0).toString() }

    val isQuantityVisible = ticketTypes.map { (it[item] ?: 0) > 0 }

    fun increaseQuantity() {
        // A missing entry counts as zero, and the count never goes past maximumAmount.
        if ((ticketTypes[item] ?: 0) < item.maximumAmount) {
            ticketTypes[item] = (ticketTypes[item] ?: 0) + 1
        }
    }

    fun decreaseQuantity() {
        if ((ticketTypes[item] ?: 0) > 0) {
            ticketTypes[item] = (ticketTypes[item] ?: 0) - 1
        }
        // Dropping the key at zero keeps zero counts out of the map.
        if (ticketTypes[item] == 0) {
            ticketTypes.keys.remove(item)
        }
    }
}
