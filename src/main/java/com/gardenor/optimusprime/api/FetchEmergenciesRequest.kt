/*
 * Fetches emergencies, unfiltered when both coordinates are null or filtered around a point
 * otherwise, and stores a successful result; failures go to the repository's error handlers.
 */
package com.gardenor.optimusprime.api

import android.content.Context
import com.gardenor.optimusprime.utils.Utils

internal suspend fun OptimusRepository.fetchEmergenciesRequest(latitude: Double?, longitude: Double?, context: Context) {
    val request = if (latitude == null && longitude == null) {
        apiService.getEmergenciesAsync() //Retrieve all
    } else {
        // The filtered call passes the fixed values 50 and 0 along with the distance unit from
        // Utils.
        apiService.getEmergenciesAsync(
            latitude!!,
            longitude!!,
            50,
            Utils.getDistanceUnit(),
            0
        ) //Retrieve with filters
    }
    try {
        val response = request.await()

        // A body is stored only when it is non-null and flagged isSuccess.
        if (response.body() != null && response.body()!!.isSuccess) {
            database.emergenciesDao().insertEmergencies(context, response.body()!!.data())
        } else {
            handleError(context, response.body()?.error(), response.raw())
        }
    } catch (e: Exception) {
        displayErrorMessage(context, e)
    }
}
