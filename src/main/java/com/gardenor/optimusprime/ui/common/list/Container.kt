/*
 * Wraps a list entry with its view type and a starting index, -1 if unset.
 */
package com.gardenor.optimusprime.ui.common.list

import com.gardenor.optimusprime.R

data class Container<out T>(
    val content: T,
    val initialIndex: Int = -1,
    val type: Int = R.id.default_view_type
)
