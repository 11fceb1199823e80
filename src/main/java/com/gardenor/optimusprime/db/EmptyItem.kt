/*
 * A showtime list entry built from a date string and a now-playing flag.
 */
package com.gardenor.optimusprime.db

class EmptyItem(date: String, nowPlaying: Boolean) : ShowtimeListItem(date, nowPlaying)
