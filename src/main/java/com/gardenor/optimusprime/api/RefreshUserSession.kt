/*
 * Awaits a session-refresh request and routes its outcome to the login listener. A non-null body
 * flagged as success goes to refreshUserSessionSuccess on the main thread. A failed attempt that
 * used the refresh token clears the stored refresh token and reports failure. A failed attempt
 * without it clears the stored session ID and calls refreshUserSession again with
 * usingRefreshToken set to true. Any exception is reported through refreshUserSessionException.
 */
package com.gardenor.optimusprime.api

import android.content.Context
import android.util.Log
import com.gardenor.optimusprime.OptimusPrime
import com.gardenor.optimusprime.api.feed.ConnexionDataFeed
import com.gardenor.optimusprime.api.feed.DataNetworkFeed
import com.gardenor.optimusprime.utils.LoginListener
import com.gardenor.optimusprime.utils.UserManager
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import timber.log.Timber

internal suspend fun OptimusRepository.awaitRefreshUserSession(
    request: Deferred<Response<DataNetworkFeed<ConnexionDataFeed>>>,
    usingRefreshToken: Boolean,
    context: Context,
    loginListener: LoginListener
) {
    try {
        val response = request.await()
        Timber.d(response.toString())
        val networkFeed = response.body()
        when {
            // A null body, which Retrofit returns for non-2xx responses, is treated as a failure
            // here just like a body whose isSuccess is false.
            networkFeed != null && networkFeed.isSuccess -> {
                withContext(Dispatchers.Main) {
                    refreshUserSessionSuccess(loginListener, networkFeed, context)
                }
            }
            usingRefreshToken -> {
                Log.d("OptimusRepository", "refreshUser failed: removing memberRefreshToken ")
                UserManager(context).setMemberRefreshToken(OptimusPrime.NONE)

                withContext(Dispatchers.Main) {
                    refreshUserSessionFailure(response, loginListener)
                }
            }
            else -> {
                // This branch clears only the session ID and then retries on the current
                // dispatcher, without switching to the main thread first.
                Log.d("OptimusRepository", "refreshUser failed: removing sessionId ")
                // Removing old session ID in case of invalid session ID
                UserManager(context).setSessionId(OptimusPrime.NONE)
                // Retrying
                refreshUserSession(context, true, loginListener)
            }
        }
    } catch (e: Exception) {
        // Because the retry and the callbacks run inside the try, exceptions they throw also land
        // here.
        withContext(Dispatchers.Main) {
            refreshUserSessionException(e, loginListener)
        }
    }
}
