/*
 * Lists theaters in a RecyclerView, binding each row to a MoreLocationsVM built for its position.
 * It observes the theaters LiveData for the owner's lifecycle and passes each value to submitList,
 * where TheaterComparator decides which rows changed.
 */
package com.gardenor.optimusprime.ui.common.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter
import com.gardenor.optimusprime.databinding.ItemMoreLocationBinding
import com.gardenor.optimusprime.model.Theater
import com.gardenor.optimusprime.ui.common.list.BindingViewHolder

class MoreLocationsAdapter(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        theaters: LiveData<List<Theater>?>
) : ListAdapter<Theater, BindingViewHolder>(TheaterComparator()) {

    init {
        // The LiveData may hold a null list; ListAdapter treats a submitted null as an empty list
        // and clears the rows.
        theaters.observe(lifecycleOwner, Observer { theaters ->
            submitList(theaters)
        })
    }

    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): BindingViewHolder {
        val binding = ItemMoreLocationBinding.inflate(inflater, parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val theater = getItem(position)
        holder.bind(MoreLocationsVM(theater, position))
    }

}
