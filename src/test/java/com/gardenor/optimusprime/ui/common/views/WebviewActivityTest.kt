/*
 * Starts its own cinema server and points the "cinema.api.url" property at it. It then opens
 * WebviewActivity on the server's pricing page and checks the activity's title and the URL the web
 * view loaded, which has "?device=android" added.
 */
package com.gardenor.optimusprime.ui.common.views

import android.app.Application
import android.webkit.WebView
import cinemastub.CinemaServer
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ScreenTexts.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebviewActivityTest {

    companion object {
        /**
         * Runs once for the class, when the companion is first used. Port 0 takes any free port.
         * The property is set before any activity is built.
         */
        val server: CinemaServer = CinemaServer.start(0).also { System.setProperty("cinema.api.url", it.url()) }
    }

    @Test
    fun pageLoadsTheGivenUrl() {
        val context = RuntimeEnvironment.getApplication()
        val url = server.url() + "pages/pricing"
        val intent = WebviewActivity.newIntent(context, "Pricing", url, false)
        val activity = Robolectric.buildActivity(WebviewActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webview)
        // Keeps the looper running until the web view has been told to load something.
        idleUntil { shadowOf(webView).lastLoadedUrl != null }

        assertEquals("Pricing", activity.title)
        assertEquals("$url?device=android", shadowOf(webView).lastLoadedUrl)
    }
}
