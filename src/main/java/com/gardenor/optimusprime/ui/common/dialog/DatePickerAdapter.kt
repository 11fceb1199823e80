/*
 * Lists show dates from LiveData and forwards a tap on any row to the shared selectedDate event.
 * Each bind makes a DatePickerItemVM, observes its selectDate with the lifecycle owner, and
 * records that event in boundEvents.
 */
package com.gardenor.optimusprime.ui.common.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter
import com.gardenor.optimusprime.databinding.ItemDateBinding
import com.gardenor.optimusprime.ui.common.list.BindingViewHolder
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent

class DatePickerAdapter(
        context: Context,
        val lifecycleOwner: LifecycleOwner,
        val selectedDate: SingleLiveEvent<String>,
        showdates: LiveData<List<String>>
) : ListAdapter<String, BindingViewHolder>(ShowdateComparator()) {

    init {
        showdates.observe(lifecycleOwner, Observer { showdates ->
            submitList(showdates)
        })
    }

    private val inflater = LayoutInflater.from(context)

    /**
     * Maps each holder to the event it listens to; an entry stays until that holder is bound
     * again.
     */
    private val boundEvents = HashMap<BindingViewHolder, LiveData<*>>()

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): BindingViewHolder {
        val binding = ItemDateBinding.inflate(inflater, parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val showdate = getItem(position)
        // Drops the observer left from this holder's previous item first, so a recycled row
        // forwards only taps on the date it shows now.
        boundEvents.remove(holder)?.removeObservers(lifecycleOwner)
        holder.bind(DatePickerItemVM(showdate, position).apply {
            selectDate.observe(lifecycleOwner, Observer {
                selectedDate.value = it
            })
            boundEvents[holder] = selectDate
        })
    }

}
