/*
 * Open base view model tying a ShowtimeListItem and its index into list rows.
 */
package com.gardenor.optimusprime.ui.common

import com.gardenor.optimusprime.db.ShowtimeListItem
import com.gardenor.optimusprime.ui.common.list.ItemViewModel

open class ShowtimeListItemVM(movieShowtime: ShowtimeListItem, index: Int) : ItemViewModel<ShowtimeListItem>(movieShowtime, index)
