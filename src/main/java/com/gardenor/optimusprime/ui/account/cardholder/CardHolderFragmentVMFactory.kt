/*
 * Builds a CardHolderFragmentVM from the held context, repository and fetchData flag for any
 * requested class. Passing false skips the loyalty-card fetch in the view model's init.
 */
package com.gardenor.optimusprime.ui.account.cardholder

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardenor.optimusprime.api.OptimusRepository

@Suppress("UNCHECKED_CAST")
class CardHolderFragmentVMFactory(
    val context: Context,
    val repository: OptimusRepository,
    val fetchData: Boolean = true
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CardHolderFragmentVM(context, repository, fetchData) as T
    }
}
