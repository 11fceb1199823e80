/*
 * Hands a possibly null AppConfig to the listener's onSuccess, on the caller's coroutine context.
 */
package com.gardenor.optimusprime.api

import com.gardenor.optimusprime.model.AppConfig
import com.gardenor.optimusprime.utils.AppConfigListener

suspend fun notifyAppConfigSuccess(
    listener: AppConfigListener,
    result: AppConfig?
) {
    listener.onSuccess(result)
}
