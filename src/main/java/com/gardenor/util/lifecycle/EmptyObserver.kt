/*
 * Observer that ignores every value it receives, shared as one instance.
 */
package com.gardenor.util.lifecycle

import androidx.lifecycle.Observer

internal object EmptyObserver : Observer<Any?> {
    override fun onChanged(t: Any?) {
    }
}
