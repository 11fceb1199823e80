/*
 * DiffUtil callback that forwards identity and content checks to the list view model, so each list
 * defines its own diff rules.
 */
package com.gardenor.optimusprime.ui.common.list

import androidx.recyclerview.widget.DiffUtil

internal class ItemComparator(
    private val viewModel: ListViewModel<*, *>
) : DiffUtil.ItemCallback<Container<*>>() {

    override fun areItemsTheSame(oldItem: Container<*>, newItem: Container<*>) =
        viewModel.areItemsTheSame(oldItem, newItem)

    override fun areContentsTheSame(oldItem: Container<*>, newItem: Container<*>) =
        viewModel.areContentsTheSame(oldItem, newItem)
}
