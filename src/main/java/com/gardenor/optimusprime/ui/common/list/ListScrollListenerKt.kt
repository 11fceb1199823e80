/*
 * Adds RecyclerView helpers used by the list setup: reporting the visible item range to the view
 * model, running an action after the next safe layout, and registering listeners under a view tag
 * so a repeated setup replaces the old one instead of stacking another.
 */
@file:JvmName("ListScrollListenerKt")

package com.gardenor.optimusprime.ui.common.list

import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.UiThread
import androidx.databinding.adapters.ListenerUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal fun RecyclerView.computeVisibleRange(viewModel: ListViewModel<*, *>) {
    (layoutManager as? LinearLayoutManager)?.run {
        // Only linear layouts, grids included, are handled; other layout managers report nothing.
        val firstVisibleItem = findFirstVisibleItemPosition()
        val lastVisibleItem = findLastVisibleItemPosition()
        // Both ends are NO_POSITION when nothing is laid out, for example on an empty list, so no
        // range is sent. Otherwise the range is inclusive: first 3 and last 7 give 3..7.
        if (firstVisibleItem == RecyclerView.NO_POSITION || lastVisibleItem == RecyclerView.NO_POSITION) return@run
        viewModel.onVisibleRangeChanged(firstVisibleItem..lastVisibleItem)
    }
}

@UiThread
@Suppress("DEPRECATION")
fun RecyclerView.doOnNextListLayout(action: (view: RecyclerView) -> Unit) {
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            // The listener removes itself first, so the action runs at most once for each
            // registration.
            v.removeOnLayoutChangeListener(this)
            try {
                // This throws IllegalStateException while a layout or scroll pass is running; in
                // that case the listener re-registers and waits for the following layout.
                layoutManager?.assertNotInLayoutOrScroll(null)
                action(v as RecyclerView)
            } catch (e: IllegalStateException) {
                // Layout is in progress
                doOnNextListLayout(action)
            }
        }
    })
}

inline fun <reified V : View, reified L> V.addAndTrack(
    @IdRes tagId: Int, value: L?,
    addMethod: V.(L) -> Unit,
    removeMethod: V.(L) -> Unit
) {
    // trackListener stores value under tagId and returns whatever was stored before, which is
    // removed. Passing null therefore only removes the earlier listener.
    ListenerUtil.trackListener<L>(this, value, tagId)?.let { removeMethod(it) }
    if (value != null) addMethod(value)
}
