/*
 * Runs repository calls against the local cinema API stub and checks what ends up in Room and
 * LiveData. After a login it checks the account's favourites, tickets, gift cards, card balance,
 * rewards and reward orders. A second test checks the details of one movie and one event, and the
 * emergency list. Blocking work runs on Dispatchers.IO while the test thread keeps draining the
 * main looper, so callbacks posted there are delivered. Each test also asserts that no toast was
 * shown.
 */
package com.gardenor.optimusprime.api

import android.app.Application
import android.os.Looper
import cinemastub.CinemaServer
import com.gardenor.optimusprime.model.ConnectionData
import com.gardenor.optimusprime.utils.BasicListener
import com.gardenor.optimusprime.utils.GenericListener
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.LoginListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoryAccountTest {

    companion object {
        /**
         * A companion property is a static field of the test class, so the stub starts once, when
         * the class is initialized and before any test. Its address is therefore set before the
         * repository is first used.
         */
        val server: CinemaServer = CinemaServer.start(0).also { System.setProperty("cinema.api.url", it.url()) }
    }

    /**
     * done is checked before each round, so a wait that has already finished costs nothing. After
     * 10 seconds the loop simply returns, and the assertions that follow report the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun offMain(block: suspend () -> Unit) {
        var done = false
        // The flag is set only after block returns, so a block that throws leaves it false and the
        // wait runs its full 10 seconds.
        kotlinx.coroutines.GlobalScope.launch(Dispatchers.IO) { block(); done = true }
        // The main looper keeps being drained while the block runs on IO, so work the block posts
        // to the main thread still runs. A runBlocking call here would stall that queue until the
        // block finished.
        idleUntil { done }
    }

    @Test
    fun accountDataFillsRoom() {
        val context = RuntimeEnvironment.getApplication()
        val repository = InjectorUtils.provideRepository(context)
        var result: String? = null
        repository.loginUser(context, LoginUserInfo("jane@cinema.example", "Popcorn123"), null, object : LoginListener {
            override fun onSuccess(connexionData: ConnectionData) { result = "ok" }
            override fun onFailed(hasToChangePassword: Boolean?) { result = "failed" }
        })
        idleUntil { result != null }
        // The extra pause and idle let anything still pending from the login run before the next
        // fetches start.
        Thread.sleep(1500); shadowOf(Looper.getMainLooper()).idle()
        offMain {
            repository.fetchTheaters(context)
            repository.fetchAllAccountData(context)
        }
        Thread.sleep(1500); shadowOf(Looper.getMainLooper()).idle()
        var cardsDone = false
        offMain {
            repository.fetchCardsForLoggedUser(context, object : BasicListener { override fun onFinish() { cardsDone = true } })
        }
        var balance: String? = null
        offMain {
            repository.fetchCardBalance(context, "6001000011112222", object : GenericListener {
                override fun onSuccess() { balance = "ok" }
                override fun onFail() { balance = "fail" }
            })
        }
        // offMain only waited for the fetch calls to return. This idle delivers any listener calls
        // they left queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ok", balance)
        assertTrue(cardsDone)
        runBlocking(Dispatchers.IO) {
            assertEquals(listOf(7814, 7822), repository.getFavouriteIds().sorted())
            assertTrue(repository.getTickets().isNotEmpty())
            assertEquals(listOf("6001000011112222", "7002000055556666"), repository.getGiftCards().map { it.number }.sorted())
        }
        var rewards: List<Any>? = null
        // observeForever has to be called on the main thread, which under Robolectric is the test
        // thread.
        repository.rewards.observeForever { rewards = it }
        var orders: List<Any>? = null
        repository.rewardOrders.observeForever { orders = it }
        idleUntil { !rewards.isNullOrEmpty() && !orders.isNullOrEmpty() }
        assertTrue(!rewards.isNullOrEmpty() && !orders.isNullOrEmpty())
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun movieEventAndEmergencyDetails() {
        val context = RuntimeEnvironment.getApplication()
        val repository = InjectorUtils.provideRepository(context)
        // The movie and event ids are read from the stored lists, so those lists are fetched
        // first.
        runBlocking(Dispatchers.IO) { repository.fetchNowPlayingMovies(context); repository.fetchEvents(context) }
        val movieId = runBlocking(Dispatchers.IO) { repository.getNowPlayingMovies().first().id }
        val eventId = runBlocking(Dispatchers.IO) { repository.getEvents().first().id }
        var movieDone = false; var eventDone = false
        repository.fetchSingleMovie(context, movieId, object : BasicListener { override fun onFinish() { movieDone = true } })
        repository.fetchSingleEvent(context, eventId, object : BasicListener { override fun onFinish() { eventDone = true } })
        repository.fetchEmergencies(context)
        idleUntil { movieDone && eventDone }
        // fetchEmergencies has no listener to wait on, so a fixed pause and an idle give it time
        // before the checks.
        Thread.sleep(500); shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowToast.getTextOfLatestToast())
        runBlocking(Dispatchers.IO) {
            assertTrue(!repository.getMovieById(movieId)?.synospsis.isNullOrEmpty())
            assertTrue(repository.database.eventDao().getEventById(eventId).bookingUrl.isNotEmpty())
            assertTrue(repository.database.emergenciesDao().getAll().isNotEmpty())
        }
    }
}
