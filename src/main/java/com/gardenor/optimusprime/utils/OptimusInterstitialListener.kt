/*
 * Base class for interstitial callers. OptimusAdsManager writes deeplink, adClicked and adTimeout
 * on it while loading and showing an ad. It calls the abstract hooks as the ad fails, opens, sends
 * an app event or closes.
 */
package com.gardenor.optimusprime.utils

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import timber.log.Timber

abstract class OptimusInterstitialListener {
    var deeplink: String? = null
    var adClicked: Boolean = false
    var adTimeout: Boolean = false

    abstract fun onAdClosed(deeplink: String?)

    abstract fun onAdFailed()

    abstract fun onAdOpened()

    abstract fun onAppEvent(deeplink: String?)

    /**
     * LoadAdError is a subclass of AdError, so it is matched first. Otherwise load errors would be
     * logged as show failures.
     */
    fun <T> displayError(error: T) {
        when (error) {
            is LoadAdError -> {
                Timber.d("OptimusInterstitial onAdFailedToLoad : $error")
            }
            is AdError -> {
                Timber.d("OptimusInterstitial FailedToShowFullScreen : $error")
            }
            else -> {
                Timber.d("OptimusInterstitial error : $error")
            }
        }
    }
}
