/*
 * A Robolectric test of the path from a movie screen to its trailer player. A server is set up
 * once for the class, and the movie screen for id "101" is opened. The test waits for the trailer
 * button, clicks it, and builds TrailerActivity from the recorded intent. It then checks the
 * activity title and the URI of the player's current media item.
 */
package com.gardenor.optimusprime.ui.video

import com.gardenor.optimusprime.OptimusPrime
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.DetailScreens.idleUntil
import com.gardenor.optimusprime.ui.DetailScreens.useServer
import com.gardenor.optimusprime.ui.movie.MovieActivity
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrailerActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = useServer()
    }

    private val app get() = RuntimeEnvironment.getApplication() as OptimusPrime

    @Test
    fun theMoviesTrailerStartsThePlayerOnItsUrl() {
        val movie = Robolectric.buildActivity(MovieActivity::class.java, MovieActivity.newIntentWithId(app, "101")).setup().get()
        // idleUntil returns whether the button became visible. The assertion fails if it never
        // did, and the click below needs that button.
        assertTrue(idleUntil { movie.findViewById<android.view.View>(R.id.btn_trailer)?.visibility == android.view.View.VISIBLE })
        movie.findViewById<android.view.View>(R.id.btn_trailer)!!.performClick()
        val intent = shadowOf(movie).nextStartedActivity
        assertEquals(TrailerActivity::class.java.name, intent.component!!.className)

        val trailer = Robolectric.buildActivity(TrailerActivity::class.java, intent).setup().get()
        assertEquals("The Lighthouse Keeper - Trailer", trailer.title.toString())
        // Both !! fail the test if the view or its player was not set up during the activity's
        // setup.
        val player = trailer.findViewById<PlayerView>(R.id.video_view)!!.player!!
        // The media item's local configuration holds the URI the player was started on.
        assertEquals("https://video.example/watch?v=101", player.currentMediaItem!!.localConfiguration!!.uri.toString())
    }
}
