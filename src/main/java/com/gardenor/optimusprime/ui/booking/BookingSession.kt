/*
 * Holds the identifiers that together describe one booking session.
 */
package com.gardenor.optimusprime.ui.booking

data class BookingSession(val sessionId: String, val showtimeId: String, val movieId: String, val theaterId: Int)
