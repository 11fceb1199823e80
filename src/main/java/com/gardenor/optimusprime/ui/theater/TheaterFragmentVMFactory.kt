package com.gardenor.optimusprime.ui.theater

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * [ViewModel] provider factory to instantiate TheaterFragmentVM.
 * Required given TheaterFragmentVM has a non-empty constructor.
 */
class TheaterFragmentVMFactory(
    private val application: Application,
    private val theaterId: Int
) : ViewModelProvider.Factory {
    /**
     * Always returns TheaterFragmentVM whatever class is asked for, so the cast holds only for
     * that type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        TheaterFragmentVM(application, theaterId) as T
}
