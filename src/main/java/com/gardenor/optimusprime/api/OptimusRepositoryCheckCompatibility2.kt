package com.gardenor.optimusprime.api

import com.gardenor.optimusprime.utils.CompatibilityListener

import kotlin.jvm.internal.Ref

// The flag is shared by reference so the value read is the one current when this runs.
internal class CheckCompatibility2(private val canDisplayApp: Ref.BooleanRef, private val listener: CompatibilityListener) {

    fun invoke() {
        // Exactly one listener method is called per invoke; only a true flag means compatible.
        if (canDisplayApp.element) {
            listener.isCompatible()
        } else {
            listener.isNotCompatible()
        }
    }
}
