package com.gardenor.optimusprime.notifications

import android.content.Intent
import android.net.Uri

import com.gardenor.optimusprime.ui.booking.BookingWebviewActivity
import com.gardenor.optimusprime.ui.home.MainActivity
import com.gardenor.optimusprime.ui.movie.MovieActivity
import com.gardenor.optimusprime.utils.BundleManager

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UriHandlerActivityTest {

    /** Opens the link as the system would and returns the one screen it started. */
    private fun open(link: String): Intent {
        val controller = Robolectric.buildActivity(
            UriHandlerActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))
        ).setup()
        val activity = controller.get()
        val started = shadowOf(activity).nextStartedActivity
        assertNull("a second screen opened for $link", shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
        return started
    }

    @Test
    fun eachLinkOpensItsScreenOnceAndFinishes() {
        val movie = open("prospector://app/movie/101")
        assertEquals(MovieActivity::class.java.name, movie.component?.className)
        assertEquals("101", BundleManager().from(movie).extractMovie())

        val account = open("ccg://ticketing.example/tickets/cards")
        assertEquals(MainActivity::class.java.name, account.component?.className)
        assertEquals("cards", BundleManager().from(account).extractDeeplink())

        val ticket = open("prospector://app/ticket/ORD-1234")
        assertEquals("ticket/ORD-1234", BundleManager().from(ticket).extractDeeplink())

        val list = open("pubprospector://app/movielist/nowshowing")
        assertEquals("nowplaying", BundleManager().from(list).extractDeeplink())

        // A list link without its name does not crash: it opens the home screen
        val shortList = open("prospector://app/movielist")
        assertEquals(MainActivity::class.java.name, shortList.component?.className)

        val booking = open("https://ticketing.example/StartTicketing?showtimeId=S42")
        assertEquals(BookingWebviewActivity::class.java.name, booking.component?.className)
        assertEquals("S42", BundleManager().from(booking).extractShowtime())
    }
}
