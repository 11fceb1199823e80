package com.gardenor.optimusprime.api

import android.content.Context
import com.gardenor.optimusprime.api.feed.CompatibilityFeed
import com.gardenor.optimusprime.model.PersonnalizedUrl
import com.gardenor.optimusprime.utils.AppConfigListener
import com.gardenor.optimusprime.utils.BasicStringListener
import com.gardenor.optimusprime.utils.CompatibilityListener
import com.gardenor.optimusprime.utils.Utils
import com.gardenor.util.application.AppsUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class OptimusRepository : CoroutineScope {
    private val apiService: APIService

    fun getTicketingUrlForMember(showtimeId: String, memberRefreshToken: String, context: Context, listener: BasicStringListener?) {
        launch {
            val request = apiService.getTicketingUrlForMember(BodyTicketingUrlForMember(showtimeId, memberRefreshToken))
            try {
                val response = request.await()
                val dataNetworkFeed = response.body()
                if (dataNetworkFeed != null && dataNetworkFeed.isSuccess) {
                    // A singleData() that is not a PersonnalizedUrl throws here; the catch below
                    // then reports onFailed.
                    listener?.onSuccess((dataNetworkFeed.singleData() as PersonnalizedUrl).url)
                } else {
                    listener?.onFailed()
                }
            } catch (e : Exception) {
                // The error is shown before the listener hears of the failure.
                displayErrorMessage(context, e)
                listener?.onFailed()
            }
        }
    }

    fun checkCompatibility(context: Context, listener: CompatibilityListener) {
        launch {
            // checkCompatibility() already returns a Deferred, so request.await() yields that
            // Deferred and deferred.await() yields the actual response.
            val request = async { apiService.checkCompatibility() }
            val deferred = request.await()
            // Starts true, so a failed call, an unsuccessful body or a null minimumVersion all let
            // the listener continue.
            var canContinue = true
            try {
                val response = deferred.await()
                Timber.d("TAG_ACF ${response}")
                val dataNetworkFeed = response.body()
                if (dataNetworkFeed != null && dataNetworkFeed.isSuccess) {
                    val apiParam = (dataNetworkFeed.singleData() as CompatibilityFeed).minimumVersion
                    if (apiParam != null) {
                        Timber.d("TAG_ACF buildconfig -> ${AppsUtil.getVersionName(context)}")
                        Timber.d("TAG_ACF apiParam -> $apiParam")
                        canContinue = Utils.compareVersions(apiParam, AppsUtil.getVersionName(context))
                    }
                } else handleError(context, dataNetworkFeed?.error(), response.raw())

            } catch (e: Exception) {
                displayErrorMessage(context, e)
            } finally {
                // The listener is always notified on the main thread, whatever the outcome
                withContext(Dispatchers.Main) {
                    checkCompatibilityResult(canContinue, listener)
                }
            }
        }
    }

    // fetch theaters without a location
    suspend fun fetchTheaters(context: Context) {
        // Both null arguments mean no location filter.
        fetchTheaters(context,null,null)
    }

    fun getAppConfig(appConfigListener: AppConfigListener) {
        launch {
            withContext(Dispatchers.IO) {
                fetchAppConfig(appConfigListener)
            }
        }
    }

    companion object {
        // Singleton instantiation
        @Volatile
        private var INSTANCE: OptimusRepository? = null
        fun getInstance() =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: OptimusRepository().also { INSTANCE = it }
            }
    }
}
