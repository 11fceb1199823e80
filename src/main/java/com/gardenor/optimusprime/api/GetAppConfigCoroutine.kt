/*
 * Fetches the app configuration through the repository's config service and reports the outcome to
 * an AppConfigListener, switching to the main dispatcher before every callback.
 */
package com.gardenor.optimusprime.api

import com.gardenor.optimusprime.utils.AppConfigListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetAppConfigCoroutine(
    private val repository: OptimusRepository,
    private val listener: AppConfigListener
) {

    suspend fun run() {
        try {
            val response = repository.appConfigService.getAppConfig("", "").await()
            val appConfig = response.body()
            // Only HTTP 200 counts as success; any other status, or any exception while awaiting,
            // ends in onError.
            when {
                response.code() == 200 -> withContext(Dispatchers.Main) {
                    notifyAppConfigSuccess(listener, appConfig)
                }
                else -> withContext(Dispatchers.Main) { listener.onError() }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { listener.onError() }
        }

    }
}
