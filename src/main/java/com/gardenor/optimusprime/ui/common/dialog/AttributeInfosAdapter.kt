/*
 * Shows a list of Attribute items in a RecyclerView, each row inflated from its item layout and
 * bound to an AttributeInfosVM built for that position. The adapter observes the given LiveData
 * itself for as long as the lifecycle owner allows, and passes each new list to submitList, where
 * AttributeComparator decides which rows changed.
 */
package com.gardenor.optimusprime.ui.common.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter
import com.gardenor.optimusprime.databinding.ItemAttributeInfosBinding
import com.gardenor.optimusprime.model.Attribute
import com.gardenor.optimusprime.ui.common.list.BindingViewHolder

class AttributeInfosAdapter(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        attributes: LiveData<List<Attribute>>
) : ListAdapter<Attribute, BindingViewHolder>(AttributeComparator()) {

    init {
        // Observation ends with the owner's lifecycle, so no manual unsubscribe is kept here.
        attributes.observe(lifecycleOwner, Observer { attributes ->
            submitList(attributes)
        })
    }

    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): BindingViewHolder {
        val binding = ItemAttributeInfosBinding.inflate(inflater, parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val attribute = getItem(position)
        holder.bind(AttributeInfosVM(attribute, position))
    }
}
