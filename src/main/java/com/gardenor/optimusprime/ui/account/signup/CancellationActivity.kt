/*
 * Hosts the booking cancellation flow in one container, showing a web page fragment first and a
 * confirmation fragment after. newIntent puts a URL and booking reference into the extras, and
 * onCreate reads them back to start the web fragment. CancellationWebviewFragment later calls
 * openCancellationConfirmationFragment to swap in the confirmation screen. Both fragments replace
 * R.id.container under the same tag, so only one is shown at a time.
 */
package com.gardenor.optimusprime.ui.account.signup

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem

import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.model.Booking
import com.gardenor.optimusprime.ui.common.BaseActivity
import com.gardenor.optimusprime.utils.BundleManager

class CancellationActivity : BaseActivity() {

    /**
     * The toolbar Up arrow (android.R.id.home) acts like Back; every other item goes to the base
     * implementation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_booking_webview)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.bgToolbar)))

        // Each value is read from the extras written by newIntent, through a separate
        // BundleManager instance.
        val url = BundleManager().from(this).extractUrl()
        val bookingReference = BundleManager().from(this).extractBookingReference()

        // The url is rejected only when null or empty, while the reference is also rejected when
        // it is whitespace only; either way no fragment is added and the container stays empty.
        if (!url.isNullOrEmpty() && !bookingReference.isNullOrBlank()) {
            openCancellationWebview(url, bookingReference)
        }
    }

    /**
     * Called by the web fragment once its page reaches the confirmation step; replacing the
     * container removes the web fragment.
     */
    fun openCancellationConfirmationFragment(booking: Booking) {
        val fragment = CancellationConfirmationFragment.instance(booking)
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment, "cancellation_webview")
                .commit()
    }

    private fun openCancellationWebview(url: String, bookingId: String) {
        val title = getString(R.string.cancel_reservation)
        val fragment = CancellationWebviewFragment.instance(url = url, title = title, bookingId = bookingId)
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment, "cancellation_webview")
            .commit()
    }

    companion object {
        /**
         * The url and booking id attached here are the values onCreate extracts.
         */
        fun newIntent(context: Context, url: String, bookingId: String): Intent =
            Intent(context, CancellationActivity::class.java).also {
                BundleManager().attachUrl(url).attachBookingId(bookingId).into(it)
            }
    }
}
