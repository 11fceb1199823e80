package com.gardenor.util.databinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

/**
 * A helper class to implement [viewBinding] on a [Fragment]: binds the fragment's view, and drops
 * the binding when that view is destroyed.
 */
class FragmentViewBindingProperty<in F : Fragment, out T : ViewBinding>(
    bindingClass: Class<T>
) : ReflectionViewBindingProperty<F, T>(bindingClass) {

    /**
     * Throws before onCreateView has returned a view.
     */
    override fun getView(thisRef: F): View = thisRef.requireView()

    override fun getLifecycleOwner(thisRef: F): LifecycleOwner = thisRef.viewLifecycleOwner
}
