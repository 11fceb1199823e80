/*
 * Builds a MyInfosFragmentVM from the first name, last name and email given to the constructor,
 * whatever view model class is requested.
 */
package com.gardenor.optimusprime.ui.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class MyInfosFragmentVMFactory(
    val firstname: String,
    val lastname: String,
    val email: String
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MyInfosFragmentVM(firstname, lastname, email) as T
    }
}
