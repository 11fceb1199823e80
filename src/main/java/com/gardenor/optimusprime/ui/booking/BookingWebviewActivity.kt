/*
 * Hosts a booking web flow for either a showtime or an event, chosen by a boolean that one of the
 * two factory methods puts in the launch intent. On creation it reads the title and booking URL
 * from the local database on a background coroutine. It then switches to the main thread to set
 * the title and show the booking fragment, or to leave if the URL is empty. The container is
 * swapped between the booking page and an error page under fixed tags. Leaving goes through an
 * overridden finish that asks for confirmation while showDialogToQuit is true.
 */
package com.gardenor.optimusprime.ui.booking

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.db.MyDatabase
import com.gardenor.optimusprime.ui.booking.confirmation.BookingConfirmationActivity
import com.gardenor.optimusprime.ui.common.BaseActivity
import com.gardenor.optimusprime.ui.common.views.WebviewActivity
import com.gardenor.optimusprime.utils.BundleManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookingWebviewActivity : BaseActivity() {

    /**
     * When true, finish() asks the user to confirm before closing; set it to false to close at
     * once.
     */
    var showDialogToQuit: Boolean = true

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The cancel action goes through the overridden finish(), so it shows the quit prompt
        // while showDialogToQuit is true.
        return if (item.itemId == R.id.action_cancel_booking) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override
    fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_booking_webview, menu)
        val icon = resources.getDrawable(R.drawable.ic_close_white_24dp)
        // Tints the close icon with the toolbar icon colour before it replaces the menu item's
        // icon.
        icon.setColorFilter(ContextCompat.getColor(this, R.color.iconInToolbar), PorterDuff.Mode.SRC_ATOP)
        menu.findItem(R.id.action_cancel_booking).icon = icon
        return true
    }

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_booking_webview)

        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.bgToolbar)))

        // True means the intent came from newShowtimeIntent, false means it came from
        // newEventIntent.
        if (BundleManager().from(this).extractBoolean()) {
            // Showtime
            val showtimeId = BundleManager().from(this).extractShowtime()
            // Database reads run on a background dispatcher; the UI work below must return to the
            // main thread.
            GlobalScope.launch(Dispatchers.Default) {
                val name = MyDatabase.get(this@BookingWebviewActivity).showtimeDao().getMovieTitleByShowtimeId(showtimeId)
                val url = MyDatabase.get(this@BookingWebviewActivity).showtimeDao().getShowtimeBookingUrl(showtimeId)

                withContext(Dispatchers.Main) {
                    title = name
                    if (url.isEmpty()) {
                        finish()
                    } else if (supportFragmentManager.findFragmentByTag("booking_webview") == null) {
                        openBookingWebview(url, name)
                    }
                }
            }
        } else {
            // Event
            val eventId = BundleManager().from(this).extractEvent()
            GlobalScope.launch(Dispatchers.Default) {
                val event = MyDatabase.get(this@BookingWebviewActivity).eventDao().getEventById(eventId)
                withContext(Dispatchers.Main) {
                    val name = event.name

                    if (event.bookingUrl.isEmpty()) {
                        finish()
                    } else if (supportFragmentManager.findFragmentByTag("booking_webview") == null) {
                        openBookingWebview(event.bookingUrl, name)
                    }
                }
            }
        }
    }

    fun openBookingWebview(url: String, name: String) {
        // commitAllowingStateLoss lets the swap happen even if it runs after the activity has
        // saved its state, as it can when called from the coroutine result.
        supportFragmentManager.beginTransaction().replace(
                R.id.container,
                BookingWebviewFragment.instance(url, name),
                "booking_webview"
        ).commitAllowingStateLoss()
    }

    fun openSimpleWebview(url: String, name: String) {
        startActivity(WebviewActivity.newIntent(this, name, url, false))
        // Calls super.finish() directly so the quit prompt is not shown when handing off to the
        // simple web view.
        super.finish()
    }

    fun openErrorView() {
        supportFragmentManager.beginTransaction().replace(
                R.id.container,
                BookingWebviewErrorFragment.instance(),
                "booking_webview_error"
        ).commitAllowingStateLoss()
    }

    fun openOrderConfirmation(bookingReference: String) {
        startActivity(BookingConfirmationActivity.newIntent(this, bookingReference))
    }

    override
    fun finish() {
        if (showDialogToQuit) {
            val builder = AlertDialog.Builder(this, R.style.AlertDialog)
            builder.setMessage(getString(R.string.are_you_sure_you_want_to_quit_journey))
                    .setPositiveButton(R.string.yes) { dialog, _ ->
                        dialog.dismiss()
                        // Uses the base finish to close, since calling finish() here would show
                        // the prompt again.
                        super.finish()
                    }
                    .setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
                    .setCancelable(true)
            builder.create()
            builder.show()
        } else
            super.finish()
    }

    companion object {
        fun newShowtimeIntent(context: Context, id: String): Intent {
            val mIntent = Intent(context, BookingWebviewActivity::class.java)
            BundleManager()
                    .attachShowtime(id)
                    .attachBoolean(true)
                    .into(mIntent)
            return mIntent
        }

        fun newEventIntent(context: Context, id: String): Intent {
            val mIntent = Intent(context, BookingWebviewActivity::class.java)
            BundleManager()
                    .attachEvent(id)
                    .attachBoolean(false)
                    .into(mIntent)
            return mIntent
        }
    }
}
