package com.gardenor.util.databinding

import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding

/**
 * A helper class to implement [viewBinding].
 * Can be used as a [ReadOnlyProperty] though.
 */
class ActivityViewBindingProperty<in A : ComponentActivity, out T : ViewBinding>(
    bindingClass: Class<T>,
    private val rootViewId: Int
) : ReflectionViewBindingProperty<A, T>(bindingClass) {
    /**
     * Throws if rootViewId is not in the activity's view tree, so the content view must be set
     * before the first access.
     */
    override fun getView(thisRef: A) =
        ActivityCompat.requireViewById<View>(thisRef, rootViewId)

    /**
     * The activity's own lifecycle decides when the binding is dropped.
     */
    override fun getLifecycleOwner(thisRef: A): androidx.lifecycle.LifecycleOwner = thisRef
}
