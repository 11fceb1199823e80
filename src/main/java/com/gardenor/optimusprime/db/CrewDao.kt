/*
 * Reads crew members of a movie by role, using a subquery on MovieCrew_table for the crew ids, or
 * matches crew by name.
 */
package com.gardenor.optimusprime.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.gardenor.optimusprime.model.Crew

@Dao
interface CrewDao : IDao<Crew> {

    /**
     * A single String bound into IN () matches exactly one movie id.
     */
    @Query("SELECT * FROM Crew_table WHERE id in (SELECT axCrewId FROM MovieCrew_table WHERE role = 'Director' AND axMovieId in (:id))")
    fun getDirectorCrewByMovie(id: String): LiveData<List<Crew>?>

    @Query("SELECT * FROM Crew_table WHERE id in (SELECT axCrewId FROM MovieCrew_table WHERE role = 'Cast' AND axMovieId in (:id))")
    fun getCastCrewByMovie(id: String): LiveData<List<Crew>?>

    /**
     * The given strings are matched against fullName.
     */
    @Query("SELECT * FROM Crew_table where fullName in (:ids)")
    fun getCrewByIds(ids: List<String>): LiveData<List<Crew>?>

}
