/*
 * Feeds a vertical list of theater detail rows from a LiveData. Every emitted list is submitted
 * and diffed with TheaterDetailItemComparator, and each row's class picks a view type and layout.
 * Binding wraps the row and its position in a matching item view model. Featuring rows host their
 * own horizontal attribute list fed from the shared screen view model. Pricing-title rows relay
 * their button clicks to that view model's showPricing event, with observers tied to the given
 * lifecycle owner.
 */
package com.gardenor.optimusprime.ui.theater

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gardenor.optimusprime.databinding.ItemTheaterDescriptionBinding
import com.gardenor.optimusprime.databinding.ItemTheaterFeaturingBinding
import com.gardenor.optimusprime.databinding.ItemTheaterPricingBinding
import com.gardenor.optimusprime.databinding.ItemTheaterPricingTitleBinding
import com.gardenor.optimusprime.db.DescriptionItem
import com.gardenor.optimusprime.db.FeaturingsItem
import com.gardenor.optimusprime.db.PricingItem
import com.gardenor.optimusprime.db.PricingTitleItem
import com.gardenor.optimusprime.db.TheaterDetailsItem
import com.gardenor.optimusprime.ui.common.list.BindingViewHolder

class TheaterDetailsAdapter(
    private val globalVM: TheaterFragmentVM,
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    details: LiveData<List<TheaterDetailsItem>>
) : ListAdapter<TheaterDetailsItem, BindingViewHolder>(TheaterDetailItemComparator()) {

    var TYPE_DESCRIPTION = 0
        private set
    val TYPE_FEATURING = 1
    val TYPE_PRICING_TITLE = 2
    val TYPE_PRICING_LIST = 3
    private val inflater = LayoutInflater.from(context)
    /**
     * Keeps the most recent title view model for each holder, so a rebind can detach the previous
     * one's click observer before attaching the new one.
     */
    private val pricingTitleVMs = mutableMapOf<BindingViewHolder, TheaterDetailsTitlePricingVM>()

    init {
        // Observation starts at construction, so rows appear once the owner is at least started,
        // and every later emission is diffed against the current list.
        details.observe(lifecycleOwner) {
            submitList(it)
        }
    }

    /**
     * Maps the row's class to a view type; a row of any other subtype throws, so a new row class
     * needs a branch here and in both methods below.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DescriptionItem -> TYPE_DESCRIPTION
            is FeaturingsItem -> TYPE_FEATURING
            is PricingTitleItem -> TYPE_PRICING_TITLE
            is PricingItem -> TYPE_PRICING_LIST
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return when (viewType) {
            TYPE_DESCRIPTION -> {
                val binding = ItemTheaterDescriptionBinding.inflate(inflater, parent, false)
                BindingViewHolder(binding)
            }
            TYPE_FEATURING -> {
                // Each featuring holder gets its own horizontal adapter observing
                // globalVM.attributes, created once per holder rather than on every bind.
                ItemTheaterFeaturingBinding.inflate(inflater, parent, false).apply {
                    featuringList.layoutManager = LinearLayoutManager(featuringList.context, LinearLayoutManager.HORIZONTAL, false)
                    featuringList.adapter = TheaterAttributesAdapter(
                        featuringList.context,
                        this@TheaterDetailsAdapter.lifecycleOwner,
                        globalVM.attributes
                    )
                }.let { BindingViewHolder(it) }
            }
            TYPE_PRICING_TITLE -> {
                val binding = ItemTheaterPricingTitleBinding.inflate(inflater, parent, false)
                BindingViewHolder(binding)
            }
            else -> {
                // Any view type not matched above, which given getItemViewType is
                // TYPE_PRICING_LIST, inflates the pricing row layout.
                val binding = ItemTheaterPricingBinding.inflate(inflater, parent, false)
                BindingViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // A fresh item view model is built on each bind from the row at this position, and it
        // carries the position as it was at bind time.
        when (getItemViewType(position)) {
            TYPE_DESCRIPTION -> {
                val item = getItem(position)
                holder.bind(TheaterDetailsDescriptionVM(item, position))
            }
            TYPE_FEATURING -> {
                val item = getItem(position)
                holder.bind(TheaterDetailsFeaturingVM(item, position))
            }
            TYPE_PRICING_TITLE -> {
                val item = getItem(position)
                holder.bind(
                    TheaterDetailsTitlePricingVM(item, position).apply {
                        // Each bind replaces this holder's previous observer with one that forwards
                        // the pricing URL click to globalVM.showPricing for as long as lifecycleOwner lives.
                        pricingTitleVMs.put(holder, this)?.clickOnPricingButton?.removeObservers(lifecycleOwner)
                        clickOnPricingButton.observe(lifecycleOwner) {
                            globalVM.showPricing.value = it
                        }
                    })
            }
            TYPE_PRICING_LIST -> {
                val item = getItem(position)
                holder.bind(TheaterDetailsPricingVM(item, position))
            }
        }
    }
}
