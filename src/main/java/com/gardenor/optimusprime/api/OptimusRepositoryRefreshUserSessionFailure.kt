/*
 * Parses a failed refresh response's error body as an APIError and tells the listener whether its
 * type is RefreshSessionFailed.
 */
package com.gardenor.optimusprime.api

import com.google.gson.Gson
import com.gardenor.optimusprime.api.feed.ConnexionDataFeed
import com.gardenor.optimusprime.api.feed.DataNetworkFeed
import com.gardenor.optimusprime.model.APIError
import com.gardenor.optimusprime.utils.LoginListener
import retrofit2.Response

internal suspend fun refreshUserSessionFailure(
    networkFeedUserSessionFailure: Response<DataNetworkFeed<ConnexionDataFeed>>,
    loginListener: LoginListener?
) {
    // let runs even when there is no error body, so error may be null and is read through ?.
    networkFeedUserSessionFailure.errorBody()?.string().let {
        //TODO: treat error
        val error = Gson().fromJson(it, APIError::class.java)
        loginListener?.onFailed(error?.type == "RefreshSessionFailed")
    }
}
