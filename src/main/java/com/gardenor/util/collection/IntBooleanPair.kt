package com.gardenor.util.collection

import androidx.compose.runtime.Immutable

/** Tuple of int and boolean. */
@Immutable
data class IntBooleanPair(
	val first: Int,
	val second: Boolean,
)
