/*
 * Turns one EventWithType into display values for an event row and reports taps on it. The day
 * count is computed once at construction from the start date, and onSelected posts the event id to
 * openEventInfos.
 */
package com.gardenor.optimusprime.ui.home

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.model.EventWithType
import com.gardenor.optimusprime.ui.common.list.ItemViewModel
import com.gardenor.optimusprime.utils.ListDisplayType
import com.gardenor.optimusprime.utils.Utils
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent
import java.util.Calendar

class EventItemVM constructor(
    context: Context,
    override val item: EventWithType,
    index: Int
) :
    ItemViewModel<EventWithType>(item, index) {
    private var releaseDay: Long = 0
    var days: Long = 0

    /**
     * Property initialisers and init blocks run in declaration order, so this block must stay
     * after releaseDay and days and before daysLabel, which reads days; without a start date both
     * stay 0.
     */
    init {
        item.event.startDate?.let { startDate ->
            releaseDay = Utils.getDayInMillisFromDate(startDate)

            // Today is formatted with apiDateFormat and then read back through the same helper as
            // the start date, so both values are produced the same way.
            val currentDay = Utils.getDayInMillisFromDate(Utils.apiDateFormat.format(Calendar.getInstance().timeInMillis))
            days = Utils.getDaysBetweenDates(releaseDay, currentDay)
        }
    }

    val openEventInfos = SingleLiveEvent<String>()

    val name = item.event.name
    val type = item.type.name
    val image = item.event.poster
    val location = item.event.location

    val gradient: Drawable? = when (Utils.getEventsDisplayType()) {
        ListDisplayType.LIST -> ContextCompat.getDrawable(context, R.drawable.gradient_for_item)
        else -> ContextCompat.getDrawable(context, R.drawable.gradient_for_item_event)
    }

    val textColor = ContextCompat.getColor(context, R.color.textOnGradient)

    val daysLabel = Utils.getPlurals(context, R.plurals.days, days.toInt())

    fun onSelected() {
        openEventInfos.value = item.event.id
    }

    fun displayTextIndicator() = days > 0 && releaseDay != 0L

    fun daysRemaining() = if (days > 0) days.toString() else ""
}
