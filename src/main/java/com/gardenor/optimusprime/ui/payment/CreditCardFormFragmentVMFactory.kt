/*
 * Supplies ViewModelProvider with a CreditCardFormFragmentVM built from the given application and
 * emptyCardType, cast to whatever class was requested.
 */
package com.gardenor.optimusprime.ui.payment

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CreditCardFormFragmentVMFactory(private val application: Application,
                                      private val emptyCardType: String): ViewModelProvider.Factory
{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return  CreditCardFormFragmentVM(application, emptyCardType) as T
    }

}
