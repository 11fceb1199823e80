package com.gardenor.util.databinding

import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

/**
 * A helper class to implement [viewBinding] on a [DialogFragment]. With rootViewId 0 the
 * fragment's own view is bound, as for any fragment. Otherwise the view with that id is bound,
 * looked up in the dialog's window when the fragment shows as a dialog, and the binding then lives
 * as long as the fragment.
 */
class DialogFragmentViewBindingProperty<in DF : DialogFragment, out T : ViewBinding>(
    bindingClass: Class<T>,
    private val rootViewId: Int
) : ReflectionViewBindingProperty<DF, T>(bindingClass) {

    override fun getView(thisRef: DF): View = when {
        rootViewId == 0 -> thisRef.requireView()
        thisRef.showsDialog -> ViewCompat.requireViewById(requireNotNull(thisRef.requireDialog().window).decorView, rootViewId)
        else -> ViewCompat.requireViewById(thisRef.requireView(), rootViewId)
    }

    override fun getLifecycleOwner(thisRef: DF): LifecycleOwner =
        if (rootViewId != 0 && thisRef.showsDialog) thisRef else thisRef.viewLifecycleOwner
}
