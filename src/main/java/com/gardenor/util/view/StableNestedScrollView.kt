/*
 * A NestedScrollView that never scrolls by itself to bring a focused or requested child rectangle
 * on screen, because the delta it computes for that is always zero.
 */
package com.gardenor.util.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

open class StableNestedScrollView : NestedScrollView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    
    override fun computeScrollDeltaToGetChildRectOnScreen(rect: Rect?) = 0
}
