/*
 * Shrinks and fades ViewPager pages as they move away from the centre, and hides pages that lie
 * more than one page width to either side by setting their alpha to 0.
 */
package com.gardenor.optimusprime.utils

import android.view.View
import androidx.viewpager.widget.ViewPager

class ZoomOutPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        view.apply {
            val pageWidth = width
            val pageHeight = height
            when {
                position < -1 -> {
                    // This page is way off-screen to the left.
                    alpha = 0f
                }
                position <= 1 -> { // [-1,1]

                    // The scale falls from 1 at the centre to MIN_SCALE at |position| 0.1 and then
                    // stays there; for example, position 0.05 gives max(0.9, 0.95) = 0.95.
                    val scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position))
                    val vertMargin = pageHeight * (1 - scaleFactor) / 2
                    val horzMargin = pageWidth * (1 - scaleFactor) / 2

                    // For a 1000x2000 page at scale 0.9, vertMargin is 100 and horzMargin is 50,
                    // so a left page moves 0 and a right page moves 100.
                    if (position < 0) {
                        translationX = horzMargin - vertMargin / 2
                    } else {
                        translationX = horzMargin + vertMargin / 2
                    }

                    scaleX = scaleFactor
                    scaleY = scaleFactor

                    // Alpha maps the scale range linearly onto MIN_ALPHA..1; scale 0.95 gives 0.5
                    // + 0.5 × 0.5 = 0.75.
                    alpha = (MIN_ALPHA +
                            (((scaleFactor - MIN_SCALE) / (1 - MIN_SCALE)) * (1 - MIN_ALPHA)))
                }
                else -> { // (1,+Infinity]
                    // This page is way off-screen to the right.
                    alpha = 0f
                }
            }
        }
    }
}
/**
 * MIN_SCALE is the scale floor, and MIN_ALPHA is the alpha reached at that floor.
 */
private const val MIN_SCALE = 0.9f
private const val MIN_ALPHA = 0.5f
