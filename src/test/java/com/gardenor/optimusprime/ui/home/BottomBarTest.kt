/*
 * Robolectric test of the main screen's bottom navigation. It selects the theaters, events,
 * account and movies items in turn. After each selection it waits until the fragment found under
 * that item's tag is visible, then asserts that it is.
 */
package com.gardenor.optimusprime.ui.home

import cinemastub.CinemaServer
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ScreenTexts.idleUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** each bottom-bar item of the main screen shows its fragment. */
@RunWith(RobolectricTestRunner::class)
class BottomBarTest {

    /**
     * JUnit builds a new instance for each test, so each test starts its own server on a free port
     * and stops it in tearDown.
     */
    private val server = CinemaServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun eachItemShowsItsFragment() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, MainActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        // The bar is taken from the activity's binding.
        val bar = activity.binding.bottomNavigation
        listOf(
            R.id.action_theaters to "theater", R.id.action_events to "events",
            R.id.action_account to "account", R.id.action_movies to "movies"
        ).forEach { (item, tag) ->
            bar.selectedItemId = item
            // Switching fragments runs on the looper, so visibility is awaited before the
            // assertion.
            idleUntil { activity.supportFragmentManager.findFragmentByTag(tag)?.isVisible == true }
            assertTrue(tag, activity.supportFragmentManager.findFragmentByTag(tag)!!.isVisible)
        }
    }
}
