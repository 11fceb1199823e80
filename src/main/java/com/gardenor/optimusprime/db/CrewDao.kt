package com.gardenor.optimusprime.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.gardenor.optimusprime.model.Crew
import com.gardenor.optimusprime.model.MovieCrew
import com.gardenor.optimusprime.model.CAST_CREW
import com.gardenor.optimusprime.model.DIRECTOR_CREW

@Dao
interface CrewDao : IDao<Crew> {

    /**
     * The director links of the movie; :id is a single value even though it is used with IN.
     */
    @Query("SELECT * FROM MovieCrew WHERE type = '$DIRECTOR_CREW' AND movieId in (:id)")
    fun getDirectorCrewByMovie(id: String): LiveData<List<MovieCrew>?>

    @Query("SELECT * FROM MovieCrew WHERE type = '$CAST_CREW' AND movieId in (:id)")
    fun getCastCrewByMovie(id: String): LiveData<List<MovieCrew>?>

    @Query("SELECT * FROM Crew where id in (:ids)")
    fun getCrewByIds(ids: List<String>): LiveData<List<Crew>?>

}
