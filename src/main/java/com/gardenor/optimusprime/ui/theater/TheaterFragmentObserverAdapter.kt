/*
 * Wraps a function as a LiveData Observer whose equality and hash follow that function, so two
 * wrappers around one function compare equal; every change is passed straight to it.
 */
package com.gardenor.optimusprime.ui.theater

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class TheaterFragmentObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate

    override fun getFunctionDelegate() = function

    override fun hashCode() = functionDelegate.hashCode()

    override fun onChanged(o: Any?) {
        function(o)
    }
}
