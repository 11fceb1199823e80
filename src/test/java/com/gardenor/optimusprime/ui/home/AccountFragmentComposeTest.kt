/*
 * Robolectric test of the account tab for a logged-in member. It logs in through the repository,
 * then opens MainActivity on "myaccount". It checks that the member's name, points and card number
 * are shown. It then goes from TICKETS through "My bookings" to the HISTORY tab, which lists the
 * member's past orders from the server. Last, it logs out and checks that the login form comes
 * back and that UserManager reports no connection.
 */
package com.gardenor.optimusprime.ui.home

import android.app.Application
import cinemastub.CinemaServer
import com.gardenor.optimusprime.ScreenTexts.click
import com.gardenor.optimusprime.ScreenTexts.idleUntil
import com.gardenor.optimusprime.ScreenTexts.selected
import com.gardenor.optimusprime.ScreenTexts.texts
import com.gardenor.optimusprime.api.LoginUserInfo
import com.gardenor.optimusprime.model.ConnectionData
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.LoginListener
import com.gardenor.optimusprime.utils.UserManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// Tall enough that the history list composes every order row (a LazyColumn composes only what is in view).
@Config(application = Application::class, qualifiers = "h1000dp")
class AccountFragmentComposeTest {

    companion object {
        /**
         * One server per class, with the property set before any screen or repository call.
         */
        val server: CinemaServer = CinemaServer.start(0).also { System.setProperty("cinema.api.url", it.url()) }
    }

    @Test
    fun memberSeesNameCardPointsAndHistoryThenLogsOut() {
        val context = RuntimeEnvironment.getApplication()
        // The listener ignores both outcomes; the test instead waits until the login has stored
        // the profile.
        InjectorUtils.provideRepository(context).loginUser(context, LoginUserInfo("jane@cinema.example", "Popcorn123"), null, object : LoginListener {
            override fun onSuccess(connexionData: ConnectionData) {}
            override fun onFailed(hasToChangePassword: Boolean?) {}
        })
        // Waits until the profile saved by the login has a loyalty card.
        idleUntil { UserManager(context).getProfile()?.loyaltyCard != null }

        val activity = Robolectric.buildActivity(MainActivity::class.java, MainActivity.newIntent(context, "myaccount")).setup().get()
        val root = activity.window.decorView
        // The card number is awaited first, because the member's data arrives after the screen is
        // built.
        idleUntil { texts(root).any { it.contains("900100200300") } }
        val shown = texts(root)
        assertTrue(shown.toString(), shown.any { it.contains("Jane") })
        assertTrue(shown.toString(), shown.any { it.contains("1400") })
        assertTrue(shown.toString(), shown.any { it.contains("900100200300") })

        // "My bookings" under the tickets leads to the history tab, which lists the member's past
        // orders from the server.
        assertTrue(click(root, "TICKETS"))
        // Tab changes take effect asynchronously, so each selection is awaited before the next
        // click.
        idleUntil { selected(root, "TICKETS") }
        assertTrue(click(root, "My bookings"))
        idleUntil { selected(root, "HISTORY") }
        assertTrue(selected(root, "HISTORY"))
        // History rows come from the server; the Night Freight row is awaited before the whole
        // list is checked.
        idleUntil { texts(root).contains("1x Adult - Night Freight") }
        val history = texts(root)
        // The history holds ticket orders and also a reward row and a points row.
        assertTrue(history.toString(), history.containsAll(listOf("2x Adult - Paper Planets", "Reward: Free popcorn", "+500", "1x Adult - Night Freight")))

        // Log out from the account tab: the member's data goes and the login form comes back.
        assertTrue(click(root, "LOG OUT"))
        idleUntil { texts(root).contains("LOG IN") }
        // Logging out clears the connection in UserManager, not only the screen.
        assertFalse(UserManager(context).isConnected())
        assertTrue(texts(root).contains("LOG IN"))
    }
}
