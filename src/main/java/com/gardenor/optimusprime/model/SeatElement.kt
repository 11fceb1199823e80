/*
 * Immutable, serializable description of one seat in a layout row.
 */
package com.gardenor.optimusprime.model

import java.io.Serializable

data class SeatElement(
    val id: String, val name: String, val status: String,
    val style: String, val type: String, val areaId: String): Serializable
