package com.gardenor.optimusprime.ui.movie

import androidx.core.os.bundleOf

/**
 * Wraps the id under key param_showtime_id, which readers of these arguments must use.
 */
private fun makeBundle(id: String) = bundleOf("param_showtime_id" to id)
