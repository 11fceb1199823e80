/*
 * Logs the message at error level, then shows it as a toast for the caller-supplied duration.
 */
package com.gardenor.optimusprime.api

import android.content.Context
import android.util.Log
import android.widget.Toast

suspend fun showErrorMessage(message: String, context: Context, duration: Int) {
    Log.e("ERROR_TICKETS", message)
    Toast.makeText(context, message, duration).show()
}
