package com.gardenor.optimusprime.ui.common.custom.slidingviewpager

/**
 * Callback that receives a single float amount for a slide.
 */
interface OnSlideListener {
    fun onSlide(amount: Float)
}
