/*
 * Row model for one show date: it parses the stored string once and exposes dayOfWeek, day and
 * month text formatted from that Date. onItemClick fires selectDate with the original string, not
 * the parsed Date.
 */
package com.gardenor.optimusprime.ui.common.dialog

import com.gardenor.optimusprime.ui.common.list.ItemViewModel
import com.gardenor.optimusprime.utils.Utils
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent
import java.text.SimpleDateFormat
import java.util.Date

class DatePickerItemVM(
        val showdate: String,
        index: Int
): ItemViewModel<String>(showdate, index) {

    val selectDate = SingleLiveEvent<String>()

    val date: Date = Utils.roomDayFormat.parse(showdate)

    val weekDayFormat: SimpleDateFormat = Utils.displayUSDayOfWeek

    val monthFormat: SimpleDateFormat = Utils.displayUSMonth

    val dayOfWeek: String = weekDayFormat.format(date)

    val day: String = Utils.displayDay.format(date)

    val month: String = monthFormat.format(date)

    fun onItemClick() {
        selectDate.value = showdate
    }

}
