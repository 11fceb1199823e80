/*
 * An invisible view that takes no space and draws nothing, used only to report movingPartsSize. It
 * reads its style attributes once at construction. The top part is either the toolbar height or a
 * fixed topSize, and the bottom part is either the bottom navigation height or a fixed bottomSize.
 * The two parts are added together each time the property is read.
 */
package com.gardenor.optimusprime.ui.common.list

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.gardenor.optimusprime.R
import com.gardenor.util.screen.ScreenUtil

class MovingPartsCollector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var topSize = 0f
    private var hasToolbar = false

    private var bottomSize = 0f
    private var hasBottomBar = false

    init {
        context.obtainStyledAttributes(attrs, R.styleable.MovingPartsCollector, defStyleAttr, 0).apply {
            hasToolbar = getBoolean(R.styleable.MovingPartsCollector_hasToolbar, false)
            // A fixed size is read only when the matching bar flag is false; otherwise it stays 0.
            if (!hasToolbar)
                topSize = getDimension(R.styleable.MovingPartsCollector_topSize, 0f)
            hasBottomBar = getBoolean(R.styleable.MovingPartsCollector_hasBottomBar, false)
            if (!hasBottomBar)
                bottomSize = getDimension(R.styleable.MovingPartsCollector_bottomSize, 0f)
            recycle()
        }
    }

    /**
     * Computed on every read, so toolbar height comes from ScreenUtil at that moment; no bars and
     * no sizes gives 0.
     */
    val movingPartsSize get() = (if (hasToolbar) ScreenUtil.getToolbarHeight(context) else topSize) + (if (hasBottomBar) resources.getDimension(R.dimen.design_bottom_navigation_height) else bottomSize)

    /**
     * Ignoring visibility changes keeps the view in whatever state it was inflated with.
     */
    override fun setVisibility(visibility: Int) {
        // do nothing
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }

    override fun draw(canvas: Canvas) {
        // do nothing
    }
}
