/*
 * Loads and shows Ad Manager interstitials, and sizes Ad Manager banners. An interstitial load
 * starts in loadInterstitial, which builds a request with position and theater targeting and waits
 * for the Didomi consent SDK to be ready. It adds a non-personalized flag when Google consent is
 * missing, then hands off to loadInterstitialOnDidomiCallback. That method races a timeout
 * coroutine against the SDK load callbacks, and the listener's adTimeout flag keeps a late result
 * from being reported or shown. For banners, getAdaptiveAdWidth turns the view's pixel width into
 * dp and adaptDirectBannerWidth scales a wider banner down to it.
 */
package com.gardenor.optimusprime.utils

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.exoplayer2.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.notifications.UriHandlerActivity
import io.didomi.sdk.Didomi
import io.didomi.sdk.functionalinterfaces.DidomiCallable
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

object OptimusAdsManager {

    /**
     * Custom targeting keys for the request built in loadInterstitial, whose values there are
     * TARGET_POSITION_INTERSTITIAL and THEATER_ID.
     */
    const val POSITION_TAG = "position"
    const val THEATER_ID_TAG = "theaterID"

    const val THEATER_ID = "prospector"

    const val APP_TEST = "app_test"

    const val TARGET_POSITION_HEADER = "header"
    const val TARGET_POSITION_INTERSTITIAL = "interstitial"
    const val TARGET_POSITION_ORDER_CONFIRMATION = "banner_confirmation"

    /**
     * How long the timeout coroutine in loadInterstitialOnDidomiCallback waits before the load
     * counts as failed.
     */
    const val INTERSTITIAL_LOAD_TIMEOUT_MS = 5000L

    fun loadImpactBanner(adView: AdManagerAdView, target: String, context: Context, visible: Boolean = true) {
        if (adView.adUnitId.isNullOrBlank()) return
    }

    private fun loadImpactBannerEvent(context: Context, name: String, info: String) {
        Log.d("ADMANAGERAPPEVENT", "p0 : $name / p1 : $info")
        val url = Uri.parse(info).getQueryParameter("adurl")
        if (url == null) {
            Log.d("ADMANAGERAPPEVENT", "banner standard deeplink : $info")
            UriHandlerActivity.redirectInsideApp(context, Uri.parse(info), true)
        } else {
            Log.d("ADMANAGERAPPEVENT", "banner adurl deeplink : $url")
            UriHandlerActivity.redirectInsideApp(context, Uri.parse(url), true)
        }
    }

    /**
     * Shrinks the banner to the view's width (or the screen width if not measured yet),
     * keeping the ad's aspect ratio
     */
    fun adaptDirectBannerWidth(bannerView: AdManagerAdView) {
        val currentWidth = bannerView.adSize
        // A zero width, meaning under 1 dp after truncation, leaves the banner size unchanged.
        getAdaptiveAdWidth(bannerView).takeIf { it > 0 }?.let { newWidth ->
            if (currentWidth.width > newWidth) {
                val newHeight = newWidth / (currentWidth.width.toFloat() / currentWidth.height)
                bannerView.setAdSizes(
                    AdSize(
                        newWidth,
                        newHeight.toInt()
                    )
                )
            }
        }
    }

    /**
     * Returns dp, the unit AdSize uses. It takes the view's pixel width, or the display's pixel
     * width while the view still reads 0 before layout, divides by density and truncates. For
     * example, 1080 px at density 2.75 gives 392.
     */
    fun getAdaptiveAdWidth(bannerView: AdManagerAdView): Int {
        val display = bannerView.context.resources.displayMetrics
        val adWidthPixels = bannerView.width.toFloat().takeIf { it != 0f } ?: display.widthPixels.toFloat()
        return (adWidthPixels / display.density).toInt()
    }

    @Throws(Exception::class)
    fun loadInterstitial(context: Context, interstitialListener: OptimusInterstitialListener) {
        // A blank unit id disables interstitials: the method returns before anything loads and the
        // listener gets no callback.
        val interId = context.getString(R.string.KEY_DFP_HOME_ID)
        if (interId.isBlank()) return

        val builder = AdManagerAdRequest.Builder()
            .addCustomTargeting(POSITION_TAG, TARGET_POSITION_INTERSTITIAL)
            .addCustomTargeting(THEATER_ID_TAG, THEATER_ID)

        val didomi = Didomi.getInstance()

        // The request is finished only once Didomi is ready, so consent is read after the SDK has
        // its state. The builder is captured here and built inside the callback.
        didomi.onReady(object : DidomiCallable {
            override fun call() {
                // Comparing with != true treats both false and null as no consent. In that case
                // the request carries the AdMob adapter extra npa=1, which asks for
                // non-personalized ads.
                if (
                    didomi.getUserConsentStatusForVendorAndRequiredPurposes(
                        "google"
                    ) != true
                ) {
                    val extras = Bundle()
                    extras.putString("npa", "1")
                    builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                }
                val adRequest = builder.build()

                loadInterstitialOnDidomiCallback(context, interId, adRequest, interstitialListener)
            }
        })
    }

    @OptIn(DelicateCoroutinesApi::class)
    fun loadInterstitialOnDidomiCallback(
        context: Context,
        unitId: String?,
        adRequest: AdManagerAdRequest,
        interstitialListener: OptimusInterstitialListener
    ) {
        // This return comes before the timeout is started, so a blank id produces no listener
        // callback at all.
        if (unitId.isNullOrBlank()) return

        // Fires after 5000 ms unless cancelled: sets adTimeout so later load callbacks are
        // ignored, then reports failure on the main thread, like the load callbacks.
        val timeout = GlobalScope.launch(Dispatchers.Main) {
            delay(INTERSTITIAL_LOAD_TIMEOUT_MS)
            interstitialListener.adTimeout = true
            interstitialListener.onAdFailed()
            Timber.d("OptimusInterstitial : loading timeout, invoke onAdFailed")
        }

        // Both callbacks below check adTimeout first. The timeout coroutine runs on
        // Dispatchers.Main, like the SDK callbacks, so the check and cancel cannot interleave with
        // the timeout body.
        AdManagerInterstitialAd.load(context, unitId, adRequest, object : AdManagerInterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // After a timeout, onAdFailed has already been sent, so the failure is only
                // logged. Otherwise the pending timeout is cancelled before reporting, so
                // onAdFailed fires once.
                if (interstitialListener.adTimeout) {
                    Timber.d("OptimusInterstitial : onAdFailedToLoad, already handled by timeout. Error details below:")
                } else {
                    try {
                        timeout.cancel()
                    } catch (e: Exception) {
                        Timber.d("OptimusInterstitial : timeoutError ${e.printStackTrace()}")
                    }
                    interstitialListener.onAdFailed()
                }
                // Called in both branches, so the load error is logged even when the timeout
                // already reported the failure.
                interstitialListener.displayError(adError)
            }

            override fun onAdLoaded(ad: AdManagerInterstitialAd) {
                // A late ad is never shown, because the listener has already been told the load
                // failed.
                if (interstitialListener.adTimeout) {
                    Timber.d("OptimusInterstitial : late onAdLoaded, skipped by timeout")
                } else {
                    try {
                        timeout.cancel()
                    } catch (e: Exception) {
                        Timber.d("OptimusInterstitial : timeoutError ${e.printStackTrace()}")
                    }
                    // The app event's data is treated as a deeplink. If it carries an adurl query
                    // parameter, that decoded value replaces it. In either case the click is
                    // recorded and the deeplink is stored, so dismissal can pass it on.
                    ad.setAppEventListener { _, url ->
                        var deeplink = url
                        val adurlUrl = Uri.parse(url).getQueryParameter("adurl")
                        if (adurlUrl == null) {
                            Timber.d("OptimusInterstitial appEvent : standard deeplink : $url")
                        } else {
                            deeplink = adurlUrl
                            Timber.d("OptimusInterstitial appEvent : adurl deeplink : $adurlUrl")
                        }
                        interstitialListener.adClicked = true
                        interstitialListener.deeplink = deeplink
                        interstitialListener.onAppEvent(deeplink)
                    }
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        // Passes the stored deeplink, which stays null unless an app event set it
                        // on this listener.
                        override fun onAdDismissedFullScreenContent() {
                            Timber.d("OptimusInterstitial : onAdClosed. Clicked: ${interstitialListener.adClicked}. deeplink: ${interstitialListener.deeplink}")
                            interstitialListener.onAdClosed(interstitialListener.deeplink)
                        }

                        // A show failure goes through the same onAdFailed path as a load failure,
                        // after its error is logged.
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            interstitialListener.displayError(adError)
                            interstitialListener.onAdFailed()
                        }

                        override fun onAdImpression() {
                            Timber.d("OptimusInterstitial : Ad recorded an impression")
                        }

                        override fun onAdShowedFullScreenContent() {
                            Timber.d("OptimusInterstitial : onAdOpened")
                            interstitialListener.onAdOpened()
                        }

                        override fun onAdClicked() {
                            Timber.d("OptimusInterstitial : onAdClicked")
                            // A plain click only sets the flag. Only app events set the deeplink.
                            interstitialListener.adClicked = true
                        }
                    }
                    // The ad is shown right after it loads. onAdOpened reaches the listener later,
                    // through onAdShowedFullScreenContent.
                    ad.show(context as Activity)
                }
            }
        })
    }
}
