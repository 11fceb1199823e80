/*
 * Wraps each observer in a wrapper that owns a pending flag. setValue raises every flag, and a
 * wrapper passes a value on only when it clears its own flag. This keeps the stored value from
 * being replayed to new observers or on lifecycle restarts. Removing either the wrapper or the
 * original observer drops its entry.
 */
package com.gardenor.optimusprime.utils.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription, used for events like
 * state changes or submits.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * The key is the wrapper registered with LiveData, and the value is the caller's observer with
     * its pending flag.
     */
    private val pendingObservers: MutableMap<Observer<T>, Pair<Observer<in T>, AtomicBoolean>> =
        ConcurrentHashMap()

    public override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val o = object : Observer<T> {
            override fun onChanged(t: T) {
                synchronized(pendingObservers) {
                    val (delegate, pending) = pendingObservers[this] ?: return
                    // compareAndSet passes each setValue on at most once per observer. A new
                    // observer starts with its flag false, so the stored value that LiveData
                    // replays to it is dropped.
                    if (pending.compareAndSet(true, false)) {
                        delegate?.onChanged(t)
                    }
                }
            }
        }
        synchronized(pendingObservers) {
            pendingObservers[o] = observer to AtomicBoolean(false)
        }
        super.observe(owner, o)
    }

    override fun removeObserver(observer: Observer<in T>) {
        super.removeObserver(observer)
        synchronized(pendingObservers) {
            val it = pendingObservers.iterator()
            while (it.hasNext()) {
                val (obs, pair) = it.next()
                // Only the first match is removed, so an observer registered twice needs two
                // calls.
                if (observer == obs || observer == pair.first) {
                    super.removeObserver(obs)
                    it.remove()
                    break
                }
            }
        }
    }

    override fun setValue(value: T?) {
        synchronized(pendingObservers) {
            // postValue also ends in setValue, so posted values raise the flags too.
            pendingObservers.values.forEach { (_, ab) -> ab.set(true) }
        }
        super.setValue(value)
    }
}
