/*
 * Feeds location picker items into a RecyclerView by observing a LiveData list and submitting each
 * new list to ListAdapter, which diffs it with LocationPickerItemComparator. Each item's typeItem
 * picks both the binding layout and the view model. Rows of type 2 forward their waitForAddress
 * values into waitForLocationAddress. Rows of type 3 forward clickOnChoice picks into
 * pickLocationEvent. boundRowVms remembers which view model a holder carries, so its observers are
 * removed before that holder is bound again.
 */
package com.gardenor.optimusprime.ui.movie

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter
import com.gardenor.optimusprime.databinding.ItemRowAutocompleteBinding
import com.gardenor.optimusprime.databinding.ItemSectionAutocompleteBinding
import com.gardenor.optimusprime.databinding.ItemSeparatorAutocompleteBinding
import com.gardenor.optimusprime.model.LocationHistory
import com.gardenor.optimusprime.ui.common.list.BindingViewHolder

class PickLocationAdapter(val context : Context,
                          val activity: Activity,
                          val pickLocationEvent : MutableLiveData<LocationHistory>,
                          val waitForLocationAddress : MutableLiveData<Boolean>,
                          val lifecycleOwner: LifecycleOwner,
                          locations: LiveData<List<LocationPickerItem>>) : ListAdapter<LocationPickerItem, BindingViewHolder>(LocationPickerItemComparator()) {

    private val inflater = LayoutInflater.from(context)

    /**
     * Keyed by holder, so each recycled holder keeps at most one observed row view model; section
     * and separator view models are never stored here.
     */
    private val boundRowVms = HashMap<BindingViewHolder, LocationClickableTextVM>()

    init {
        // The observer is tied to lifecycleOwner, so list updates stop once that owner is
        // destroyed.
        locations.observe(lifecycleOwner, Observer {
            submitList(it)
        })
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).typeItem
    }

    // View types: 0 is a section title, 2 and 3 are clickable rows, anything else is a separator
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {

        val layout = when (viewType) {
            0 -> ItemSectionAutocompleteBinding.inflate(inflater, parent, false)
            2,
            3 -> ItemRowAutocompleteBinding.inflate(inflater, parent, false)

            else -> ItemSeparatorAutocompleteBinding.inflate(inflater, parent, false)
        }
        return BindingViewHolder(layout)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {

        val type = getItemViewType(position)

        // Clears both streams whatever the new row type is, because a holder that last showed a
        // type 2 row may now show type 3 or a separator; without this, stale rows would keep
        // pushing events.
        boundRowVms.remove(holder)?.let {
            it.waitForAddress.removeObservers(lifecycleOwner)
            it.clickOnChoice.removeObservers(lifecycleOwner)
        }

        val vm = when(type) {
            0 -> LocationTextVM(getItem(position), position)
            2,
            3 -> LocationClickableTextVM(activity, getItem(position), position)
            else -> LocationSeparatorVM(getItem(position), position)
        }

        when(type) {
            // Only type 2 rows report address waiting, and only type 3 rows report a chosen
            // location.
            2 -> {
                (vm as LocationClickableTextVM).waitForAddress.observe(lifecycleOwner, Observer {
                    waitForLocationAddress.value = it
                })
                boundRowVms[holder] = vm
            }
            3 -> {
                (vm as LocationClickableTextVM).clickOnChoice.observe(lifecycleOwner, Observer {
                    pickLocationEvent.value = it
                })
                boundRowVms[holder] = vm
            }
            else -> {
            }
        }

        holder.bind(vm)

    }
}
