/*
 * Tests the card holder screen against a local CinemaServer. Each test first logs a member in
 * through the repository, then opens CardHolderActivity and waits on the fragment's view model
 * until its cards arrive. The tests check the card list with balances and visibility flags,
 * removal of a gift card after the delete dialog is confirmed, and that the pager holds all cards
 * and opens on the number given in the intent. Logging in must finish before the screen opens,
 * since the waits rely on data the login stores.
 */
package com.gardenor.optimusprime.ui.account.cardholder

import android.app.Application
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import cinemastub.CinemaServer
import com.gardenor.optimusprime.ScreenTexts.idleUntil
import com.gardenor.optimusprime.api.LoginUserInfo
import com.gardenor.optimusprime.model.ConnectionData
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.LoginListener
import com.gardenor.optimusprime.utils.UserManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardHolderActivityTest {

    companion object {
        /**
         * The server starts when the companion is initialised, and its URL is published as the
         * cinema.api.url system property for code that reads it.
         */
        val server: CinemaServer = CinemaServer.start(0).also { System.setProperty("cinema.api.url", it.url()) }
    }

    private fun logIn() {
        val context = RuntimeEnvironment.getApplication()
        // The listener ignores both outcomes; success is detected instead by the stored profile
        // gaining a loyalty card.
        InjectorUtils.provideRepository(context).loginUser(context, LoginUserInfo("jane@cinema.example", "Popcorn123"), null, object : LoginListener {
            override fun onSuccess(connexionData: ConnectionData) {}
            override fun onFailed(hasToChangePassword: Boolean?) {}
        })
        idleUntil { UserManager(context).getProfile()?.loyaltyCard != null }
    }

    @Test
    fun aMemberSeesTheLoyaltyCardThenHerCardsFromTheServerWithTheirBalances() {
        val context = RuntimeEnvironment.getApplication()
        logIn()

        val activity = Robolectric.buildActivity(CardHolderActivity::class.java, CardHolderActivity.newIntent(context)).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("card_holder") as CardHolderFragment
        // Three cards are expected: the loyalty card, then two gift cards.
        idleUntil { fragment.binding.viewModel?.allCards?.value?.size == 3 }

        // The loyalty card has no balance, so it pairs with null, while the two gift cards carry
        // 5000 and 5.
        assertEquals(listOf("900100200300" to null, "6001000011112222" to 5000, "7002000055556666" to 5),
            fragment.binding.viewModel!!.allCards.value!!.map { it.number to it.balance })
        assertEquals(true, fragment.binding.viewModel!!.cardHolderVisible.value)
        assertEquals(false, fragment.binding.viewModel!!.emptyCardHolderVisible.value)
    }

    @Test
    fun aConfirmedDeletionTakesTheGiftCardOutOfTheList() {
        val context = RuntimeEnvironment.getApplication()
        val crashes = ArrayList<Throwable>()
        // Exceptions thrown on other threads, such as background work after the deletion, are
        // collected here instead of going unnoticed; the test ends by requiring the list to be
        // empty.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        logIn()

        val activity = Robolectric.buildActivity(CardHolderActivity::class.java, CardHolderActivity.newIntent(context)).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("card_holder") as CardHolderFragment
        idleUntil { fragment.binding.viewModel?.allCards?.value?.size == 3 }
        // Opens the confirmation dialog for the last gift card; its positive button confirms the
        // deletion.
        fragment.popupDeleteCard("7002000055556666")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        idleUntil { fragment.binding.viewModel?.allCards?.value?.size == 2 }
        // The remaining cards keep their order.
        assertEquals(listOf("900100200300", "6001000011112222"), fragment.binding.viewModel!!.allCards.value!!.map { it.number })
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun thePagerHoldsTheLoyaltyCardThenTheGiftCardsAndOpensOnTheOneAsked() {
        val context = RuntimeEnvironment.getApplication()
        logIn()

        // The second card's number is passed, so the pager should open on index 1.
        val activity = Robolectric.buildActivity(CardHolderActivity::class.java, CardHolderActivity.newIntent(context, "6001000011112222")).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("card_holder") as CardHolderFragment
        val pager = fragment.binding.viewPagerCardHolder
        // Both the adapter count and the current page are waited on, since the page can only be
        // chosen once the cards have loaded.
        idleUntil { pager.adapter?.count == 3 && pager.currentItem == 1 }

        assertEquals(listOf("900100200300", "6001000011112222", "7002000055556666"), fragment.binding.viewModel!!.allCards.value!!.map { it.number })
        assertEquals(3, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
    }
}
