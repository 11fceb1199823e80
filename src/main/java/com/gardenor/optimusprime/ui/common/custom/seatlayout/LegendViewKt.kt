/*
 * Maps a legend name string set through data binding onto a LegendType and stores it on the view.
 */
@file:JvmName("LegendViewKt")

package com.gardenor.optimusprime.ui.common.custom.seatlayout

import android.content.Context
import androidx.databinding.BindingAdapter
import com.gardenor.optimusprime.R

/**
 * Compares the input with each resource string in lowercase, so the input must already be
 * lowercase to match; any other value gives AVAILABLE.
 */
private fun getLegendType(context: Context, legend: String) =
    when (legend) {
        context.getString(R.string.seat_selected).lowercase() -> LegendType.SELECTED
        context.getString(R.string.seat_unavailable).lowercase() -> LegendType.UNAVAILABLE
        context.getString(R.string.seat_wheelchair).lowercase() -> LegendType.WHEELCHAIR
        context.getString(R.string.seat_companion).lowercase() -> LegendType.COMPANION
        else -> LegendType.AVAILABLE
    }

@BindingAdapter("legend")
fun setLegend(legendView: LegendView, legend: String) {
    val legendType = getLegendType(legendView.context, legend)
    legendView.legend = legendType
}
