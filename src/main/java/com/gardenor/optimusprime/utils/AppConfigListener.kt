/*
 * Callback for a config request: the config, possibly null, or failure.
 */
package com.gardenor.optimusprime.utils

import com.gardenor.optimusprime.model.AppConfig

interface AppConfigListener {
    fun onSuccess(appConfig: AppConfig?)
    fun onError()
}
