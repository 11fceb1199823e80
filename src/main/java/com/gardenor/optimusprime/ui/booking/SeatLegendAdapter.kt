/*
 * Shows a fixed seat legend in a RecyclerView. The list given to the constructor is submitted
 * once, and each row is bound to a new LegendItemVM built from its item and position.
 */
package com.gardenor.optimusprime.ui.booking

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.gardenor.optimusprime.databinding.ItemLegendBinding
import com.gardenor.optimusprime.ui.common.list.BindingViewHolder

class SeatLegendAdapter(val context: Context, legend: List<LegendItem>) :
    ListAdapter<LegendItem, BindingViewHolder>(LegendItemComparator()) {

    private val inflater = LayoutInflater.from(context)

    init {
        submitList(legend)
    }

    /**
     * Every row uses the same legend layout, so one view type is enough.
     */
    override fun getItemViewType(position: Int): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemLegendBinding.inflate(inflater, parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // A new view model is built on each bind rather than cached per row.
        holder.bind(LegendItemVM(context, getItem(position), position))
    }
}
