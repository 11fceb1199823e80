/*
 * Pager adapter that records each instantiated page fragment by position through weak references,
 * so getFragment can return it without keeping it alive. Destroying a page removes a
 * still-attached fragment before the base cleanup runs, and any data change recreates every page.
 */
package com.gardenor.util.fragment

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.lang.ref.WeakReference

@Deprecated("Use ViewPager2")
abstract class FragmentStatelessPagerAdapter(private val fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Maps position to fragment; an entry can read null once its fragment is collected.
     */
    protected val fragments = SparseArray<WeakReference<Fragment>>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return super.instantiateItem(container, position).also {
            if (it is Fragment) {
                fragments.put(position, WeakReference(it))
            }
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        fragments[position]?.get()?.let { fragment ->
            if (fragment.activity != null) { // fragment is attached
                fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                // Runs the removal at once so the fragment is gone before super.destroyItem.
                fragmentManager.executePendingTransactions()

                fragments[position].clear()
                fragments.delete(position)
            }
        }
        super.destroyItem(container, position, obj)
    }

    /**
     * Null if that position was never instantiated, was destroyed, or its fragment was collected.
     */
    fun getFragment(position: Int): Fragment? = fragments[position]?.get()

    // Always recreate pages when the data set changes
    override fun getItemPosition(obj: Any): Int = POSITION_NONE
}
