/*
 * Creates AddGiftCardVM from the stored application, card and update flag whatever class is
 * requested, so it fits only that view model.
 */
package com.gardenor.optimusprime.ui.payment.giftcard

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardenor.optimusprime.model.GiftCard

class AddGiftCardVMFactory (val application: Application, val card: GiftCard, val update:Boolean) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ( AddGiftCardVM(application, card, update)) as T
    }
}
