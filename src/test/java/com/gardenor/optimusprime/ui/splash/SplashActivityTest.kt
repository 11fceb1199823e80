/*
 * Checks that the package's launcher intent points at SplashActivity, and that building the splash
 * from it shows the version text. It also checks that the splash then starts MainActivity. The
 * main looper is idled after setup, so posted work, including the start of the next screen, has
 * run before the checks.
 */
package com.gardenor.optimusprime.ui.splash

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun launcherShowsTheVersionThenStartsTheMainActivity() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)
        // The permission is granted before the splash is built, so the run takes the granted path.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        // Runs the work the splash posted, after which its next started activity can be read.
        shadowOf(Looper.getMainLooper()).idle()

        // The exact text expected in the version view.
        assertEquals("Version 1.0.0 (1)", splash.findViewById<TextView>(R.id.version).text.toString())
        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }
}
