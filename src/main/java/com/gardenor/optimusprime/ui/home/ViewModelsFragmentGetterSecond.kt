/*
 * Supplies the wrapped fragment as a zero-argument function, returning it unchanged.
 */
package com.gardenor.optimusprime.ui.home

import androidx.fragment.app.Fragment

class ViewModelsFragmentGetterSecond(
    private val fragment: Fragment
) : Function0<Fragment> {
        override fun invoke(): Fragment = fragment
    }
