/*
 * Delivers each set value at most once per observer registration. observe wraps every observer and
 * keys the wrapper in pendingObservers with a pending flag. setValue raises all flags before
 * dispatching, and a wrapper forwards only if it can flip its flag from true to false, so a later
 * redelivery of the same value is dropped.
 */
package com.gardenor.util.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Follows the same pattern as LiveData but solves the issues of sending multiple events.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pendingObservers = ConcurrentHashMap<Observer<in T>, Pair<Observer<in T>, AtomicBoolean>>()
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val o = object : Observer<T> {
            override fun onChanged(t: T) {
                synchronized(pendingObservers) {
                    pendingObservers[this]
                        ?.takeIf { (_, pending) -> pending.compareAndSet(true, false) }
                        ?.let { (delegate, _) -> delegate.onChanged(t) }
                }
            }
        }
        synchronized(pendingObservers) {
            // The flag starts false, so a value already held when observe is called is not
            // delivered.
            pendingObservers[o] = observer to AtomicBoolean(false)
        }
        super.observe(owner, o)
    }

    override fun removeObserver(observer: Observer<in T>) {
        super.removeObserver(observer)
        synchronized(pendingObservers) {
            val iterator = pendingObservers.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                // Either the wrapper or the caller's original observer matches, and only the first
                // match is removed.
                if (observer == entry.key || observer == entry.value.first) {
                    super.removeObserver(entry.key)
                    iterator.remove()
                    break
                }
            }
        }
    }

    override fun setValue(value: T) {
        synchronized(pendingObservers) {
            pendingObservers.values.forEach { (_, pending) -> pending.set(true) }
        }
        super.setValue(value)
    }
}
