/*
 * Checks that LoginActivity sets fromSignup when its intent carries the FROM_SIGNUP flag alongside
 * FLAG_ACTIVITY_NEW_TASK, so the flag has to be tested as a bit and not by comparing all flags.
 */
package com.gardenor.optimusprime.ui.account.signup

import android.app.Application
import android.content.Intent
import com.gardenor.optimusprime.ui.account.login.LoginActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignupTest {

    @Test
    fun theLoginOpenedAtTheEndOfSignUpKnowsItComesFromThere() {
        val context = RuntimeEnvironment.getApplication()
        // As the sign-up page starts it, with the flags the system may add.
        val intent = LoginActivity.newIntent(context).addFlags(SignupWebviewFragment.FROM_SIGNUP or Intent.FLAG_ACTIVITY_NEW_TASK)
        val activity = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()

        assertTrue(activity.fromSignup)
    }
}
