/*
 * Tests ManageMyCardsActivity against the CinemaServer stub. addCard opens the screen, waits for
 * the add-card fragment under the "gift_card" tag, fills its view model and calls
 * onClickValidation. A card known to the server must finish the screen with RESULT_OK and leave
 * its balance in the database, while an unknown one gets a toast and is not stored. Another test
 * seeds a stored card and checks the list opened with an amount. The last test holds back disk
 * work with a latch so that the count answers while the screen is stopped.
 */
package com.gardenor.optimusprime.ui.payment.giftcard

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import cinemastub.CinemaServer
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ScreenTexts.idleUntil
import com.gardenor.optimusprime.ScreenTexts.texts
import com.gardenor.optimusprime.db.MyDatabase
import com.gardenor.optimusprime.model.AmountGiftCard
import com.gardenor.optimusprime.model.GiftCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManageMyCardsActivityTest {

    companion object {
        /**
         * Started when the test class is initialized, so the URL property is set before any screen
         * reads it.
         */
        val server: CinemaServer = CinemaServer.start(0).also { System.setProperty("cinema.api.url", it.url()) }
    }

    /**
     * The fields are set on the view model directly, and the validation is triggered without a
     * click.
     */
    private fun addCard(number: String): ManageMyCardsActivity {
        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(ManageMyCardsActivity::class.java, ManageMyCardsActivity.newIntent(context)).setup().get()
        // The fragment is added asynchronously, so the cast below waits until it is the add-card
        // one.
        idleUntil { activity.supportFragmentManager.findFragmentByTag("gift_card") is AddGiftCardFragment }
        val fragment = activity.supportFragmentManager.findFragmentByTag("gift_card") as AddGiftCardFragment
        fragment.binding.viewModel!!.cardName.value = "Mine"
        fragment.binding.viewModel!!.numberCard.value = number
        fragment.binding.viewModel!!.onClickValidation()
        return activity
    }

    @Test
    fun aCardTheServerKnowsIsKeptWithItsBalance() {
        val activity = addCard("6001000011112222")
        // Finishing is the sign that the server accepted the card.
        idleUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val dao = MyDatabase.get(activity).balanceGiftCardDao()
        // The DAO read runs on the IO dispatcher, off the main thread; the stored amount is
        // expected to be 5000.
        assertEquals(5000, runBlocking(Dispatchers.IO) { dao.getBalanceForCardDirect("6001000011112222") }?.amount)
    }

    @Test
    fun atCheckoutTheStoredCardsAreListedWithTheirBalanceBesideTheAddRow() {
        val context = RuntimeEnvironment.getApplication()
        val db = MyDatabase.get(context)
        // Card and balance are stored on a joined thread before the screen is built.
        Thread {
            db.giftCardsDao().insert(GiftCard("6001000011112222", 1, "giftcard", "Mine"))
            db.balanceGiftCardDao().insert(AmountGiftCard("6001000011112222", 5000, 2, "USD"))
        }.apply { start(); join() }
        // This overload takes an amount, 20.0 here; the test name ties it to checkout.
        val activity = Robolectric.buildActivity(ManageMyCardsActivity::class.java, ManageMyCardsActivity.newIntent(context, 20.0)).setup().get()

        idleUntil { texts(activity.window.decorView).contains(context.getString(R.string.add_card)) }
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Mine", context.getString(R.string.add_card))))
        // The stored 5000 is expected to appear as an amount starting with "$50".
        assertTrue(shown.toString(), shown.any { it.startsWith("$50") })
    }

    @Test
    fun anUnknownCardIsRefused() {
        val activity = addCard("6009999999999999")
        val notFound = activity.getString(R.string.error_no_card_found)
        // The toast is the only sign that the card was refused.
        idleUntil { ShadowToast.showedToast(notFound) }

        assertTrue(ShadowToast.showedToast(notFound))
        val dao = MyDatabase.get(activity).giftCardsDao()
        // The refusal must leave no row for that number.
        idleUntil { runBlocking(Dispatchers.IO) { dao.getCardByNumber("6009999999999999") } == null }
        assertNull(runBlocking(Dispatchers.IO) { dao.getCardByNumber("6009999999999999") })
    }

    @Test
    fun leftWhileTheCardsAreCountedTheScreenOpensItsPageOnReturn() {
        // The count answers only once the screen is stopped with its state saved
        val counted = CountDownLatch(1)
        // Every disk task sent through ArchTaskExecutor now runs on its own thread, which waits on
        // the latch, so nothing from disk answers until countDown.
        ArchTaskExecutor.getInstance().setDelegate(object : DefaultTaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = Thread { counted.await(); runnable.run() }.start()
        })
        try {
            val controller = Robolectric.buildActivity(ManageMyCardsActivity::class.java, ManageMyCardsActivity.newIntent(RuntimeEnvironment.getApplication())).setup()
            // With the state saved and the activity stopped, the answer arrives at a moment when a
            // fragment transaction could not be committed.
            controller.pause().saveInstanceState(Bundle()).stop()
            // Releases the held disk tasks while the screen is stopped.
            counted.countDown()
            val activity = controller.get()
            // The loading view goes GONE once the count has been answered.
            idleUntil { activity.findViewById<View>(R.id.loading_list_gift_cards).visibility == View.GONE }

            // On return, the page that could not be opened while stopped is expected to appear.
            controller.restart().resume()
            idleUntil { activity.supportFragmentManager.findFragmentByTag("gift_card") is AddGiftCardFragment }
            assertTrue(activity.supportFragmentManager.findFragmentByTag("gift_card") is AddGiftCardFragment)
        } finally {
            // Puts back the default executor, so later tests get normal disk threads even if this
            // one fails.
            ArchTaskExecutor.getInstance().setDelegate(null)
        }
    }
}
