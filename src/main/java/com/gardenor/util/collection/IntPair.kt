package com.gardenor.util.collection

import androidx.compose.runtime.Immutable

/** Tuple of two ints. */
@Immutable
data class IntPair(
	val first: Int,
	val second: Int,
)
