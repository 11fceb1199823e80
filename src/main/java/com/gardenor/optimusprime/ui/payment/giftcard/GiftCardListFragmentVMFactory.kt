/*
 * Builds the gift card list's view model with the application and the repository. Whatever class
 * is requested, it returns that view model through an unchecked cast.
 */
package com.gardenor.optimusprime.ui.payment.giftcard

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardenor.optimusprime.api.OptimusRepository

class GiftCardListFragmentVMFactory(
    private val application: Application,
    private val repository: OptimusRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return GiftCardListFragmentVM(application, repository) as T
    }
}
