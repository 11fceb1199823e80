/*
 * Builds BookingPickSeatsFragmentVM from a fixed application, selected-seat LiveData and quantity.
 * The caller keeps the same LiveData object, so its writes reach the view model's derived texts.
 */
package com.gardenor.optimusprime.ui.booking

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardenor.optimusprime.ui.common.custom.seatlayout.SeatLayout

@Suppress("UNCHECKED_CAST")
class BookingPickSeatsFragmentVMFactory(
    private val application: Application,
    private val selectedSeats: MutableLiveData<ArrayList<SeatLayout>>,
    private val quantity: Int
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked: this view model is returned whatever modelClass is requested.
        return BookingPickSeatsFragmentVM(application, selectedSeats, quantity) as T
    }
}
