/*
 * Shows an exception as a short toast, with a separate no-network message.
 */
package com.gardenor.optimusprime.api

import android.content.Context
import android.widget.Toast
import com.gardenor.optimusprime.R
import java.net.UnknownHostException

suspend fun showException(e: Exception, context: Context) {
    // An unresolvable host name gets a localized string instead of the raw exception text.
    if (e is UnknownHostException) {
        Toast.makeText(context, context.getString(R.string.emptyView_no_network), Toast.LENGTH_SHORT).show()
    } else {
        Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
    }
}
