/*
 * Adds nothing to IDao, so MovieCrew rows are only inserted, updated or deleted through it.
 */
package com.gardenor.optimusprime.db

import androidx.room.Dao
import com.gardenor.optimusprime.model.MovieCrew

@Dao
interface MovieCrewDao : IDao<MovieCrew>
