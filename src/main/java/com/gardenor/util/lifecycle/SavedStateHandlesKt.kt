/*
 * Reads required and enum values from a SavedStateHandle, with enums stored as their name strings.
 * require throws IllegalArgumentException on a missing or null value, and valueOf throws for an
 * unknown name.
 */
package com.gardenor.util.lifecycle

import androidx.lifecycle.SavedStateHandle

fun <T> SavedStateHandle.require(key: String): T =
    get(key) ?: throw IllegalArgumentException("Value with key $key was required from handle but was null")

inline fun <reified T : Enum<T>> SavedStateHandle.getEnum(key: String): T? = get<String>(key)?.let { enumValueOf<T>(it) }
fun <T : Enum<T>> SavedStateHandle.getEnum(key: String, clazz: Class<T>): T? = get<String>(key)?.let { java.lang.Enum.valueOf(clazz, it) }

inline fun <reified T : Enum<T>> SavedStateHandle.requireEnum(key: String): T = enumValueOf<T>(require(key))
fun <T : Enum<T>> SavedStateHandle.requireEnum(key: String, clazz: Class<T>): T = java.lang.Enum.valueOf(clazz, require(key))
