/*
 * Builds ErrorActivityVM from the stored application and message, and casts it unchecked to
 * whatever ViewModel type is requested.
 */
package com.gardenor.optimusprime.ui.booking

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ErrorActivityVMFactory(val application: Application, val message: String) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ErrorActivityVM(application, message) as T
    }
}
