package com.gardenor.optimusprime.ui.customTab

import androidx.fragment.app.Fragment

/**
 * The bottom bar's custom tab. MainActivity removes its item from the bar, so it is only opened
 * from code, and it has no content of its own.
 */
class CustomTabFragment : Fragment() {

    companion object {
        fun instance() = CustomTabFragment()
    }
}
