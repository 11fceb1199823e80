package com.gardenor.optimusprime.ui.common.custom.slidingviewpager

/**
 * The sliding page container OnSliderStateChangeListener reports on; only its state annotation
 * is named.
 */
class SlidingContainer {

    /**
     * Marks an Int holding a slider state.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class SliderState
}
