package com.gardenor.optimusprime.api

import android.content.Context
import androidx.lifecycle.LiveData
import com.gardenor.optimusprime.db.MyDatabase
import com.gardenor.optimusprime.model.GiftCard
import com.gardenor.optimusprime.model.RewardItems
import com.gardenor.optimusprime.model.RewardOrderItem
import com.gardenor.optimusprime.model.RewardsDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

public class OptimusRepository(
    private val apiService: APIService,
    private val appConfigService: AppConfigService,
    private val externalRequestService: ExternalRequestService,
    val database: MyDatabase

) : CoroutineScope {
    fun getLiveGiftCards(): LiveData<List<GiftCard>> {
        return database.giftCardsDao().getAllLive()
    }

    fun fetchRewards(context: Context, sessionId: String) {
        // Runs in this repository's own coroutine scope, not the caller's.
        launch {
            val rewardsAvailable = apiService
                .getRewardsAvailable(BodyGetRewards(false, sessionId))

            val rewardDao = database.rewardDao()

            try {
                // await() sits inside try, so a failed request shows an error instead of ending
                // the coroutine.
                val rewardsFeed = rewardsAvailable.await()
                val feed = rewardsFeed.body()

                if (feed != null && feed.isSuccess()) {

                    val rewardFeedContent = feed.singleData()

                    // The table is cleared only after a successful response, so a failed request
                    // keeps the old rows. If the feed has no reward items, the table is left
                    // empty.
                    rewardDao.clear()

                    RewardsDetails(rewardFeedContent.getRewardItems()).getRewardItems()?.let {

                        rewardDao.insert(it)

                    }
                }
            } catch (e: Exception) {
                displayErrorMessage(context, e)
            }
        }
    }

    fun getRewards(): LiveData<List<RewardItems>>{
       return database.rewardDao().getRewards()
    }

    fun fetchTransactionHistory(context: Context, sessionId: String) {

        launch {
            val transactionHistory = apiService
                .getTransactionHistory(
                    BodyGetTransactionHistory(
                        transactionHistoryCount = 50, userSessionId = sessionId
                    ))

            val rewardOrders = database.rewardOrdersDao()

            try {
                val rewardOrderFeeds = transactionHistory.await()
                val feed = rewardOrderFeeds.body()

                if (feed != null && feed.isSuccess()) {

                    rewardOrders.clear()

                    feed.data().map {
                        // Only orders with a non-null paidAmount are stored.
                        it.paidAmount?.let { _ ->
                            rewardOrders.insert(RewardOrderItem(it))
                        }
                    }
                }
            } catch (e: Exception) {
                displayErrorMessage(context, e)
            }
        }
    }

    fun getRewardOrders(): LiveData<List<RewardOrderItem>> {
        return database.rewardOrdersDao().getRewardOrders()
    }



    suspend fun clearRewardOrders(context: Context?){
        // The DAO clear runs on the IO dispatcher, off the caller's thread.
        withContext(Dispatchers.IO) {
            database.rewardOrdersDao().clear()
        }
    }

    companion object {
        @Volatile
        private var instance: OptimusRepository? = null

        fun get(apiService: APIService, appConfigService: AppConfigService, externalRequestService: ExternalRequestService, database: MyDatabase) =
            instance ?: synchronized(OptimusRepository::class) {
                instance ?: OptimusRepository(apiService, appConfigService, externalRequestService, database).also { instance = it }
            }
    }
}
