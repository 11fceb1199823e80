/*
 * Routes an incoming link to a screen and then closes itself. onCreate sorts the intent data with
 * the is* checks. Links with one of the app's own schemes go to redirectInsideApp, which picks a
 * MainActivity redirect or a MovieActivity from the first path segment. Allocine-scheme links go
 * to openAllocine, links to the ticketing host go to openWebUrl, and anything else opens
 * MainActivity. The route names and launch helpers live in the companion, so redirectInsideApp and
 * the openMainActivity helpers can be called without an instance of this activity.
 */
package com.gardenor.optimusprime.notifications

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

import androidx.core.app.TaskStackBuilder

import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.booking.BookingWebviewActivity
import com.gardenor.optimusprime.ui.common.BaseActivity
import com.gardenor.optimusprime.ui.home.MainActivity
import com.gardenor.optimusprime.ui.movie.MovieActivity
import com.gardenor.util.application.GardenorApp
import com.gardenor.util.application.getGardenorApp

import timber.log.Timber

class UriHandlerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the activity was started without data; every check below then returns false,
        // so MainActivity opens.
        val data: Uri? = intent.getData()

        // A link that is neither an app deeplink, an allocine link nor a ticketing link opens
        // MainActivity; the others are routed to their screen. Either way this activity then finishes.
        if (!isCCGDeeplink(data) && !isAllocineDeeplink(data) && !isHostValid(data)) {
            openMainActivity(this)
        } else {
            data?.let { openFromUri(this, it, true) }
        }
        // Runs after both branches, so the started screen stays on top and this routing activity
        // is removed.
        finish()
    }

    /**
     * A URI is usable only when it is non-null and has a non-empty scheme; isHostValid,
     * isCCGDeeplink and isAllocineDeeplink all start from this test.
     */
    fun isUriValid(uri: Uri?): Boolean {
        return uri != null && !TextUtils.isEmpty(uri.scheme)
    }

    /**
     * Exact, case-sensitive match against the three schemes the app treats as its own: prospector,
     * pubprospector and UNIVERSAL_SCHEME.
     */
    fun isSchemeValid(scheme: String): Boolean {
        return when {
            scheme == "prospector" -> true
            scheme == "pubprospector" -> true
            scheme == UNIVERSAL_SCHEME -> true
            else -> false
        }
    }

    /**
     * True for a ticketing link, meaning the host equals TICKETING_HOST and there is at least one
     * path segment, whatever the scheme. The segment check lets openWebUrl read pathSegments[0]
     * without a bounds check.
     */
    fun isHostValid(uri: Uri?): Boolean {
        return isUriValid(uri) && uri?.host == TICKETING_HOST && uri!!.pathSegments.isNotEmpty()
    }

    fun isCCGDeeplink(uri: Uri?): Boolean {
        if (isUriValid(uri)) {
            // The scheme cannot be null here because isUriValid passed; the empty-string fallback
            // only satisfies the type.
            return isSchemeValid(uri?.getScheme() ?: "")
        } else {
            return false
        }
    }

    fun isAllocineDeeplink(uri: Uri?): Boolean {
        return isUriValid(uri) && uri?.getScheme() == ALLOCINE_SCHEME
    }

    /**
     * Tries the routes in a fixed order: own-scheme deeplink, then allocine link, then ticketing
     * path, with a fall back to MainActivity when openWebUrl handles nothing. A URI that matches
     * neither scheme check must have a non-empty path, since openWebUrl reads its first segment;
     * onCreate only reaches that step after isHostValid passed.
     */
    fun openFromUri(context: Context, uri: Uri, shouldCreateBackStack: Boolean) {

        if (isCCGDeeplink(uri)) {
            redirectInsideApp(context, uri, shouldCreateBackStack)
        } else {
            val isAllocineDeeplink = isAllocineDeeplink(uri)
            if (isAllocineDeeplink) {
                openAllocine(context, uri)
            } else {
                if (!openWebUrl(context, uri)) {
                    openMainActivity(context)
                }
            }
        }
    }

    /**
     * Looks up the app for the package named by R.string.package_name_allocine_fr, and nothing
     * happens when no app object is returned. If the app is not reported installed,
     * launchPlaystore is called; otherwise the link is handed on as an ACTION_VIEW intent.
     */
    fun openAllocine(context: Context, uri: Uri) {
        val allocineApp = context.getGardenorApp(
            context.getString(R.string.package_name_allocine_fr)
        )
        allocineApp?.let {
            if (!it.isInstalled(context)) {
                it.launchPlaystore(context)
            } else {
                var intent = Intent(Intent.ACTION_VIEW, uri)
                // CLEAR_TOP with SINGLE_TOP makes an instance of the target activity already in
                // the task receive the link, instead of a second copy being stacked.
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                context.startActivity(intent)
            }
        }
    }

    /**
     * Handles only the StartTicketing path, matched case-sensitively on the first segment. It
     * starts BookingWebviewActivity for the showtimeId query parameter and returns true; any other
     * path returns false so openFromUri can fall back. A link with no showtimeId opens the booking
     * screen with the showtime id "".
     */
    private fun openWebUrl(context: Context, uri: Uri): Boolean {
        if (uri.pathSegments[0] == DEEPLINK_START_TICKETING) {
            val stackBuilder = getStackBuilderWithBackStack(context)
            stackBuilder.addNextIntent(
                BookingWebviewActivity.newShowtimeIntent(
                    context,
                    uri.getQueryParameter("showtimeId") ?: ""
                )
            )
            stackBuilder.startActivities()
            return true
        }
        return false
    }

    /**
     * Returns a new, empty TaskStackBuilder with no parent intents, so the started stack holds
     * only the intents the caller adds.
     */
    private fun getStackBuilderWithBackStack(context: Context): TaskStackBuilder {
        var stackBuilder = TaskStackBuilder.create(context)
        return stackBuilder
    }

    companion object {

        /**
         * Chooses the target from the first path segment, and later segments and query parameters
         * refine it. For example, segments [myaccount, cards] redirect to cards, [tickets,
         * history] redirect to myaccount, and [ticket, AB12] redirect to ticket/AB12.
         */
        fun redirectInsideApp(context: Context, uri: Uri, shouldCreateBackStack: Boolean) {
            if (uri.pathSegments.isEmpty()) {
                openMainActivity(context)
                return
            }

            // The elvis runs openMainActivity whenever this let yields null. That happens for a
            // null first segment, and also when the movielist branch below yields null.
            uri.pathSegments[0]?.let {
                when (it) {

                    DEEPLINK_MY_ACCOUNT, DEEPLINK_TICKETS -> {
                        // A missing second segment becomes empty and, like an unknown sub-section,
                        // redirects to myaccount; only shop, cards and login pass through as their
                        // own redirect.
                        val sub_section = if (uri.pathSegments.size > 1) uri.pathSegments[1] else ""
                        if (sub_section.isNotEmpty()) {
                            when (sub_section) {
                                DEEPLINK_SHOP, DEEPLINK_CARDS, DEEPLINK_LOGIN -> {
                                    openMainActivityWithRedirect(context, sub_section)
                                }
                                else -> {
                                    openMainActivityWithRedirect(context, DEEPLINK_MY_ACCOUNT)
                                }
                            }
                        } else {
                            openMainActivityWithRedirect(context, DEEPLINK_MY_ACCOUNT)
                        }
                    }

                    DEEPLINK_THEATER -> {
                        openMainActivityWithRedirect(context, it)
                    }

                    DEEPLINK_EVENTS -> {
                        openMainActivityWithRedirect(context, DEEPLINK_EVENTS)
                    }

                    DEEPLINK_TICKET -> {
                        val bookingId = uri.pathSegments.getOrNull(1)
                        // A ticket link without an id, as in [ticket] alone, goes to the account
                        // screen instead of a ticket/ redirect.
                        if (bookingId.isNullOrEmpty()) {
                            openMainActivityWithRedirect(context, DEEPLINK_MY_ACCOUNT)
                        } else {
                            openMainActivityWithRedirect(context, "$it/$bookingId")
                        }
                    }

                    DEEPLINK_MOVIE -> {
                        var internalCode = uri.getQueryParameter("internalCode")
                        var movieId = uri.getQueryParameter("movieId")
                        var id = uri.pathSegments.getOrNull(1) ?: ""
                        // Query parameters take priority over the path: internalCode wins over
                        // movieId, which wins over the second segment. For [movie, 42] with
                        // movieId=7 the screen opens with id 7; with no parameter and no second
                        // segment the id passed is an empty string.
                        when {
                            !internalCode.isNullOrEmpty() -> {
                                context.startActivity(
                                    MovieActivity.newIntentWithExternalId(context, internalCode)
                                )
                            }
                            !movieId.isNullOrEmpty() -> {
                                context.startActivity(
                                    MovieActivity.newIntentWithId(context, movieId)
                                )
                            }
                            else -> {
                                context.startActivity(
                                    MovieActivity.newIntentWithId(context, id)
                                )
                            }
                        }
                    }

                    DEEPLINK_VIDEO -> {
                        openVideo()
                    }

                    // The list route shares the events redirect and has no target of its own.
                    DEEPLINK_LIST -> {
                        openMainActivityWithRedirect(context, DEEPLINK_EVENTS)
                    }

                    DEEPLINK_MOVIES -> {
                        // A list link without its name gives null here, and MainActivity opens.
                        uri.pathSegments.getOrNull(1)?.let { list ->
                            when (list) {
                                // Both nowshowing and nowplaying map to the nowplaying redirect;
                                // any other list name, e.g. [movielist, upcoming], redirects to
                                // comingsoon.
                                DEEPLINK_NOW_PLAYING_LEGACY, DEEPLINK_NOW_PLAYING -> {
                                    openMainActivityWithRedirect(context, DEEPLINK_NOW_PLAYING)
                                }
                                else -> {
                                    openMainActivityWithRedirect(context, DEEPLINK_COMING_SOON)
                                }
                            }
                        }
                    }

                    DEEPLINK_SHOWTIME -> {
                        openShowtime()
                    }

                    else -> {
                        // Unmatched first segments, including open, land on MainActivity with no
                        // redirect.
                        openMainActivity(context)
                    }
                }
            } ?: openMainActivity(context)
        }

        fun openMainActivity(context: Context) {
            Timber.d("NOTIFICATION - openMainActivity")
            context.startActivity(MainActivity.newIntent(context))
        }

        /**
         * MainActivity receives the route string unchanged through newIntent, so composite values
         * such as ticket/AB12 reach it in one piece.
         */
        fun openMainActivityWithRedirect(context: Context, deeplink: String) {
            Timber.d("NOTIFICATION - openMainActivityWithRedirect: $deeplink")
            context.startActivity(MainActivity.newIntent(context, deeplink))
        }

        fun openVideo() {
        }

        fun openShowtime() {
        }

        /**
         * Schemes and the host are compared with == above, so incoming links must match these
         * values exactly, including case.
         */
        const val UNIVERSAL_SCHEME = "ccg"
        const val PUB_KEY = "pub"
        const val TICKETING_HOST = "ticketing.example"

        const val DEEPLINK_OPEN = "open"
        const val DEEPLINK_EVENTS = "events"
        const val DEEPLINK_THEATER = "theater"
        const val DEEPLINK_MY_ACCOUNT = "myaccount"
        const val DEEPLINK_TICKETS = "tickets"
        const val DEEPLINK_TICKET = "ticket"
        const val DEEPLINK_MOVIE = "movie"
        const val DEEPLINK_MOVIES = "movielist"
        const val DEEPLINK_LOGIN = "login"
        const val DEEPLINK_SHOP = "shop"
        const val DEEPLINK_CARDS = "cards"

        const val DEEPLINK_LIST = "list"
        const val DEEPLINK_COMING_SOON = "comingsoon"
        const val DEEPLINK_NOW_PLAYING = "nowplaying"
        const val DEEPLINK_NOW_PLAYING_LEGACY = "nowshowing"

        const val ALLOCINE_SCHEME = "allocine"

        const val DEEPLINK_VIDEO = "video"
        const val DEEPLINK_SHOWTIME = "showtime"

        /**
         * Unlike the other route names this one is mixed-case, and openWebUrl compares it exactly.
         */
        const val DEEPLINK_START_TICKETING = "StartTicketing"

        const val LOCALYTICS_PUSH = "LOCALYTICS_PUSH"
    }
}
