/*
 * Reads a saved location history entry by the new location's placeId from the repository database,
 * from within a coroutine; the result may be null.
 */
package com.gardenor.optimusprime.api

import com.gardenor.optimusprime.model.LocationHistory

internal class AddChoosenLocationSaved(private val repository: OptimusRepository, private val newLocation: LocationHistory) {

    suspend fun invoke(): LocationHistory? {
        return repository.database.locationHistoryDao().getLocation(newLocation.placeId)
    }
}
