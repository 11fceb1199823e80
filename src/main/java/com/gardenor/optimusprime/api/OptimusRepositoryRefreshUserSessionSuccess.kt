/*
 * Applies a successful session refresh. It notifies the listener, marks the user connected and to
 * be reconnected at reopen in UserManager, then fetches bookings, rewards and transaction history
 * with the refreshed session id.
 */
package com.gardenor.optimusprime.api

import android.content.Context
import com.gardenor.optimusprime.api.feed.ConnexionDataFeed
import com.gardenor.optimusprime.api.feed.DataNetworkFeed
import com.gardenor.optimusprime.model.ConnectionData
import com.gardenor.optimusprime.utils.LoginListener
import com.gardenor.optimusprime.utils.UserManager

internal suspend fun OptimusRepository.refreshUserSessionSuccess(
    loginListener: LoginListener?,
    dataNetworkConnectionFeed: DataNetworkFeed<ConnexionDataFeed>,
    context: Context,
) {
    // The listener is notified before any of the UserManager calls below run.
    loginListener?.onSuccess(ConnectionData(dataNetworkConnectionFeed.singleData()))
    val userManager = UserManager(context)
    userManager.also {
        it.setConnectUserAtReopen(true)
        it.setConnected(true)
        it.connectUser(ConnectionData(dataNetworkConnectionFeed.singleData()))
    }
    // All three fetches take the memberSessionId from the refreshed feed and are called in this
    // order.
    this@refreshUserSessionSuccess.fetchBookingList(context = context, sessionId = dataNetworkConnectionFeed.singleData().memberSessionId)
    this@refreshUserSessionSuccess.fetchRewards(context = context, sessionId = dataNetworkConnectionFeed.singleData().memberSessionId)
    this@refreshUserSessionSuccess.fetchTransactionHistory(context = context, sessionId = dataNetworkConnectionFeed.singleData().memberSessionId)
}
