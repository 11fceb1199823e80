/*
 * Passes the checkout booking, receipt lines, accepted cards and the shared LiveData holders into
 * BookingCheckoutFragmentVM. Because the same MutableLiveData instances are handed over, the view
 * model reads whatever values the caller's holders contain each time it loads. create ignores
 * modelClass and always returns the checkout view model cast to T, so requesting any other class
 * fails with ClassCastException where the result is used.
 */
package com.gardenor.optimusprime.ui.booking

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardenor.optimusprime.api.OptimusRepository
import com.gardenor.optimusprime.model.AcceptedCard
import com.gardenor.optimusprime.model.Booking
import com.gardenor.optimusprime.model.GiftCard
import com.gardenor.optimusprime.model.ReceiptLine
import com.gardenor.optimusprime.ui.payment.CreditCard

class BookingCheckoutFragmentVMFactory(private val application: Application,
                                       private val repository: OptimusRepository,
                                       val booking: Booking?,
                                       private val acceptedCards: ArrayList<AcceptedCard>,
                                       private val checkout: ArrayList<ReceiptLine>,
                                       private val creditCard: MutableLiveData<CreditCard?>,
                                       private val name: MutableLiveData<String>,
                                       private val email:MutableLiveData<String>,
                                       private val giftCards: MutableLiveData<Pair<GiftCard, Double>?>,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The giftCards holder becomes the view model's giftCard parameter, and checkout becomes
        // its checkoutItems.
        return BookingCheckoutFragmentVM(application, repository, booking, acceptedCards, checkout, creditCard, name, email, giftCards) as T
    }

}
