package com.gardenor.optimusprime.ui.theater

import androidx.core.os.bundleOf

/**
 * The id may be null. It is stored under the "param_showtime_id" key.
 */
private fun makeBundle(id: String?) =
    bundleOf(
        "param_showtime_id" to id
    )
