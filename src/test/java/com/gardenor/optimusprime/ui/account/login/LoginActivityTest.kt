/*
 * Runs the login screen against a local CinemaServer. logIn fills the identifier and password
 * fields, waits for the login button to become enabled, clicks it and returns the activity. A
 * correct password must finish the screen and leave a profile, a loyalty card and credentials that
 * a fresh UserManager can read. A wrong password must show the invalid-password toast and leave
 * the user disconnected.
 */
package com.gardenor.optimusprime.ui.account.login

import android.app.Application
import android.widget.EditText
import cinemastub.CinemaServer
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ScreenTexts.idleUntil
import com.gardenor.optimusprime.utils.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginActivityTest {

    companion object {
        /**
         * The server starts when the companion is initialised, and its URL is set as the
         * cinema.api.url system property.
         */
        val server: CinemaServer = CinemaServer.start(0).also { System.setProperty("cinema.api.url", it.url()) }
    }

    private fun logIn(password: String): LoginActivity {
        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.newIntent(context)).setup().get()
        val root = activity.window.decorView
        root.findViewById<EditText>(R.id.login).setText("jane@cinema.example")
        root.findViewById<EditText>(R.id.password).setText(password)
        // The button stays disabled until both fields are valid, as loginButtonClickable requires,
        // so the click waits for it.
        idleUntil { root.findViewById<android.view.View>(R.id.login_button).isEnabled }
        root.findViewById<android.view.View>(R.id.login_button).performClick()
        return activity
    }

    @Test
    fun memberLogsInAndIsRememberedAtTheNextStart() {
        val activity = logIn("Popcorn123")
        // Finishing alone does not prove the profile is stored, so both conditions are waited on.
        idleUntil { activity.isFinishing && UserManager(activity).getProfile() != null }

        assertTrue(activity.isFinishing)
        // A new UserManager reads what the login stored, the identifier and password decrypted.
        val user = UserManager(RuntimeEnvironment.getApplication())
        assertTrue(user.isConnected())
        assertEquals("Jane", user.getProfile()?.firstName)
        assertEquals("900100200300", user.getProfile()?.loyaltyCard?.cardNumber)
        assertEquals("jane@cinema.example", user.getIdentifier())
        assertEquals("Popcorn123", user.getPassword())
    }

    @Test
    fun wrongPasswordShowsTheErrorAndStaysLoggedOut() {
        val activity = logIn("wrong")
        // ShadowToast keeps the latest toast, which appears once the server's refusal is handled.
        idleUntil { ShadowToast.getLatestToast() != null }

        assertEquals(activity.getString(R.string.invalid_pwd_login), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertFalse(UserManager(activity).isConnected())
    }
}
