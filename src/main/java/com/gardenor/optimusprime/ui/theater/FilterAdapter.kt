/*
 * Feeds a RecyclerView with selectable showtime filter chips and keeps the shared activeFilters
 * list in step with taps. Incoming attributes are deduplicated and ordered, and a synthetic
 * show-all entry is put in front of them before submitList. Each bound row gets a fresh
 * FilterItemVM whose click event is routed back into addOrRemoveFilter, which writes a new list to
 * activeFilters. Every row's selection state comes from that same LiveData, so one write refreshes
 * all rows.
 */
package com.gardenor.optimusprime.ui.theater

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.Keep
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ListAdapter

import com.gardenor.optimusprime.databinding.ItemShowtimeFilterBinding
import com.gardenor.optimusprime.model.Attribute
import com.gardenor.optimusprime.ui.common.list.BindingViewHolder
import com.gardenor.optimusprime.utils.isPremium

import java.util.Locale

@Keep
class FilterAdapter(val context: Context, val lifecycleOwner: LifecycleOwner, attributes: LiveData<List<Attribute>>, private val activeFilters: MutableLiveData<List<Attribute>>) :
    ListAdapter<Attribute, BindingViewHolder>(FilterComparator()) {

    val attributeShowAll = Attribute(context)

    init {
        // Each emission rebuilds the whole list. Names that are equal ignoring case keep only
        // their first occurrence, and all null-named entries collapse into one.
        attributes.observe(lifecycleOwner) { filters ->
            val listAttribute = mutableListOf<Attribute>()
            // Premium attributes go first, "show all" is always at the top
            filters.distinctBy { it.name?.lowercase(Locale.ROOT) }.sortedWith(compareBy({ it.priority }, { it.name })).forEach { attribute ->
                if (attribute.isPremium()) {
                    // Each premium entry is pushed to the front, so premium entries end up in
                    // reverse sort order: premium A (priority 1) then B (priority 2) yields [B, A,
                    // then the non-premium entries in sort order].
                    listAttribute.add(0, attribute)
                } else {
                    listAttribute.add(attribute)
                }
            }
            listAttribute.add(0, attributeShowAll)
            submitList(listAttribute)
        }
    }

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    private val boundItemVMs = HashMap<BindingViewHolder, FilterItemVM>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemShowtimeFilterBinding.inflate(inflater, parent, false)
        // Lets the layout's LiveData bindings, such as the row's selected state, update the view
        // while the owner is active.
        binding.lifecycleOwner = lifecycleOwner
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val attribute = getItem(position)
        val vm = FilterItemVM(attribute, position, activeFilters, context)
        // put returns the view model previously tied to this recycled holder; dropping its click
        // observers stops a stale row from also toggling filters.
        boundItemVMs.put(holder, vm)?.onFilterClick?.removeObservers(lifecycleOwner)
        vm.onFilterClick.observe(lifecycleOwner) {
            addOrRemoveFilter(it)
        }
        holder.bind(vm)
    }

    /**
     * Example: from [show-all], tapping X gives [X]; tapping X again empties the list, so show-all
     * comes back. Tapping an already active show-all leaves the list unchanged but still reassigns
     * it. Requires activeFilters to already hold a value.
     */
    private fun addOrRemoveFilter(attribute: Attribute) {
        val modifiedActives = mutableListOf<Attribute>()
        modifiedActives.addAll(activeFilters.value!!)
        if (modifiedActives.contains(attribute)) {
            if (attribute != attributeShowAll) {
                modifiedActives.remove(attribute)
                if (modifiedActives.isEmpty()) {
                    modifiedActives.add(attributeShowAll)
                }
            }
        } else {
            // Click on show all
            if (attribute == attributeShowAll) {
                modifiedActives.clear()
                modifiedActives.add(attributeShowAll)
            } else {
                modifiedActives.add(attribute)
                if (modifiedActives.contains(attributeShowAll)) {
                    modifiedActives.remove(attributeShowAll)
                }
            }
        }
        activeFilters.value = modifiedActives
    }
}
