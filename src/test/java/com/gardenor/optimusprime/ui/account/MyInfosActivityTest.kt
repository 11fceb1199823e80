/*
 * Checks that the account info screen shows the stored profile and saves an edited first name. A
 * profile is stored through UserManager and the screen is opened. Its fragment is found by the
 * my_infos tag once added, and its view model's first name is changed and validated. The activity
 * must then finish, with the new full name and the unchanged email stored.
 */
package com.gardenor.optimusprime.ui.account

import android.app.Application
import com.gardenor.optimusprime.ScreenTexts.idleUntil
import com.gardenor.optimusprime.model.Profile
import com.gardenor.optimusprime.utils.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyInfosActivityTest {

    @Test
    fun nameAndMailAreSaved() {
        val context = RuntimeEnvironment.getApplication()
        UserManager(context).setProfile(Profile().apply { firstName = "Jane"; lastName = "Doe"; email = "jane@cinema.example" })
        val activity = Robolectric.buildActivity(MyInfosActivity::class.java, MyInfosActivity.newIntent(context)).setup().get()
        // The fragment is added after setup, so the test waits for its tag before casting.
        idleUntil { activity.supportFragmentManager.findFragmentByTag("my_infos") != null }
        val fragment = activity.supportFragmentManager.findFragmentByTag("my_infos") as MyInfosFragment
        assertEquals("Jane", fragment.binding.firstname.text)

        // The name is set on the view model's LiveData, not typed into the text field.
        fragment.binding.viewModel!!.firstname.value = "Janet"
        fragment.binding.viewModel!!.onClickValidation()
        idleUntil { activity.isFinishing }

        assertTrue(activity.isFinishing)
        // fullName joins first and last name, so only the first part should differ from the stored
        // profile.
        assertEquals("Janet Doe", UserManager(context).getProfile()?.fullName)
        assertEquals("jane@cinema.example", UserManager(context).getProfile()?.email)
    }
}
