/*
 * One test opens IceEmphasisActivity and checks its title. It then checks that the play button
 * starts TrailerActivity, and that the programme button starts MainActivity and finishes this
 * screen. Started intents come from Robolectric's shadow, where each nextStartedActivity call
 * takes the next intent in start order, so the two clicks are checked one after the other.
 */
package com.gardenor.optimusprime.ui.iceEmphasis

import com.gardenor.optimusprime.OptimusPrime
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.home.MainActivity
import com.gardenor.optimusprime.ui.video.TrailerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IceEmphasisActivityTest {

    private val app get() = RuntimeEnvironment.getApplication() as OptimusPrime

    @Test
    fun playsThePromoTrailerAndSeeTheProgrammeOpensNowPlayingOnThePremiumMovies() {
        val activity = Robolectric.buildActivity(IceEmphasisActivity::class.java, IceEmphasisActivity.newIntent(app)).setup().get()
        assertEquals(app.getString(R.string.ice_emphasis_title), activity.title.toString())

        activity.findViewById<android.view.View>(R.id.play_button_ice)!!.performClick()
        // Reading the started intent here removes it from the queue, so the next read sees only
        // what the second click starts.
        assertEquals(TrailerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        activity.findViewById<android.view.View>(R.id.button_see_ice_programmation)!!.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The programme button both opens MainActivity and closes this screen.
        assertTrue(activity.isFinishing)
    }
}
