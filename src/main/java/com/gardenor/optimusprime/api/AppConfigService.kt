/*
 * Retrofit contract for one app's configuration: id fills the path, token goes as a query
 * parameter, and the leading slash resolves from the host root.
 */
package com.gardenor.optimusprime.api

import com.gardenor.optimusprime.model.AppConfig

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AppConfigService {

    @GET("/api/app/{id}/config")
    fun getAppConfig(
            @Path("id") id: String,
            @Query("token") token: String
    ): Deferred<Response<AppConfig>>

}
