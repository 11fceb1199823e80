/*
 * Extension helpers that get a ViewModel scoped to a FragmentActivity through ViewModelProviders.
 * They use the default factory when none is given and the supplied factory otherwise. The reified
 * overloads take the class from the type argument, and the KClass overload serves callers that
 * have no reified type.
 */
@file:JvmName("LiveDataKt")

package com.gardenor.optimusprime.utils.livedata

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import kotlin.reflect.KClass

/**
 * A non-null key stores the instance under that key, so one activity can hold several instances of
 * the same ViewModel class. A null key falls back to lookup by class.
 */
inline fun <reified VM : ViewModel> FragmentActivity.obtainViewModel(
    key: String? = null,
    factory: ViewModelProvider.Factory? = null
) = if (key == null)
    if (factory == null) ViewModelProviders.of(this)[VM::class.java]
    else ViewModelProviders.of(this, factory)[VM::class.java]
else
    if (factory == null) ViewModelProviders.of(this)[key, VM::class.java]
    else ViewModelProviders.of(this, factory)[key, VM::class.java]

inline fun <reified VM : ViewModel> FragmentActivity.obtainViewModel(factory: ViewModelProvider.Factory? = null) =
    if (factory == null) ViewModelProviders.of(this)[VM::class.java]
    else ViewModelProviders.of(this, factory)[VM::class.java]

fun <VM: ViewModel> FragmentActivity.obtainViewModel(clazz: KClass<VM>, factory: ViewModelProvider.Factory? = null) =
    if (factory == null) ViewModelProviders.of(this)[clazz.java]
    else ViewModelProviders.of(this, factory)[clazz.java]
