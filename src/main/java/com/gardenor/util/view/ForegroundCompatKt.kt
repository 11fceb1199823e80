/*
 * Returns the ForegroundInfo stored in the view's tag, creating and storing one on first use so
 * that later calls share it.
 */
@file:JvmName("ForegroundCompatKt")

package com.gardenor.util.view

import android.view.View
import com.gardenor.util.R

internal fun getForegroundInfo(view: View) =
    (view.getTag(R.id.foreground_info) as? ForegroundInfo)
        ?: ForegroundInfo().apply {
            view.setTag(R.id.foreground_info, this)
        }
