/*
 * Logs the refresh-session exception's stack trace, then reports a plain failure to the listener
 * if one is set.
 */
package com.gardenor.optimusprime.api

import android.util.Log
import com.gardenor.optimusprime.utils.LoginListener

internal suspend fun refreshUserSessionException(
    exception: Exception,
    loginListener: LoginListener?,
) {
    Log.e("refreshSessionError", exception.stackTraceToString())
    loginListener?.onFailed()
}
