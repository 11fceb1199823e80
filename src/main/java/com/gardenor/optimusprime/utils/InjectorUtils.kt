/*
 * Builds an OptimusRepository from the API, app-config and external-request Retrofit services plus
 * the database. The database is fetched with the application context.
 */
package com.gardenor.optimusprime.utils

import android.content.Context
import com.gardenor.optimusprime.api.APIRetrofitInstance
import com.gardenor.optimusprime.api.AppConfigRetrofitInstance
import com.gardenor.optimusprime.api.ExternalRequestRetrofitInstance
import com.gardenor.optimusprime.api.OptimusRepository
import com.gardenor.optimusprime.db.MyDatabase

object InjectorUtils {
    fun provideRepository(context: Context): OptimusRepository {
        // Passes the application context rather than the caller's, so an activity context is not
        // handed to the database.
        val db = MyDatabase.get(context.applicationContext)
        return OptimusRepository.get(APIRetrofitInstance.service, AppConfigRetrofitInstance.service, ExternalRequestRetrofitInstance.service, db)
    }
}
