package com.gardenor.optimusprime.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.lang.ref.WeakReference

/**
 * The main screen's tabs: one fragment per tag in the container, the others hidden. A tab opened
 * again is shown back as it was instead of being created anew.
 */
object FragmentUtils {

    private var currentFragment: WeakReference<Fragment>? = null

    /** The fragment last added or resurfaced by [addOrResurfaceFragment]. */
    fun getCurrentFragment(): Fragment? = currentFragment?.get()

    fun addOrResurfaceFragment(fragmentManager: FragmentManager, containerId: Int, fragment: Fragment, tag: String) {
        val existing = fragmentManager.findFragmentByTag(tag)
        val transaction = fragmentManager.beginTransaction()
        fragmentManager.fragments
            .filter { it.id == containerId && it.tag != tag && !it.isHidden }
            .forEach { transaction.hide(it) }
        val shown = if (existing != null) {
            transaction.show(existing)
            existing
        } else {
            transaction.add(containerId, fragment, tag)
            fragment
        }
        transaction.commitAllowingStateLoss()
        currentFragment = WeakReference(shown)
    }
}
