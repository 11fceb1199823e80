/*
 * Per-row view model for a filter chip. It exposes fixed display values read from its attribute,
 * plus a selection flag derived from the shared activeFilters, and it emits the attribute as a
 * one-shot event when tapped.
 */
package com.gardenor.optimusprime.ui.theater

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.model.Attribute
import com.gardenor.optimusprime.ui.common.list.ItemViewModel
import com.gardenor.optimusprime.utils.isPremium
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent

class FilterItemVM(private val showtimeAttribute: Attribute, index: Int, activeFilters: MutableLiveData<List<Attribute>>, context: Context) : ItemViewModel<Attribute>(
    showtimeAttribute, index
) {
    val filterName = showtimeAttribute.name
    val onFilterClick: SingleLiveEvent<Attribute> = SingleLiveEvent()
    /**
     * Recomputed on every activeFilters change, using Attribute equality to find this row's
     * attribute.
     */
    var isSelected: LiveData<Boolean> = activeFilters.map { selectedFilters ->
        selectedFilters.contains(showtimeAttribute)
    }
    var isPremium = showtimeAttribute.isPremium()
    var urlLogo = showtimeAttribute.logo
    var srcDrawablePremium = if (showtimeAttribute.isPremium()) {
        ContextCompat.getDrawable(context, R.drawable.ic_premium)
    } else {
        null
    }
    /**
     * A premium attribute shows its premium drawable instead, so its logo stays hidden even when a
     * URL exists.
     */
    var logoVisible = !urlLogo.isNullOrEmpty() && !isPremium

    fun onFilterClick() {
        onFilterClick.value = showtimeAttribute
    }
}
