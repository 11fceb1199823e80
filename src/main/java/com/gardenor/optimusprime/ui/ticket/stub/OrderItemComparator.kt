/*
 * Two receipt rows are the same row when their type and label match. A row needs rebinding when
 * its value, cancel URL, external order id or QR code differs. No other field is compared.
 */
package com.gardenor.optimusprime.ui.ticket.stub

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.gardenor.optimusprime.ui.common.OrderItem

/**
 * Receipt rows are the same row when type, label and value match.
 */
class OrderItemComparator : DiffUtil.ItemCallback<OrderItem>() {

    override fun areItemsTheSame(oldItem: OrderItem, newItem: OrderItem) =
        oldItem.itemType == newItem.itemType && oldItem.itemLabel == newItem.itemLabel

    /**
     * Compares four fields one by one instead of whole-object equality; a change in any other
     * field does not rebind the row.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: OrderItem, newItem: OrderItem) =
        oldItem.itemValue == newItem.itemValue && oldItem.cancelUrl == newItem.cancelUrl &&
                oldItem.externalOrderId == newItem.externalOrderId && oldItem.qrcode == newItem.qrcode
}
