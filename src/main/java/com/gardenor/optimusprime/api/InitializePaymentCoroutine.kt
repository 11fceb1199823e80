/*
 * Starts a payment for a session and routes the result to one of three small handler classes, each
 * invoked on the main dispatcher. A successful feed goes to the success handler. A missing or
 * unsuccessful body goes to the failed handler with a repository-built message. An exception while
 * awaiting goes to the exception handler.
 */
package com.gardenor.optimusprime.api

import android.content.Context
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.utils.InitPaymentListener
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitializePaymentCoroutine(
    val sessionId: String,
    val repository: OptimusRepository,
    val context: Context,
    val initPaymentListener: InitPaymentListener
) {

    suspend operator fun invoke() {
        val initPayment = PaymentInit(sessionId)
        // The request is built outside the try block, so an exception thrown by this call is not
        // caught below and reaches the caller.
        val response = repository.apiService.initializePayment(initPayment)

        try {
            val paymentResponse = response.await()
            val networkFeed = paymentResponse.body()
            if (networkFeed != null && networkFeed.isSuccess) {
                withContext(Dispatchers.Main) {
                    InitializePaymentSuccessCoroutine(
                        initPaymentListener,
                        networkFeed
                    )()
                }
            } else {
                val message = repository.getErrorMessage(
                    networkFeed?.error(),
                    paymentResponse.raw()
                )
                withContext(Dispatchers.Main) {
                    InitializePaymentFailedCoroutine(initPaymentListener, message)()
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                InitializePaymentExceptionCoroutine(
                    initPaymentListener, if (e is UnknownHostException)
                        context.getString(R.string.emptyView_no_network)
                    else e.message
                )()
            }
        }
    }
}
