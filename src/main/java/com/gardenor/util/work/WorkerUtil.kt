/*
 * Builds a read-only property delegate that gives a worker a typed input value, with a default.
 */
@file:JvmName("WorkerUtil")

package com.gardenor.util.work

import androidx.work.ListenableWorker
import kotlin.properties.ReadOnlyProperty

fun <T> inputData(
    name: String? = null,
    defaultValue: T
): ReadOnlyProperty<ListenableWorker, T> =
    InputDataDelegate(name, defaultValue)
