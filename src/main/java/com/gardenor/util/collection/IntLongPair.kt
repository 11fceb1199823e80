package com.gardenor.util.collection

import androidx.compose.runtime.Immutable

/** Tuple of int and long. */
@Immutable
data class IntLongPair(
	val first: Int,
	val second: Long,
)
