/*
 * Adapts LoginListener callbacks into two lambdas and updates the UserManager's connection state
 * first. A success stores the connection data before calling successCallback, and any failure
 * disconnects the user before calling failCallback.
 */
package com.gardenor.optimusprime.api

import android.util.Log
import com.gardenor.optimusprime.model.ConnectionData
import com.gardenor.optimusprime.utils.LoginListener
import com.gardenor.optimusprime.utils.UserManager

class LogUserOrRefreshListener(val userManager: UserManager, val successCallback: () -> Unit, val failCallback: (Boolean) -> Unit) : LoginListener {
    override fun onSuccess(connexionData: ConnectionData) {
        Log.d("UserManager", "No recaptcha, login success")
        userManager.connectUser(connexionData)
        successCallback()
    }

    override fun onFailed(hasToChangePassword: Boolean?) {
        userManager.disconnectUser()
        // A null hasToChangePassword is treated like false, so failCallback gets true only on an
        // explicit true.
        if (hasToChangePassword == true) {
            Log.d("UserManager", "No recaptcha login Failed > asking user for re log manually")
            failCallback(true)
        } else {
            Log.d("UserManager", "No recaptcha login Failed")
            failCallback(false)
        }
    }
}
