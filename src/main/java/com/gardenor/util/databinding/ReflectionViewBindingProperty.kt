/*
 * Creates the binding by looking up bind(View) on the binding class and invoking it with a null
 * receiver on the view that subclasses supply through getView.
 */
package com.gardenor.util.databinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.gardenor.util.primitives.requireMethod

/**
 * Helper class to implement a reflection based [ViewBindingProperty]
 */
abstract class ReflectionViewBindingProperty<in R, out T : ViewBinding>(
    private val bindingClass: Class<T>
) : ViewBindingProperty<R, T>() {
    override fun bindView(thisRef: R): T =
        bindingClass.requireMethod("bind", View::class.java)(null, getView(thisRef)) as T

    protected abstract fun getView(thisRef: R): View
}
