/*
 * Shows the cancellation web page and watches its navigation to detect when the cancellation is
 * done. onActivityCreated installs a custom web client and starts a background coroutine. That
 * coroutine looks up the stored ticket matching the booking reference and saves it in booking.
 * When a page whose URL contains "confirmation=1" starts loading, the client hides the web view
 * and deletes that booking from the local database in the background. It then asks
 * CancellationActivity to show the confirmation fragment. requestedCancellationlOnce limits this
 * to once per fragment instance.
 */
package com.gardenor.optimusprime.ui.account.signup

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.gardenor.optimusprime.db.MyDatabase
import com.gardenor.optimusprime.model.Booking
import com.gardenor.optimusprime.ui.common.views.WebViewFragment
import com.gardenor.optimusprime.utils.BundleManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CancellationWebviewFragment : WebViewFragment() {
    var booking: Booking? = null

    /**
     * Set before the deletion starts, so later page loads matching the confirmation URL are
     * ignored.
     */
    var requestedCancellationlOnce: Boolean = false

    override var ANDROID_PARAM: Pair<String, String> = Pair("", "")

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Uses the same key the activity reads; if it is null, no lookup runs and booking stays
        // null.
        val bookingId = BundleManager().from(arguments).extractBookingReference()

        webview.webViewClient = CancellationWebviewClient(swipeRefresh, webview)
        // Taken up front because requireContext throws once the fragment is detached, which can
        // happen before the coroutine runs.
        val appContext = requireContext().applicationContext
        GlobalScope.launch(Dispatchers.IO) {
            val ticket = withContext(Dispatchers.Default) {
                bookingId?.let {
                    MyDatabase.get(appContext).bookingDao().getTicketByReference(bookingReference = it)
                }
            }
            // Written from a background thread; until the lookup finishes, booking is null and the
            // confirmation check in onPageStarted does not fire.
            booking = ticket
        }
    }

    inner class CancellationWebviewClient(swipeRefresh: SwipeRefreshLayout, webview: WebView) : WebViewFragment.GenericWebViewClient(swipeRefresh, webview) {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // All three conditions must hold: a matching URL, no earlier handling, and a loaded
            // booking.
            if (url != null && url.contains("confirmation=1") && !requestedCancellationlOnce && booking != null) {
                requestedCancellationlOnce = true

                webview.visibility = View.INVISIBLE
                val appContext = requireContext().applicationContext
                // The delete is not awaited; the confirmation fragment is opened right away with
                // the in-memory booking.
                GlobalScope.launch(Dispatchers.IO) {
                    withContext(Dispatchers.Default) {
                        booking?.let {
                            MyDatabase.get(appContext).bookingDao().delete(it)
                        }
                    }
                }

                booking?.let {
                    (requireActivity() as CancellationActivity).openCancellationConfirmationFragment(it)
                }
            }
        }
    }

    companion object {
        /**
         * Stores url, title and booking id in the arguments; this class reads only the booking id
         * itself.
         */
        fun instance(url: String, title: String, bookingId: String): CancellationWebviewFragment =
                CancellationWebviewFragment().also {
                    BundleManager().attachUrl(url).attachTitle(title).attachBookingId(bookingId).into(it)
                }
    }
}
