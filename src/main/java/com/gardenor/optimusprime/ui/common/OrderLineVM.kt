/*
 * Backs one label/value line of an order. The label is parsed from HTML into styled text, a
 * missing value becomes an empty answer, and clicks are reported through an event that starts out
 * false.
 */
package com.gardenor.optimusprime.ui.common

import android.os.Build
import android.text.Html
import android.text.Spanned
import androidx.annotation.ColorRes
import com.gardenor.optimusprime.ui.common.list.ItemViewModel
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent

class OrderLineVM(override val item: OrderItem, index: Int, @field:ColorRes val colorRes: Int) :
    ItemViewModel<OrderItem>(item, index) {

    val label: Spanned?
    val answer: String
    val onClickItem : SingleLiveEvent<Boolean> = SingleLiveEvent()

    fun onClick() {
        onClickItem.value = true
    }

    init {
        label = item.itemLabel?.let { itemLabel ->
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(itemLabel, Html.FROM_HTML_MODE_COMPACT)
            } else {
                Html.fromHtml(itemLabel)
            }
        }
        answer = item.itemValue ?: ""
        onClickItem.value = false
    }
}
