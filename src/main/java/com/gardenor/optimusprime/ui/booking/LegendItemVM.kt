/*
 * Exposes a LegendItem's name as title and its id as legend, both read once at construction.
 */
package com.gardenor.optimusprime.ui.booking

import android.content.Context

import com.gardenor.optimusprime.ui.common.list.ItemViewModel

class LegendItemVM(context: Context, item: LegendItem, index: Int) : ItemViewModel<LegendItem>(item, index) {

    val title: String = item.name
    val legend: String = item.id
}
