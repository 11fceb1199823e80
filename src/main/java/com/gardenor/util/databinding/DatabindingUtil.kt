/*
 * Reified extension functions create view-binding property delegates for activities, fragments and
 * dialog fragments. addAndTrack swaps a listener on a view, using ListenerUtil to remember the
 * previous listener under an id.
 */
@file:JvmName("DatabindingUtil")

package com.gardenor.util.databinding

import android.view.View
import androidx.activity.ComponentActivity
import androidx.databinding.adapters.ListenerUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/**
 * Utils function for data binding
 */

inline fun <reified A : ComponentActivity, reified T : ViewBinding> A.viewBinding(rootViewId: Int): ReadOnlyProperty<A, T> =
    ActivityViewBindingProperty(T::class.java, rootViewId)

inline fun <reified F : Fragment, reified T : ViewBinding> F.viewBinding(): ReadOnlyProperty<F, T> =
    FragmentViewBindingProperty(T::class.java)

inline fun <reified DF : DialogFragment, reified T : ViewBinding> DF.viewBinding(
    rootViewId: Int = 0
): ReadOnlyProperty<DF, T> = DialogFragmentViewBindingProperty(T::class.java, rootViewId)

/**
 * trackListener stores the new listener under idRes and returns the one stored before, so the old
 * one is removed before the new one is added. For example, passing null removes the old listener
 * and adds nothing.
 */
@Suppress("UNCHECKED_CAST")
fun <T, L, AR, RR> T.addAndTrack(
    view: View,
    listener: L?,
    idRes: Int,
    addAction: T.(L) -> AR,
    removeAction: T.(L) -> RR
) {
    val previousValue = ListenerUtil.trackListener(view, listener, idRes)
    if (previousValue != null) {
        removeAction(previousValue as L)
    }
    if (listener != null) {
        addAction(listener)
    }
}

/**
 * Shorthand for when the view that holds the tag is also the receiver of the add and remove
 * actions.
 */
fun <V : View, L, AR, RR> V.addAndTrack(
    listener: L?,
    idRes: Int,
    addAction: V.(L) -> AR,
    removeAction: V.(L) -> RR
) = addAndTrack(this, listener, idRes, addAction, removeAction)
