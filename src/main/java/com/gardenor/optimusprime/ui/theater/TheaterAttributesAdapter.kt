/*
 * Lists a theater's attributes read-only. Each emission is re-sorted and resubmitted, and each
 * bound row gets a new TheaterAttributeItemVM with static values. Unlike FilterAdapter, it has no
 * deduplication, no show-all entry and no click handling.
 */
package com.gardenor.optimusprime.ui.theater

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.Keep
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ListAdapter

import com.gardenor.optimusprime.databinding.ItemTheaterAttributeBinding
import com.gardenor.optimusprime.model.Attribute
import com.gardenor.optimusprime.ui.common.dialog.AttributeComparator
import com.gardenor.optimusprime.ui.common.list.BindingViewHolder
import com.gardenor.optimusprime.utils.isPremium

@Keep
class TheaterAttributesAdapter(val context: Context, lifecycleOwner: LifecycleOwner, attributes: LiveData<List<Attribute>>) : ListAdapter<Attribute, BindingViewHolder>(AttributeComparator()) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    init {
        attributes.observe(lifecycleOwner) { filters ->
            val listAttribute = mutableListOf<Attribute>()
            // Premium attributes go first
            filters.sortedWith(compareBy({ it.priority }, { it.name })).forEach { attribute ->
                if (attribute.isPremium()) {
                    // Premium entries are pushed to the front one by one, so they appear in
                    // reverse priority and name order ahead of the non-premium ones, which keep
                    // their sorted order.
                    listAttribute.add(0, attribute)
                } else {
                    listAttribute.add(attribute)
                }
            }
            submitList(listAttribute)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // No lifecycle owner is set on the binding, since the row view model exposes no LiveData.
        val binding = ItemTheaterAttributeBinding.inflate(inflater, parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val attribute = getItem(position)
        val vm = TheaterAttributeItemVM(attribute, position, context)
        holder.bind(vm)
    }
}
