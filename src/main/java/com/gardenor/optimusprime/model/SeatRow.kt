/*
 * A named row of seat elements, serializable as a whole.
 */
package com.gardenor.optimusprime.model

import java.io.Serializable
import java.util.ArrayList

data class SeatRow(val name: String, val elements: ArrayList<SeatElement>) : Serializable
