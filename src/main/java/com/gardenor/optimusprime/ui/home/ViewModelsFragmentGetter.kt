/*
 * Function returning the same fragment it was built with, on every call.
 */
package com.gardenor.optimusprime.ui.home

import androidx.fragment.app.Fragment

class ViewModelsFragmentGetter(
    private val fragment: Fragment
) : Function0<Fragment> {
        override fun invoke(): Fragment = fragment
    }
