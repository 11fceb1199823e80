/*
 * Shows the movies linked to an event in a RecyclerView. The constructor subscribes to the
 * LiveData and passes each emitted list to ListAdapter's submitList, which diffs it against the
 * current list with MovieAssociatedComparator. Each row inflates an ItemMovieAssociatedBinding and
 * is bound to a new MovieAssociatedItemVM built from the item and its position.
 */
package com.gardenor.optimusprime.ui.event

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter
import com.gardenor.optimusprime.databinding.ItemMovieAssociatedBinding
import com.gardenor.optimusprime.model.EventAssociatedMovie
import com.gardenor.optimusprime.ui.common.list.BindingViewHolder

class MovieAssociatedAdapter(context: Context, lifecycleOwner: LifecycleOwner,
                             movie: LiveData<List<EventAssociatedMovie>>) :
        ListAdapter<EventAssociatedMovie, BindingViewHolder>(MovieAssociatedComparator()) {

    private val inflater: LayoutInflater

    init {
        // The observer is tied to lifecycleOwner, so lists are submitted only while that owner is
        // active.
        movie.observe(lifecycleOwner, Observer<List<EventAssociatedMovie>> { submitList(it) })
        inflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
            BindingViewHolder(ItemMovieAssociatedBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val movie = getItem(position)
        // A new item view model is made on every bind, so the index it holds is the row's position
        // at that bind.
        holder.bind(MovieAssociatedItemVM(movie, position))
    }
}
