/*
 * Shows the final cancellation message for a booking passed in its arguments. onActivityCreated
 * removes that booking's movie reminder and sets the host's result to RESULT_OK. It then hides the
 * Up arrow and fills the title with the movie title and the showtime, split into a US-format date
 * and time. The OK button closes the activity with that result. The fragment casts its activity to
 * CancellationActivity, so it must be hosted there.
 */
package com.gardenor.optimusprime.ui.account.signup

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment

import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.model.Booking
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.optimusprime.utils.Utils
import com.gardenor.optimusprime.utils.notifications.removeMovieReminder

class CancellationConfirmationFragment : Fragment() {
    var booking: Booking? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_confirmation_cancellation, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Reads the booking attached by instance(); when it is null, the reminder removal below is
        // skipped.
        val booking = BundleManager().from(arguments).extractBooking()

        val okBtn = view?.findViewById<AppCompatButton>(R.id.button_confirmation)
        val title = view?.findViewById<TextView>(R.id.title_confirmation)

        booking?.let {
            removeMovieReminder(requireActivity().applicationContext, booking = it)
        }

        // Reset Activity behavior after cancellation confirmation
        (requireActivity() as CancellationActivity).run {
            setResult(Activity.RESULT_OK)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            supportActionBar?.setDisplayShowHomeEnabled(false)
        }

        // The same stored showtimeDate string is parsed twice with roomDateFormat, once for the
        // date text and once for the time text.
        val date = Utils.displayDateUSFormat.format(Utils.roomDateFormat.parse(booking?.showtimeDate))
        val time = Utils.displayTimeUSFormat.format(Utils.roomDateFormat.parse(booking?.showtimeDate))

        // The string resource takes the movie title, date and time as its three format arguments,
        // in that order.
        val confirmationText = requireContext().getString(R.string.cancellation_booking_title, booking?.movieTitle, date, time)
        title?.text = confirmationText

        // RESULT_OK was already set above, so finishing here hands that result back to a caller
        // that started the activity for a result.
        okBtn?.setOnClickListener {
            (requireActivity() as CancellationActivity).run {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    companion object {
        /**
         * Stores the booking in the fragment arguments, where onActivityCreated reads it back.
         */
        fun instance(booking: Booking): CancellationConfirmationFragment {
            val fragment = CancellationConfirmationFragment()
            BundleManager().attachBooking(booking).into(fragment)
            return fragment
        }
    }
}
