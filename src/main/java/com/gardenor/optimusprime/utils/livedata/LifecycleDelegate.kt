/*
 * Wraps another Lifecycle so that its observers can get a destroy event before the wrapped
 * lifecycle ends. Each added observer is registered with the wrapped lifecycle and also kept in a
 * local list. onDestroy detaches every listed observer from the wrapped lifecycle, sends
 * ON_DESTROY to those that take events, and then empties the list. After that, currentState
 * reports DESTROYED whatever the wrapped state is.
 */
package com.gardenor.optimusprime.utils.livedata

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.gardenor.util.collection.IterUtil
import java.util.concurrent.atomic.AtomicBoolean

class LifecycleDelegate constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycle: Lifecycle
) : Lifecycle() {

    private val observers = IterUtil.toConcurrent(mutableListOf<LifecycleObserver>())
    private val destroyed = AtomicBoolean(false)
    private val destroying = AtomicBoolean(false)

    override fun addObserver(observer: LifecycleObserver) {
        lifecycle.addObserver(observer)
        observers.add(observer)
    }

    override fun removeObserver(observer: LifecycleObserver) {
        lifecycle.removeObserver(observer)
        // Observers removing themselves while being notified must not alter the list being iterated
        if (!destroying.get()) {
            observers.remove(observer)
        }
    }

    override val currentState: Lifecycle.State
        get() = if (destroyed.get()) Lifecycle.State.DESTROYED else lifecycle.currentState

    fun onDestroy() {
        // This is set before any observer is notified, so an observer that reads currentState
        // during its ON_DESTROY callback already sees DESTROYED.
        destroyed.set(true)
        synchronized(observers) {
            destroying.set(true)
            observers.forEach { observer ->
                lifecycle.removeObserver(observer)
                if (observer is LifecycleEventObserver) {
                    observer.onStateChanged(lifecycleOwner, Lifecycle.Event.ON_DESTROY)
                }
            }
            destroying.set(false)
            observers.clear()
        }
    }
}
