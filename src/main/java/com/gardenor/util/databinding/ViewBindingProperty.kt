package com.gardenor.util.databinding

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.gardenor.util.thread.ThreadUtil
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Base [ReadOnlyProperty] to implement a [ViewBinding] property that manage internally the binding lifecycle.
 * Basically you won't have to retain its value between on screen rotation or nullify it
 * in [LifecycleOwner] like [Fragment] since it's managed by this.
 */
abstract class ViewBindingProperty<in R, out T : ViewBinding> : ReadOnlyProperty<R, T> {
    private var viewBinding: T? = null

    private val cleaner = Cleaner()

    override fun getValue(thisRef: R, property: KProperty<*>): T {
        // Lifecycle observers must be added on the main thread.
        check(ThreadUtil.isInMainThread) { "Current thread is not the main thread" }
        // The binding is reused until onDestroy clears it.
        viewBinding?.let { return it }
        // thisRef is optional as a cleaner. This stays null when it does not implement
        // BindingCleaner.
        cleaner.cleanable = thisRef as? BindingCleaner<T>
        val lifecycleOwner = getLifecycleOwner(thisRef)
        lifecycleOwner.lifecycle.addObserver(cleaner)
        val binding = bindView(thisRef)
        viewBinding = binding
        return binding
    }

    protected abstract fun getLifecycleOwner(thisRef: R): LifecycleOwner

    protected abstract fun bindView(thisRef: R): T

    private inner class Cleaner : DefaultLifecycleObserver {
        var cleanable: BindingCleaner<@UnsafeVariance T>? = null

        override fun onDestroy(owner: LifecycleOwner) {
            // Removed so the next access after destroy registers it again with the current owner.
            owner.lifecycle.removeObserver(this)
            // The cleaner runs before viewBinding is cleared so it still gets the binding.
            cleanable?.onDestroyBinding(requireNotNull(viewBinding))
            cleanable = null
            // The next getValue binds again, e.g. to a fragment's new view.
            viewBinding = null
        }
    }
}
