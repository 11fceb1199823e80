/*
 * Adapts a reCAPTCHA result callback to a RecaptchaListener by passing every result straight to
 * its onSuccess.
 */
package com.gardenor.optimusprime.ui.home

import com.google.android.gms.recaptcha.RecaptchaResultData
import com.gardenor.optimusprime.utils.RecaptchaListener

class CheckRecaptchaResultCallback(
    private val listener: RecaptchaListener
) : Function1<RecaptchaResultData, Unit> {
        override fun invoke(response: RecaptchaResultData) {
            listener.onSuccess(response)
        }
    }
