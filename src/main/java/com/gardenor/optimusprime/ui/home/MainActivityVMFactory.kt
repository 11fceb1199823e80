/*
 * Supplies the main screen view model with the emergencies pager adapter and the application.
 * Every create call builds a new MainActivityVM, whatever class is requested.
 */
package com.gardenor.optimusprime.ui.home

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardenor.optimusprime.ui.common.custom.EmergenciesPagerAdapter

class MainActivityVMFactory(
    private val pagerAdapter : EmergenciesPagerAdapter,
    val application: Application) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MainActivityVM(pagerAdapter, application) as T
    }
}
