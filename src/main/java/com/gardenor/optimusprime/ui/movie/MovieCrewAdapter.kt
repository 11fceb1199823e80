/*
 * Feeds a movie's crew into a RecyclerView: the constructor observes the LiveData and submits each
 * new list, which is diffed with CrewComparator, and each row binds a MovieCrewItemVM built for
 * its position.
 */
package com.gardenor.optimusprime.ui.movie

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ListAdapter
import com.gardenor.optimusprime.databinding.ItemMovieCrewBinding
import com.gardenor.optimusprime.model.Crew
import com.gardenor.optimusprime.ui.common.list.BindingViewHolder

class MovieCrewAdapter(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    crew: LiveData<List<Crew>>
) :
    ListAdapter<Crew, BindingViewHolder>(CrewComparator()) {
    private val inflater: LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // The row is inflated against the parent but not attached to it, so its layout params come
        // from the RecyclerView, which adds the view itself.
        val binding = ItemMovieCrewBinding.inflate(inflater, parent, false)
        return BindingViewHolder(binding as ViewDataBinding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val crew = getItem(position)
        holder.bind(MovieCrewItemVM(crew, position))
    }

    init {
        crew.observe(lifecycleOwner) { list: List<Crew> -> submitList(list) }
        inflater = LayoutInflater.from(context)
    }
}
