/*
 * Shows theaters for a widget picker, sorted by name from an observed LiveData, and turns a tap
 * into a widget refresh. Each bind wraps a theater in a TheaterWidgetItem and observes its click
 * LiveData. boundItems keeps the latest item for each holder, so a recycled holder drops its old
 * observer. A click stores the theater id in Prefs, broadcasts an update to every
 * MovieOnDisplayWidget instance, then dismisses the dialog, which finishes the host activity.
 */
package com.gardenor.optimusprime.ui.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter

import com.gardenor.optimusprime.databinding.WidgetChooseTheaterDialogFragmentItemBinding
import com.gardenor.optimusprime.model.Theater
import com.gardenor.optimusprime.ui.common.dialog.TheaterComparator
import com.gardenor.optimusprime.ui.common.list.BindingViewHolder
import com.gardenor.optimusprime.utils.Prefs

class ChooseTheaterWidgetAdapter(
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val dialog: ChooseTheaterWidgetDialogFragment,
    val parentActivity: ChooseTheaterWidgetActivity,
    val theaters: LiveData<List<Theater>>
) : ListAdapter<Theater, BindingViewHolder>(TheaterComparator()) {

    private val inflater: LayoutInflater
    /**
     * Keyed by holder, and holds only the item last bound to each one.
     */
    private val boundItems = HashMap<BindingViewHolder, TheaterWidgetItem>()

    init {
        theaters.observe(lifecycleOwner, Observer {
            // The list is sorted before it is diffed, so "Rio" and "Apex" always arrive as Apex
            // then Rio, whatever order the repository uses.
            submitList(it.sortedBy { it.name })
        })
        inflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(
            WidgetChooseTheaterDialogFragmentItemBinding.inflate(
                inflater,
                parent,
                false
            ), lifecycleOwner
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val theater = getItem(position)
        val item = TheaterWidgetItem(theater)
        // put returns the item previously bound to this holder. Removing that item's observers
        // stops a recycled row from also acting for the theater it showed before.
        boundItems.put(holder, item)?.clickOnTheater?.removeObservers(lifecycleOwner)
        item.clickOnTheater.observe(lifecycleOwner, Observer {
            Prefs(context).theaterIdWidget = theater.id

            // Ask every placed widget to refresh with the newly chosen theater
            val intent = Intent(parentActivity, MovieOnDisplayWidget::class.java)
            intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            val appWidgetManager = AppWidgetManager.getInstance(parentActivity.application)
            val ids = appWidgetManager.getAppWidgetIds(
                ComponentName(
                    parentActivity.application,
                    MovieOnDisplayWidget::class.java
                )
            )
            // The ids array lists every placed widget. It is empty when none exist, and the
            // broadcast is still sent.
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)

            parentActivity.sendBroadcast(intent)
            dialog.dismiss()
        })

        holder.bind(item)
    }
}
