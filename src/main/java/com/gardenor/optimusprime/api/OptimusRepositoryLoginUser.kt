/*
 * Sends the login request, awaits the response and reports the outcome on the main thread. A
 * successful body goes to LoginUserCoroutine. An error body is parsed as an APIError for the
 * listener. Any thrown exception shows the invalid-password message.
 */
package com.gardenor.optimusprime.api

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.api.feed.ConnexionDataFeed
import com.gardenor.optimusprime.api.feed.DataNetworkFeed
import com.gardenor.optimusprime.model.APIError
import com.gardenor.optimusprime.utils.LoginListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun OptimusRepository.performLoginUser(
    loginUserInfo: LoginUserInfo,
    loginListener: LoginListener?,
    context: Context
) {
    Timber.d("Log in with : ${loginUserInfo.identifier}")
    val deferredResponse = this.apiService.loginWithUserInfo(loginUserInfo)
    try {
        deferredResponse.await().run {
            Timber.d(this.toString())
            // Success requires a non-null body whose isSuccess is true; a missing body or a false
            // flag falls through to the error branch.
            if (this.body()?.isSuccess == true) {
                withContext(Dispatchers.Main) {
                    // The body is cast to the connection feed type, and LoginUserCoroutine is
                    // built with this repository and the original credentials, then invoked at
                    // once.
                    LoginUserCoroutine(loginListener, this@run.body() as DataNetworkFeed<ConnexionDataFeed>, context, this@performLoginUser, loginUserInfo)()
                }
            } else {
                withContext(Dispatchers.Main) {
                    this@run.errorBody()?.string().let {
                        val error = Gson().fromJson(it, APIError::class.java)
                        // The listener gets true only for MustChangePasswordException, and that
                        // case skips the generic invalid-password message.
                        loginListener?.onFailed(error?.type == "MustChangePasswordException")
                        if (error?.type != "MustChangePasswordException") {
                            displayErrorMessage(context, context.getString(R.string.invalid_pwd_login))
                        }

                    }
                }
            }
        }
    } catch (e: Exception) {//every exception except API error will be caught here like ServerError, Connection & Timeout Exception...
        withContext(Dispatchers.Main) {
            displayErrorMessage(context, context.getString(R.string.invalid_pwd_login))
            Log.e("loginError", e.stackTraceToString())
            loginListener?.onFailed()
        }
    }
}
