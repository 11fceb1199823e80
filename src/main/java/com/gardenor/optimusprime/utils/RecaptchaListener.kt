/*
 * Callback contract that receives either a reCAPTCHA result or the exception that ended it.
 */
package com.gardenor.optimusprime.utils

import com.google.android.gms.recaptcha.RecaptchaResultData

interface RecaptchaListener {
    fun onSuccess(response: RecaptchaResultData)
    fun onFailed(exception: Exception)
}
