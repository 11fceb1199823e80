/*
 * A theater row in the showtime list, carrying the theater's id, name, optional distance and
 * favourite flag.
 */
package com.gardenor.optimusprime.db

class TheaterItem(idTheater: Int, nameTheater: String, distanceTheater: String?, favourite: Boolean) : ShowtimeListItem(idTheater, nameTheater, distanceTheater, favourite)
