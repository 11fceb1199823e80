/*
 * Builds a BookingActivityVM from the showtime, theater and movie identifiers, which
 * ViewModelProvider cannot supply by itself. create ignores modelClass and always returns that
 * view model cast to T, so the factory must only be used to request BookingActivityVM.
 */
package com.gardenor.optimusprime.ui.booking

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardenor.optimusprime.api.OptimusRepository

class BookingActivityVMFactory(val application: Application,
                               val repository: OptimusRepository,
                               val showtimeId: String,
                               val theaterId: Int,
                               val movieId: String) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BookingActivityVM(application, repository, showtimeId, theaterId, movieId) as T
    }
}
