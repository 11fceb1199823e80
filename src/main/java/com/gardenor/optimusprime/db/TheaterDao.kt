package com.gardenor.optimusprime.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.gardenor.optimusprime.model.Theater

/**
 * Room DAO for the Theater table, with lookups by id, box-office id or id list, bulk and selective
 * deletes, and LiveData queries that Room re-emits when the table changes. insertOrUpdate reads
 * the stored row by id. It inserts the incoming theater when the row is absent and otherwise hands
 * both objects to updateTheater, which copies the fresh fields onto the stored object before
 * writing it back.
 */
@Dao
interface TheaterDao : IDao<Theater> {
    /**
     * Returns null when no theater has this id, which insertOrUpdate uses to choose insert.
     */
    @Query("SELECT * FROM Theater WHERE id=:id")
    fun getTheaterById(id: Int): Theater?

    @Query("SELECT * FROM Theater WHERE boxofficeId=:boxofficeId")
    fun getTheaterByBoxofficeId(boxofficeId: String): Theater?

    @Query("DELETE FROM Theater")
    fun deleteAllTheaters()

    @Query("DELETE FROM Theater WHERE id IN (:ids)")
    fun deleteSpecificTheaters(ids: List<Int>)

    @Query("SELECT * FROM Theater WHERE id IN (:ids)")
    fun getTheaterByIds(ids: List<Int>): List<Theater>

    @Query("SELECT id FROM Theater")
    suspend fun getExistingTheatersId(): List<Int>

    @Query("SELECT * FROM Theater")
    suspend fun getTheaters(): List<Theater>

    @Query("SELECT * FROM Theater")
    fun getLiveDataTheaters(): LiveData<List<Theater>>

    @Query("SELECT * FROM Theater where id = :id")
    fun getLiveDataTheater(id: Int): LiveData<Theater>

    /**
     * The transaction keeps the lookup and the following write together, so another write cannot
     * land between them.
     */
    @Transaction
    fun insertOrUpdate(theater: Theater) {
        val existingTheater = getTheaterById(theater.id)
        if (existingTheater == null) {
            insert(theater)
        } else {
            updateTheater(existingTheater, theater)
        }
    }

    /**
     * Writes the stored object, so its id stays the same. Every copied field is overwritten even
     * when the new value is null, except phone and email.
     */
    fun updateTheater(existingTheater: Theater, theater: Theater) {
        existingTheater.boxofficeId = theater.boxofficeId
        existingTheater.name = theater.name
        existingTheater.url = theater.url
        existingTheater.pricingUrl = theater.pricingUrl
        existingTheater.address1 = theater.address1
        existingTheater.address2 = theater.address2
        existingTheater.zipcode = theater.zipcode
        existingTheater.city = theater.city
        existingTheater.state = theater.state
        existingTheater.latitude = theater.latitude
        existingTheater.longitude = theater.longitude
        // Phone and email are only filled when empty. For example, a stored phone of "555" stays
        // even if the feed brings another number or none.
        if (existingTheater.phone == null) existingTheater.phone = theater.phone
        if (existingTheater.email == null) existingTheater.email = theater.email
        existingTheater.image = theater.image
        existingTheater.description = theater.description
        existingTheater.premium = theater.premium
        update(existingTheater)
    }
}
