/*
 * Hands back the captured fragment unchanged each time it is invoked.
 */
package com.gardenor.optimusprime.ui.home

import androidx.fragment.app.Fragment

class ViewModelsFragmentGetterAlt(
    private val fragment: Fragment
) : Function0<Fragment> {
        override fun invoke(): Fragment = fragment
    }
