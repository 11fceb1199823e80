package com.gardenor.optimusprime.ui.common.custom.slidingviewpager

import android.view.View

/**
 * Callback reporting page changes and state changes, each with the page view, its index and a
 * SlidingContainer.SliderState value.
 */
interface OnSliderStateChangeListener {

    fun onPageChanged(
        page: View,
        index: Int,
        @SlidingContainer.SliderState state: Int
    )

    fun onStateChanged(
        page: View,
        index: Int,
        @SlidingContainer.SliderState state: Int
    )
}
