package com.gardenor.util.collection

import androidx.compose.runtime.Immutable

/** Tuple of int and something else. */
@Immutable
data class IntObjectPair<out T>(
	val first: Int,
	val second: T,
)
