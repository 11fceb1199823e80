/*
 * Shows the booking error layout; the booking activity places it in its container under the
 * booking_webview_error tag when openErrorView is called.
 */
package com.gardenor.optimusprime.ui.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.gardenor.optimusprime.R

class BookingWebviewErrorFragment : Fragment() {

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
            = inflater.inflate(R.layout.fragment_booking_error, container, false)

    companion object {
        fun instance(): BookingWebviewErrorFragment {
            return BookingWebviewErrorFragment()
        }
    }
}
