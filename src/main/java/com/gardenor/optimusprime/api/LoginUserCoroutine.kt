/*
 * Completes a login from a connection feed. It notifies the optional listener, stores the session
 * through a new UserManager, and then asks the repository to preload bookings, rewards,
 * transaction history and cards. The listener hears of success before any credentials are stored
 * or any preload starts.
 */
package com.gardenor.optimusprime.api

import android.content.Context
import com.gardenor.optimusprime.api.feed.ConnexionDataFeed
import com.gardenor.optimusprime.api.feed.DataNetworkFeed
import com.gardenor.optimusprime.model.ConnectionData
import com.gardenor.optimusprime.utils.LoginListener
import com.gardenor.optimusprime.utils.UserManager

class LoginUserCoroutine(
    private val loginListener: LoginListener?,
    private val networkFeed: DataNetworkFeed<ConnexionDataFeed>,
    private val context: Context,
    private val repository: OptimusRepository,
    private val loginUserInfo: LoginUserInfo

) {
    suspend operator fun invoke() {
        loginListener?.onSuccess(
            ConnectionData(
                networkFeed
                    .singleData()
            )
        )

        val userManager =
            UserManager(
                context
            )


        userManager.setConnectUserAtReopen(true)
        userManager.setConnected(true)
        // Identifier and password must both be non-null here. A null value throws
        // NullPointerException after the listener has already been told of success.
        userManager.setIdentifier(loginUserInfo.identifier!!)
        userManager.setPassword(loginUserInfo.password!!)
        userManager.connectUser(
            ConnectionData(
                networkFeed
                    .singleData()
            )
        )
        // The booking list uses the session id read back from UserManager after connectUser.
        // Rewards and transactions below use memberSessionId taken directly from the feed.
        val sessionId = userManager.getSessionId()

        // pre load booking list, rewards and transaction history

        repository.fetchBookingList(
            context,
            sessionId
        )

        repository.fetchRewards(
            context,
            networkFeed.singleData().memberSessionId
        )

        repository.fetchTransactionHistory(
            context,
            networkFeed.singleData().memberSessionId
        )

        repository.fetchCardsForLoggedUser(context)
        repository.fetchCardsDetailsForLoggedUser(context)
    }
}
