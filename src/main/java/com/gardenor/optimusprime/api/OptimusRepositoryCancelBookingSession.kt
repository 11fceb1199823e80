/*
 * Sends a cancel request for the stored session id through the repository's API service and
 * suspends until the call completes.
 */
package com.gardenor.optimusprime.api

import android.content.Context

import timber.log.Timber

internal class CancelBookingSession(
        private val sessionId: String,
        private val repository: OptimusRepository,
        private val context: Context
) {

    suspend fun invoke() {
        Timber.d("glide - cancelBookingSession $sessionId")
        val deferred = repository.apiService.cancelBookingSession(BookingSessionCancel(sessionId))
        try {
            deferred.await()
        } catch (exception: Exception) {
            repository.displayErrorMessage(context, exception)
        }
    }
}
