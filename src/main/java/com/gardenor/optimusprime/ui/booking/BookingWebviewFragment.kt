/*
 * Shows a booking site in a WebView and turns the site's confirmation page into an in-app order
 * confirmation. instance() stores the URL and title in the fragment arguments, and
 * performInitialLoad wipes cookies and cache, tags the URL with ANDROID_PARAM and loads it,
 * posting a member token for hosts that isCgrUri accepts. ReservationWebViewClient repeats that
 * tagging and posting on each navigation. When a finished page's URL contains "confirmation", the
 * client hides the WebView, extracts a booking code and asks the repository for the ticket.
 * requestedTicketOnce, shared by the fragment and its client, limits that lookup to one per
 * fragment instance.
 */
package com.gardenor.optimusprime.ui.booking

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.common.views.WebViewFragment
import com.gardenor.optimusprime.utils.BookingWebviewListener
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.UserManager

import java.net.URLEncoder

class BookingWebviewFragment : WebViewFragment() {

    /**
     * Set by onPageFinished on the first confirmation page and never reset in this class, so later
     * confirmation loads in the same fragment skip the ticket lookup.
     */
    var requestedTicketOnce: Boolean = false

    companion object {
        /**
         * url and name go into the fragment arguments through BundleManager, and onResume later
         * reads the title back from them to set the activity title.
         */
        fun instance(url: String, name: String): BookingWebviewFragment {
            val fragment = BookingWebviewFragment()

            BundleManager()
                    .attachUrl(url)
                    .attachTitle(name)
                    .attachBoolean(true)
                    .into(fragment)

            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Serves cached resources when present and falls back to the network; clearWebViewAllCache
        // switches the mode to LOAD_NO_CACHE whenever it runs.
        webview.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

        // Replaces the base client so URL tagging, token posting and confirmation handling apply
        // to every page in this WebView.
        webview.webViewClient = ReservationWebViewClient(swipeRefresh, webview)
    }

    /**
     * Wipes cookies, cache, history and form data so a booking session does not carry over a
     * previous session's state. removeAllCookies runs asynchronously, and the null callback means
     * its completion is not awaited. Any exception is logged and swallowed, so the load in
     * performInitialLoad still goes ahead.
     */
    fun clearWebViewAllCache(context: Context, webView: WebView) {
        try {
            CookieManager.getInstance().removeAllCookies(null)
            webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            context.deleteDatabase("webviewCache.db")
            context.deleteDatabase("webview.db")
            webView.clearCache(true)
            webView.clearHistory()
            webView.clearFormData()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("BookingWebviewFragment", "Clear cache error: ${Unit}")
        }
    }

    override fun performInitialLoad() {

        // Runs before the load so the first request goes out with no stored cookies or cache.
        clearWebViewAllCache(this.requireActivity(), webview)

        try {
            var uri = Uri.parse(url)

            // Add Android key to redirect on correct app link, except if already present
            if (ANDROID_PARAM.first.isNullOrEmpty().not() && uri.getQueryParameter(ANDROID_PARAM.first).isNullOrBlank()) {
                uri = uri.buildUpon().appendQueryParameter(ANDROID_PARAM.first, ANDROID_PARAM.second).build()
            }

            // CGR specific case
            if (isCgrUri(uri) && UserManager(webview.context).isConnected()) {
                val cgrToken = UserManager(webview.context).getMemberToken()
                // Sends a POST whose body is TOKEN_API_CGR followed by the URL-encoded member
                // token, so characters such as & or + in the token cannot split the form body.
                webview.postUrl(uri.toString(), "${TOKEN_API_CGR}${URLEncoder.encode(cgrToken, "UTF-8")}".toByteArray())
            } else {
                webview.loadUrl(uri.toString())
            }
        } catch (e: Exception) {
            // A malformed URL or an encoding failure leaves the page blank and shows only a
            // generic error toast.
            e.printStackTrace()
            Toast.makeText(requireContext(), getString(R.string.generic_error), Toast.LENGTH_SHORT).show()
        }
    }

    private fun isCgrUri(uri: Uri): Boolean {
        // A null host returns false. Example: the host book.sample.org splits into [book, sample,
        // org] and labels[1] is compared. A single-label host such as localhost fails the size
        // check.
        val labels = uri.host?.split(".") ?: return false
        return labels.size >= 2 && labels[labels.size - 2].equals("cgrcinemas", ignoreCase = true)
    }

    override fun onResume() {
        super.onResume()
        // Update back title
        requireActivity().title = BundleManager().from(arguments).extractTitle()
    }

    /**
     * Applies the same URL tagging and token posting as performInitialLoad to each navigation, and
     * drives the ticket lookup from finished pages.
     */
    private inner class ReservationWebViewClient(swipeRefresh: SwipeRefreshLayout, webview: WebView) : GenericWebViewClient(swipeRefresh, webview) {

        /**
         * Returns true when it starts the load itself, either as a POST for a matching host or as
         * a GET of the tagged URL, and false to let the WebView load the request unchanged. The
         * spinner is switched on before any branch, including the error path.
         */
        override fun overrideUrlLoading(view: WebView?, webResourceRequest: WebResourceRequest): Boolean {

            // Circle loader support
            swipeRefresh.isRefreshing = true

            try {
                var url = webResourceRequest.url

                // Add Android key to redirect on correct app link, except if already present
                if (ANDROID_PARAM.first.isNullOrEmpty().not() && url.getQueryParameter(ANDROID_PARAM.first).isNullOrBlank()) {
                    url = url.buildUpon().appendQueryParameter(ANDROID_PARAM.first, ANDROID_PARAM.second).build()
                }

                if (isCgrUri(url) && UserManager(webview.context).isConnected()) {
                    val cgrToken = UserManager(webview.context).getMemberToken()
                    webview.postUrl(url.toString(), "${TOKEN_API_CGR}${URLEncoder.encode(cgrToken, "UTF-8")}".toByteArray())
                    return true
                } else if (webResourceRequest.url.toString() != url.toString()) {
                    webview.loadUrl(url.toString())
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this@BookingWebviewFragment.requireContext(), this@BookingWebviewFragment.getString(R.string.generic_error), Toast.LENGTH_SHORT).show()
            }
            return false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            url?.let { webUrl ->

                // If page is "success" feedback page, optimusprime requests the tickets and hides the webview
                if (webUrl.contains("confirmation") && !requestedTicketOnce) {
                    requestedTicketOnce = true

                    // Hide the web page from the end user, only spinner is shown
                    webview.visibility = View.INVISIBLE

                    // Several possible params hold the booking code, take the first non-empty one
                    var firstBookingParamForTicket: String? = Uri.parse(webUrl).getQueryParameter("reference")
                    // The lookup order is reference, then cle, then cid. An empty value counts as
                    // missing, just as an absent one does.
                    if (firstBookingParamForTicket.isNullOrEmpty()) {
                        firstBookingParamForTicket = Uri.parse(webUrl).getQueryParameter("cle")
                    }
                    if (firstBookingParamForTicket.isNullOrEmpty()) {
                        firstBookingParamForTicket = Uri.parse(webUrl).getQueryParameter("cid")
                    }
                    // Fall back on the last path segment, without query
                    if (firstBookingParamForTicket.isNullOrEmpty()) {
                        // Example: .../confirmation/ABC123?x=1 gives ABC123?x=1 after the last
                        // slash and ABC123 after splitting on the question mark. A URL ending in a
                        // slash yields an empty code, which leads to the toast branch.
                        firstBookingParamForTicket = webUrl.substring(webUrl.lastIndexOf("/") + 1).split("?")[0]
                    }
                    // Retrieve ticket from the booking param
                    if (firstBookingParamForTicket.isNotEmpty()) {
                        InjectorUtils.provideRepository(requireActivity().applicationContext)
                                .fetchTicketFromWebview(requireActivity().applicationContext, firstBookingParamForTicket, object : BookingWebviewListener {
                                    // A null reference shows the web page again.
                                    override fun onSuccess(bookingReference: String?) {
                                        if (bookingReference != null) {
                                            // requireActivity() throws once the fragment is
                                            // detached, so this return drops a result that arrives
                                            // late.
                                            if (!isAdded) return

                                            (requireActivity() as BookingWebviewActivity).openOrderConfirmation(bookingReference)
                                            (requireActivity() as BookingWebviewActivity).showDialogToQuit = false
                                            // showDialogToQuit is set false just before finish().
                                            // The casts above require the host activity to be a
                                            // BookingWebviewActivity.
                                            requireActivity().finish()
                                        } else {
                                            webview.visibility = View.VISIBLE
                                        }
                                    }

                                    override fun onError(message: String?) {
                                        Log.d("BookingWebviewFragment", "fetchTicketFromWebview error:$message")
                                        // The WebView stays invisible on this path.
                                        if (!isAdded) return
                                        // Showing a custom error page
                                        (requireActivity() as BookingWebviewActivity).openErrorView()
                                    }
                                })
                    } else {
                        // We can't retrieve booking params from confirmation page
                        webview.visibility = View.VISIBLE
                        // requestedTicketOnce stays true, so no later confirmation page retries
                        // the lookup.
                        Toast.makeText(requireContext(), getString(R.string.error_retrieve_tickets), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
