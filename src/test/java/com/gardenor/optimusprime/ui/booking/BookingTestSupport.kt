package com.gardenor.optimusprime.ui.booking

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cinemastub.CinemaServer
import com.gardenor.optimusprime.ui.common.custom.PegiImageView
import com.gardenor.optimusprime.utils.BasicListener
import com.gardenor.optimusprime.utils.BookingWebviewListener
import com.gardenor.optimusprime.utils.InjectorUtils
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * Shared by the booking, ticket and cancellation tests: the local cinema API, waiting on the app's
 * background work, reading what the screen shows, and the booking web page as a browser would
 * submit it.
 */
object BookingTestSupport {

    const val ALLOCATED_SHOWTIME = "7814-101-1-1330"

    /**
     * The API the app talks to. Its Retrofit instances keep the first base URL they were built
     * with for the whole run, so every test uses one server at that URL: the one already
     * answering there, else one started on that port, else a new one.
     */
    fun serverUrl(): String {
        val given = System.getProperty("cinema.api.url")
        if (given != null && runCatching { get(given + "api/compatibility") }.isSuccess) return given
        val port = given?.let { URL(it).port } ?: 0
        return CinemaServer.start(port).url().also { System.setProperty("cinema.api.url", it) }
    }

    /** Runs the main looper until [block] gives a value (or true), at most [seconds]. */
    fun <T : Any> waitFor(seconds: Int = 15, block: () -> T?): T {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = block()
            if (value != null && value != false) return value
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(50)
        }
    }

    /** The theater screen's load: the theater, its movies and showtimes into Room. */
    fun loadTheater(context: Context, theaterId: Int) {
        var done = false
        InjectorUtils.provideRepository(context).fetchSingleTheater(context, theaterId, object : BasicListener {
            override fun onFinish() {
                done = true
            }
        })
        waitFor { done }
        val dao = InjectorUtils.provideRepository(context).database.showtimeDao()
        // the movie row may land after the theater's: the title join answers once both are in
        waitFor { runCatching { kotlinx.coroutines.runBlocking { dao.getMovieTitleByShowtimeId(ALLOCATED_SHOWTIME) } }.getOrNull()?.isNotEmpty() }
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> {
        val found = mutableListOf<String>()
        if (view.visibility != View.VISIBLE) return found
        if (view is TextView && view.text.isNotBlank()) found.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) found.addAll(texts(view.getChildAt(i)))
        return found
    }

    /** The widths of the rating badges shown under [view]. */
    fun badgeWidths(view: View): List<Int> = when {
        !view.isShown -> emptyList()
        view is PegiImageView -> listOf(view.width)
        view is ViewGroup -> (0 until view.childCount).flatMap { badgeWidths(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lays the screen out at a phone's size so lists bind their rows. */
    fun layOut(activity: Activity) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    /** Submits the booking web page's form and returns the page it redirects to. */
    fun bookOnWebPage(url: String, showtimeId: String, form: String): String =
        post(url + "booking/" + showtimeId, form)

    /** An order made on the web page and fetched by the app as the web page flow does; its reference. */
    fun bookAndStore(url: String, context: Context, form: String = "t_ADULT=2&name=Jo+Doe&email=jo%40mail.example"): String {
        val reference = bookOnWebPage(url, ALLOCATED_SHOWTIME, form).substringAfter("reference=")
        var stored: String? = null
        InjectorUtils.provideRepository(context).fetchTicketFromWebview(context, reference, object : BookingWebviewListener {
            override fun onSuccess(bookingReference: String?) {
                stored = bookingReference
            }

            override fun onError(message: String?) = throw AssertionError(message)
        })
        return waitFor { stored }
    }

    fun post(url: String, form: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write(form.toByteArray()) }
        val location = connection.getHeaderField("Location")
        connection.disconnect()
        return location ?: throw AssertionError("no redirect from $url (${connection.responseCode})")
    }

    /** The API answer's body to a JSON POST, error bodies included. */
    fun postJson(url: String, json: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(json.toByteArray()) }
        return try {
            connection.inputStream.bufferedReader().readText()
        } catch (e: java.io.IOException) {
            connection.errorStream?.bufferedReader()?.readText() ?: ""
        }
    }

    fun get(url: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        return try {
            connection.inputStream.bufferedReader().readText()
        } catch (e: java.io.IOException) {
            connection.errorStream?.bufferedReader()?.readText() ?: throw e
        }
    }
}
