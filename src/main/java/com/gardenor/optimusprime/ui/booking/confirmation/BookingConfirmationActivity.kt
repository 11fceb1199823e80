/*
 * Screen that shows order details for one ticket reference. newIntent stores the reference id in
 * the Intent through BundleManager, and onCreate reads it back. onCreate then styles the action
 * bar with a tinted close icon and creates the view model through a factory that takes that id. It
 * binds the layout and places BookingConfirmationFragment for the same id in the container.
 * Launching through newIntent ensures the id is there to extract.
 */
package com.gardenor.optimusprime.ui.booking.confirmation

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.databinding.ActivityBookingConfirmationBinding
import com.gardenor.optimusprime.ui.common.BaseActivity
import com.gardenor.optimusprime.utils.BundleManager

class BookingConfirmationActivity : BaseActivity() {

    lateinit var viewModel: BookingConfirmationActivityVM
    lateinit var binding: ActivityBookingConfirmationBinding

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button shows the close icon set in onCreate, so tapping it acts like the back
        // key.
        val handled: Boolean = if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
        return handled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // SRC_ATOP tints the icon's opaque pixels with the toolbar icon colour.
        val closeIcon = resources.getDrawable(R.drawable.ic_close_white_24dp)
        closeIcon.setColorFilter(
            ContextCompat.getColor(this, R.color.iconInToolbar),
            PorterDuff.Mode.SRC_ATOP
        )
        supportActionBar?.setHomeAsUpIndicator(closeIcon)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setBackgroundDrawable(
            ColorDrawable(resources.getColor(R.color.bgToolbar))
        )
        val ticketId = BundleManager().from(this).extractTicket()
        title = getString(R.string.order_details)
        // The factory is how the ticket id reaches the view model, and reading value creates it
        // before the binding needs it.
        viewModel = viewModels<BookingConfirmationActivityVM> {
            BookingConfirmationActivityVMFactory(application, ticketId)
        }.value
        binding = DataBindingUtil.setContentView(this, R.layout.activity_booking_confirmation)
        // Without a lifecycle owner, LiveData in the view model would not refresh the bound views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        displayTicketInfos(ticketId)
    }

    private fun displayTicketInfos(referenceId: String) {
        // Using replace rather than add keeps a single detail fragment in the container even when
        // onCreate runs again after recreation.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                BookingConfirmationFragment.instance(referenceId),
                "ticket_details"
            )
            .commit()
    }

    companion object {
        fun newIntent(context: Context, referenceId: String): Intent {
            val intent = Intent(context, BookingConfirmationActivity::class.java)
            BundleManager().attachTicket(referenceId).into(intent)
            return intent
        }
    }
}
