/*
 * Extension helpers that wrap fragment transactions and the creation of fragments and dialogs.
 * Each add, replace or remove helper begins a transaction on the receiver's manager, applies its
 * main operation, runs the caller's extra actions, then commits. The receiver picks the manager: a
 * FragmentManager is used as given, an activity uses its support manager, and a fragment uses its
 * child manager. The creation helpers build instances by reflection and attach an arguments bundle
 * before showing or returning them.
 */
package com.gardenor.util.fragment

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import kotlin.properties.ReadOnlyProperty

//FragmentManager
inline fun FragmentManager.transaction(action: FragmentTransaction.() -> Unit) {
    // A fresh transaction is begun for each call and commit is always reached, so even an empty
    // lambda commits an empty transaction.
    val ft = beginTransaction()
    ft.action()
    ft.commit()
}

fun FragmentManager.addFragment(fragment: Fragment, containerId: Int, tag: String? = null, otherActions: FragmentTransaction.() -> Unit = {}) {
    val ft = beginTransaction()
    ft.add(containerId, fragment, tag)
    // The extra actions run after the add and before the commit, so calls such as addToBackStack
    // or setCustomAnimations become part of the same transaction.
    ft.otherActions()
    ft.commit()
}

fun FragmentManager.replaceFragment(fragment: Fragment, containerId: Int, tag: String? = null, otherActions: FragmentTransaction.() -> Unit = {}) {
    val ft = beginTransaction()
    ft.replace(containerId, fragment, tag)
    ft.otherActions()
    ft.commit()
}

fun FragmentManager.removeFragment(fragment: Fragment, otherActions: FragmentTransaction.() -> Unit = {}) {
    val ft = beginTransaction()
    ft.remove(fragment)
    ft.otherActions()
    ft.commit()
}

fun FragmentActivity.replaceFragment(fragment: Fragment, containerId: Int, tag: String? = null, otherActions: FragmentTransaction.() -> Unit = {}) {
    // The support manager places the fragment in the activity's own hierarchy, so containerId must
    // refer to a view in the activity's layout.
    val ft = supportFragmentManager.beginTransaction()
    ft.replace(containerId, fragment, tag)
    ft.otherActions()
    ft.commit()
}

fun FragmentActivity.addFragment(fragment: Fragment, containerId: Int, tag: String? = null, otherActions: FragmentTransaction.() -> Unit = {}) {
    val ft = supportFragmentManager.beginTransaction()
    ft.add(containerId, fragment, tag)
    ft.otherActions()
    ft.commit()
}

fun FragmentActivity.removeFragment(fragment: Fragment, otherActions: FragmentTransaction.() -> Unit = {}) {
    val ft = supportFragmentManager.beginTransaction()
    ft.remove(fragment)
    ft.otherActions()
    ft.commit()
}

fun Fragment.replaceFragment(fragment: Fragment, containerId: Int, tag: String? = null, otherActions: FragmentTransaction.() -> Unit = {}) {
    // The child manager nests the new fragment under this one, so its lifetime is bounded by this
    // fragment's lifetime.
    val ft = childFragmentManager.beginTransaction()
    ft.replace(containerId, fragment, tag)
    ft.otherActions()
    ft.commit()
}

fun Fragment.addFragment(fragment: Fragment, containerId: Int, tag: String? = null, otherActions: FragmentTransaction.() -> Unit = {}) {
    val ft = childFragmentManager.beginTransaction()
    ft.add(containerId, fragment, tag)
    ft.otherActions()
    ft.commit()
}

fun Fragment.removeFragment(fragment: Fragment, otherActions: FragmentTransaction.() -> Unit = {}) {
    val ft = childFragmentManager.beginTransaction()
    ft.remove(fragment)
    ft.otherActions()
    ft.commit()
}

/**
 * newInstance needs a public no-argument constructor; a null bundle leaves arguments null.
 */
inline fun <reified F : Fragment> fragment(bundle: Bundle?) = F::class.java.newInstance().apply { arguments = bundle }

inline fun <reified DF : DialogFragment> FragmentManager.showDialogFragment(
        bundle: Bundle = Bundle(),
        tag: String? = null
) {
    // The default Bundle() is created anew on each call, so every dialog gets its own empty bundle
    // rather than null arguments.
    val fragment = DF::class.java.newInstance().apply { arguments = bundle }
    fragment.show(this, tag)
}

inline fun <reified DF : DialogFragment> FragmentActivity.showDialogFragment(
        bundle: Bundle = Bundle(),
        tag: String? = null
) {
    val fragment = DF::class.java.newInstance().apply { arguments = bundle }
    fragment.show(this.supportFragmentManager, tag)
}

inline fun <reified DF : DialogFragment> Fragment.showDialogFragment(
        bundle: Bundle = Bundle(),
        tag: String? = null
) {
    val fragment = DF::class.java.newInstance().apply { arguments = bundle }
    // Showing through the child manager attaches the dialog to this fragment rather than to its
    // activity.
    fragment.show(this.childFragmentManager, tag)
}

/**
 * Usage:
 * class TheFragment : Fragment() {
 *
 *      private val arg1 by argument<String>()
 *      private val arg2 by argument<Int>(name = "argument2")
 *
 *      ...
 *
 * }
 *
 * A delegate reading the property from the arguments bundle.
 */
inline fun <T> argument(name: String? = null): ReadOnlyProperty<Fragment, T> =
        ArgumentDelegate(name)
