/*
 * Asks the repository to create a Google Wallet loyalty card for a card number and, on success,
 * opens the Google Pay save link with the returned string appended in a viewing activity.
 */
package com.gardenor.optimusprime.ui.home

import android.content.Intent
import android.net.Uri
import com.gardenor.optimusprime.utils.BasicStringListener
import com.gardenor.optimusprime.utils.InjectorUtils

internal fun AccountFragmentCompose.addCardToGoogleWallet(cardNumber: String?) {
    // A null card number sends no request.
    if (cardNumber != null) {
        InjectorUtils.
        provideRepository(
            requireContext()
        )
            .createLoyaltyCardForGoogleWallet(cardNumber, object : BasicStringListener {
            override fun onSuccess(stringDataResult: String) {
                val uri =  Uri.parse("https://pay.google.com/gp/v/save/$stringDataResult")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }

            override fun onFailed() {
            }
        })
    }
}
