/*
 * Robolectric test that goes from a movie's photo strip to the gallery. It opens MovieActivity for
 * movie "101" and taps the second photo. It then builds GalleryActivity from the intent that tap
 * started. The pager must hold two photos, start on the tapped one and show "2 of 2". The server
 * is set up once for the class through useServer.
 */
package com.gardenor.optimusprime.ui.gallery

import androidx.viewpager.widget.ViewPager
import com.gardenor.optimusprime.OptimusPrime
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.DetailScreens.idleUntil
import com.gardenor.optimusprime.ui.DetailScreens.shows
import com.gardenor.optimusprime.ui.DetailScreens.useServer
import com.gardenor.optimusprime.ui.movie.MovieActivity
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
class GalleryActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = useServer()
    }

    private val app get() = RuntimeEnvironment.getApplication() as OptimusPrime

    @Test
    fun theTappedPhotoOfTheMovieOpensInThePager() {
        val movie = Robolectric.buildActivity(MovieActivity::class.java, MovieActivity.newIntent(app, "101", true, 1)).setup().get()
        // A lambda, because the strip may not exist yet when first looked up.
        val strip = { movie.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.gallery_list) }
        // Position 1 is the second photo. Its view holder exists only once that row is bound.
        assertTrue(idleUntil { strip()?.findViewHolderForAdapterPosition(1) != null })
        strip()!!.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.photo)!!.performClick()
        val intent = shadowOf(movie).nextStartedActivity
        assertEquals(GalleryActivity::class.java.name, intent.component!!.className)

        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().get()
        // The pager's adapter is filled after setup, so the count of two is awaited.
        assertTrue(idleUntil { gallery.findViewById<ViewPager>(R.id.view_pager)!!.adapter?.count == 2 })
        // The pager opens on the tapped photo, index 1, which is zero-based. The counter below is
        // one-based, so it reads "2 of 2".
        assertEquals(1, gallery.findViewById<ViewPager>(R.id.view_pager)!!.currentItem)
        assertTrue(shows(gallery, "2 of 2"))
    }
}
