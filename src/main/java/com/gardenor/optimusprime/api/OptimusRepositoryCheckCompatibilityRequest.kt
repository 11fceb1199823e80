/*
 * Returns the repository API service's compatibility call without awaiting it; the caller must
 * await the Deferred and check the Response itself.
 */
package com.gardenor.optimusprime.api

import com.gardenor.optimusprime.api.feed.CompatibilityFeed
import com.gardenor.optimusprime.api.feed.DataNetworkFeed

import kotlinx.coroutines.Deferred

import retrofit2.Response

internal class CheckCompatibilityRequest(private val repository: OptimusRepository) {

    fun invoke() : Deferred<Response<DataNetworkFeed<CompatibilityFeed>>> {
        return repository.apiService.checkCompatibility()
    }
}
