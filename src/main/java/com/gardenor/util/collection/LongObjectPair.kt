package com.gardenor.util.collection

import androidx.compose.runtime.Immutable

/** Tuple of long and something else. */
@Immutable
data class LongObjectPair<out T>(
	val first: Long,
	val second: T,
)
