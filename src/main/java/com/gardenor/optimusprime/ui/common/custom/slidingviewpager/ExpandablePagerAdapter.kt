/*
 * Feeds a ViewPager from a LiveData list of Emergency records: the observer registered at
 * construction copies each new list into pagerItems and refreshes the pager, and each page is
 * built by inflating an item binding bound to its own new EmergenciesPagerItemVM.
 */
package com.gardenor.optimusprime.ui.common.custom.slidingviewpager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewpager.widget.PagerAdapter

import com.gardenor.optimusprime.databinding.ItemEmergencyBinding
import com.gardenor.optimusprime.model.Emergency

class ExpandablePagerAdapter(
    context: Context,
    val lifecycle: LifecycleOwner,
    val items: LiveData<List<Emergency>>
) : PagerAdapter() {

    private var layoutInflater = LayoutInflater.from(context)
    var pagerItems = ArrayList<Emergency>()
    var currentItem: View? = null


    init {
        // Observation follows the owner's lifecycle, so list updates arrive only while that owner
        // is at least started.
        items.observe(lifecycle, Observer { setItems(it) })
    }


    fun getDataItems(): List<Emergency>? {
        return items.value
    }

    private fun setItems(items: List<Emergency>) {
        pagerItems = items as ArrayList<Emergency>
        notifyDataSetChanged()
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Records the last object the pager asked about, whether or not it matches the view.
        currentItem = obj as View
        return view == obj
    }

    override fun getCount(): Int {
        return pagerItems.size
    }

    override fun getItemPosition(obj: Any): Int {
        // Reporting every page as gone makes the pager rebuild all pages after
        // notifyDataSetChanged.
        return PagerAdapter.POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = pagerItems[position]
        val childVM = EmergenciesPagerItemVM(emergency = item)
        val holder = ItemEmergencyBinding.inflate(layoutInflater).apply {
            viewModel = childVM
        }
        container.addView(holder.root)
        return holder.root

    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView((obj as View))
}
