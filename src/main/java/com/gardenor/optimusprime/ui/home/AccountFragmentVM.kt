/*
 * Holds the state for an account screen: connection and loyalty flags, points, rewards, reward
 * orders and tickets, mostly as LiveData chained with map and switchMap from repository sources
 * and from userConnected. Setting userConnected again re-reads the stored profile for points and
 * point balances. Most click handlers only fire SingleLiveEvent signals for the screen to act on.
 * The film reminder toggle and the account fetch run in viewModelScope on the IO dispatcher, and
 * reward orders are shown one page at a time through showMoreRewardOrders.
 */
package com.gardenor.optimusprime.ui.home

import android.app.Application
import android.content.Context
import android.view.View
import androidx.compose.foundation.pager.PagerState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.gardenor.optimusprime.OptimusPrime
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.api.OptimusRepository
import com.gardenor.optimusprime.db.MyDatabase
import com.gardenor.optimusprime.model.Booking
import com.gardenor.optimusprime.model.MemberPointsTypeBalances
import com.gardenor.optimusprime.model.RewardItems
import com.gardenor.optimusprime.model.RewardOrderItem
import com.gardenor.optimusprime.ui.common.BaseViewModel
import com.gardenor.optimusprime.utils.Prefs
import com.gardenor.optimusprime.utils.UserManager
import com.gardenor.optimusprime.utils.Utils
import com.gardenor.optimusprime.utils.Utils.Companion.displayDateWithDash
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent
import com.gardenor.optimusprime.utils.livedata.call
import com.gardenor.optimusprime.utils.notifications.createAllMovieReminders
import com.gardenor.optimusprime.utils.notifications.removeAllMovieReminders
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import kotlin.math.roundToInt

class AccountFragmentVM(
    application: Application,
    repository: OptimusRepository,
    val loadingUserAccount: LiveData<Boolean>
) : BaseViewModel(application) {
    private val appContext = application.applicationContext
    private val repo = repository
    var displayWarningMessage = false
    var clickOnSignupButton = SingleLiveEvent<Unit>()
    var clickOnLoginButton = SingleLiveEvent<Unit>()
    var clickOnGetTicket = SingleLiveEvent<Unit>()
    var clickOnSubscribeLoyalty = SingleLiveEvent<Unit>()
    var clickOnShowRewards = SingleLiveEvent<Unit>()
    var clickOnNotification = SingleLiveEvent<Unit>()
    var clickOnManageMyCards = SingleLiveEvent<Unit>()
    var clickOnMyInfos = SingleLiveEvent<Unit>()
    var clickOnAllMyTickets = SingleLiveEvent<Unit>()
    var clickOnTicket = SingleLiveEvent<String>()
    var clickOnReloadCard = SingleLiveEvent<Unit>()
    var reloadUrl: String? = ""
    /**
     * Computed once at construction from reloadUrl, which starts as "", so this is 1f; assigning
     * reloadUrl later does not update it.
     */
    var sumWeight = if (reloadUrl?.isEmpty() == true) 1f else 2f
    /**
     * Also fixed at construction: GONE, since reloadUrl starts empty.
     */
    var visibilityReloadCardButton = if (reloadUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
    val warningVisible = false
    /**
     * Holds the connection state read at construction; each later value set here makes the derived
     * profile values re-read the profile.
     */
    var userConnected = MutableLiveData<Boolean>().apply { value = UserManager(application).isConnected() }
    /**
     * Falls back to 0 when there is no profile or no member points.
     */
    var pointsTotal: LiveData<Int> =
        userConnected.map { UserManager(application).getProfile()?.memberPoints?.pointsTotal ?: 0 }
    var rewardList: LiveData<List<RewardItems>> = repository.rewards
    var rewardsMaxCost: MutableLiveData<Int> = MutableLiveData(0)

    val rewardOrdersPaginationSize: Int = 10
    var rewardOrdersListSize = MutableLiveData(rewardOrdersPaginationSize)
    var rewardOrdersList: LiveData<List<RewardOrderItem>> = repository.rewardOrders
    /**
     * switchMap re-subscribes with the new size, so with a size of 20 and 15 orders all 15 are
     * shown.
     */
    var rewardOrdersDisplayedList = rewardOrdersListSize.switchMap { orderSize ->
        rewardOrdersList.map { it.take(orderSize) }
    }
    /**
     * Gives null, not 0, for an empty list; otherwise sums currently available entitlements. As a
     * side effect it raises rewardsMaxCost, which is never lowered, and this only runs while
     * something observes this LiveData.
     */
    var availableRewardsCount = rewardList.map { rewards ->
        if (rewards.isNullOrEmpty()) return@map null
        rewards.sumOf { r ->
            val ent = r.entitlement?.currentlyAvailable ?: 0
            // toInt truncates, so a cost of 149.9 counts as 149.
            rewardsMaxCost.value = maxOf(r.pointsCost.toInt(), rewardsMaxCost.value ?: 0)
            ent
        }
    }
    /**
     * Starts at 0, so any non-negative point total counts as exceeding until a reward cost is
     * recorded.
     */
    var pointsExceedsHighestReward: LiveData<Boolean> = rewardsMaxCost.switchMap { highestCost ->
        pointsTotal.map { pts -> pts >= highestCost }
    }
    var pointsTitle: String = getString(application, R.string.my_points)

    /**
     * Null when no reward is flagged for the progress bar, which drives the defaults below.
     */
    var topReward: LiveData<RewardItems?> =
        rewardList.map { list ->
            list?.firstOrNull { it.isDisplayedInProgressBar }
        }

    var topRewardCost: LiveData<Int> = topReward.map { it?.pointsCost?.roundToInt() ?: 0 }
    var topRewardProgressPoints: LiveData<Int> =
        topReward.map { it?.entitlement?.pointsToNext?.roundToInt() ?: 0 }
    var topRewardName: LiveData<String> = topReward.map { r ->
        return@map r?.displayName ?: getString(application.applicationContext, R.string.reward)
    }
    /**
     * Fraction of the cost already earned: with cost 200 and 50 points left, (200 - 50) / 200 =
     * 0.75. With no positive cost, a reward that is currently available gives 1, otherwise 0. The
     * clamp then maps 0.95 to 0.92 and 0 or any negative value to 0.02.
     */
    var topRewardProgress: LiveData<Float> = topReward.switchMap { reward ->
        topRewardProgressPoints.map { pointsLeft ->
            val cost = reward?.pointsCost ?: 0f
            when {
                cost > 0f -> (cost - pointsLeft) / cost
                (reward?.entitlement?.currentlyAvailable ?: 0) > 0 -> 1f
                else -> 0f
            }
        }
    }.map { p ->
        // Unless the reward is reached, keep the bar between slightly started and not quite full
        if (p == 1f) p else p.coerceIn(0.02f, 0.92f)
    }
    var topRewardImgUrl = topReward.map { it?.imageUrl }
    val hasFidelity =
        MutableLiveData<Boolean>().apply { value = UserManager(application).hasLoyaltyAccount() }
    val joinProgramText = R.string.join_loyalty
    val buttonRewardsText = R.string.more_info
    val starColorIsPrimary = false
    // The query keeps the whole day of that time (DATE()): tickets past by 3 hours are left out here
    var lastTickets: LiveData<List<Booking>> = repository.getLiveFutureTickets(
        Utils.apiDateFormat.format(Utils.now(-3).time)
    ).map { tickets -> tickets.filterNot { it.isPast3HoursTicket() } }
    /**
     * Takes all tickets, not only future ones, keeping those past by 3 hours.
     */
    var pastTickets: LiveData<List<Booking>> =
        repository.getLiveTickets().map { tickets -> tickets.filter { it.isPast3HoursTicket() } }
    var visibilityEmptyView = lastTickets.map { it.isEmpty() }
    val visibilityViewAll = lastTickets.map { it.isNotEmpty() }
    val warningLabel = getString(application, R.string.refund_policy_everywhere)
    var memberPointsTypeBalance: LiveData<ArrayList<MemberPointsTypeBalances>?> =
        userConnected.map {
            UserManager(application).getProfile()?.memberPoints?.memberPointsTypeBalances
        }

    /**
     * Only the first balance's expiry date is used.
     */
    var expirationDateApi: LiveData<String?> = memberPointsTypeBalance.map { balances ->
        if (!balances.isNullOrEmpty()) return@map balances[0].expiryDate
        return@map null
    }
    /**
     * An empty string stands in when there is no expiry date.
     */
    var dateExpirationToDisplay = expirationDateApi.map { date ->
        return@map date?.let {
            it.displayDateWithDash()
        } ?: ""
    }
    /**
     * Whenever userConnected emits, this gives false, as do the other constant maps below.
     */
    val displayFidelityProgram: LiveData<Boolean> =
        userConnected.map { false }
    val displayProposalToJoinLoyalty: LiveData<Boolean> =
        userConnected.map { false }
    val displayRewardsAlone = false
    val cardLabel: String = Utils.getCardMenuLabel(application)
    var displayLoginSignup = userConnected.map { false }
    /**
     * True only if the ticketing mode constant equals the literal "webview".
     */
    var displayMyInfo = userConnected.map {
        "webview" == OptimusPrime.TICKETING_MODE_NATIVE
    }
    var displayManageMyCards = userConnected.map { false }
    var displayPushNotifications = true
    /**
     * Starts from the stored preference; clickOnFilmReminder keeps both in step.
     */
    var filmReminder: MutableLiveData<Boolean> = MutableLiveData(Prefs(appContext).filmReminder)

    fun onClickRewards() {
        clickOnShowRewards.call()
    }


    fun onPushNotificationClick() {
        clickOnNotification.call()
    }


    fun onClickLoginButton() {
        clickOnLoginButton.call()
    }

    fun onTicketClick() {
        clickOnGetTicket.call()
    }

    fun onClickSignupButton() {
        clickOnSignupButton.call()
    }

    /**
     * Does nothing while hasFidelity has no value; members see rewards, others the subscribe flow.
     */
    fun onClickLoyalty() {
        hasFidelity.value?.let {
            if (it) clickOnShowRewards.call() else clickOnSubscribeLoyalty.call()
        }
    }

    /**
     * scrollToPage suspends, so it runs in viewModelScope and is cancelled when the view model is
     * cleared.
     */
    fun scrollToPageZero(pagerState: PagerState) {
        viewModelScope.launch { pagerState.scrollToPage(0) }
    }

    fun onClickReloadCard() {
        clickOnReloadCard.call()
    }

    fun onManageMyCardsClick() {
        clickOnManageMyCards.call()
    }

    fun onMyInfosClick() {
        clickOnMyInfos.call()
    }

    fun onSeeAllMyTicketsClick() {
        clickOnAllMyTickets.call()
    }

    fun showMoreRewardOrders() {
        // Adds one page of 10; a missing value counts as 0.
        rewardOrdersListSize.value = (rewardOrdersListSize.value ?: 0) + rewardOrdersPaginationSize
    }

    fun clickOnFilmReminder() {
        // postValue is used because this runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // Flips the stored state, so every click toggles whatever was last saved.
            val newReminderState = !Prefs(appContext).filmReminder
            filmReminder.postValue(newReminderState)
            Prefs(appContext).filmReminder = newReminderState
            // Tickets from today's date onward get reminders created or removed to match the new
            // state; a null result is treated as an empty list.
            val tickets = MyDatabase.get(appContext).bookingDao()
                .getFutureTicketsService(Utils.apiDateFormat.format(Calendar.getInstance().time))

            if (newReminderState) createAllMovieReminders(appContext, tickets.orEmpty())
            else removeAllMovieReminders(appContext, tickets.orEmpty())
        }
    }

    fun fetchAllAccountData(context: Context) {
        // The repository does the fetching; the LiveData fed from the repository's sources pick up
        // the results.
        viewModelScope.launch(Dispatchers.IO) {
            repo.fetchAllAccountData(context)
        }
    }
}
