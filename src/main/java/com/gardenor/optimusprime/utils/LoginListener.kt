/*
 * Login callback that passes connection data on success. On failure it may flag a required
 * password change, which defaults to false.
 */
package com.gardenor.optimusprime.utils

import com.gardenor.optimusprime.model.ConnectionData

interface LoginListener {
    fun onSuccess(connexionData: ConnectionData)
    fun onFailed(hasToChangePassword: Boolean? = false)
}
