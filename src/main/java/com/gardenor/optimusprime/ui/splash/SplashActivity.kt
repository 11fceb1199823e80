/*
 * Runs the startup sequence before MainActivity: it shows the app version, waits for the Didomi
 * consent SDK to be ready, applies the user's consent to Batch, handles the notification
 * permission, then opens MainActivity and finishes. Each step starts the next through callbacks.
 * The private flags carry progress across permission dialogs: a permission result only sets a
 * flag, and the next onResume reads it and continues. Batch in-app messages are held back by
 * do-not-disturb from onCreate until onDestroy. observeLastLocation and InterstitialListener are
 * further routes into the same openMainActivity call.
 */
package com.gardenor.optimusprime.ui.splash

import android.os.Build
import android.os.Bundle
import android.widget.TextView

import androidx.lifecycle.Observer

import com.batch.android.Batch
import com.gardenor.optimusprime.OptimusPrime
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.common.BaseActivity
import com.gardenor.optimusprime.ui.home.MainActivity
import com.gardenor.optimusprime.utils.LocationError
import com.gardenor.optimusprime.utils.LocationOrError
import com.gardenor.optimusprime.utils.OptimusInterstitialListener
import com.gardenor.optimusprime.utils.OptimusLocationManager
import com.gardenor.optimusprime.utils.PermissionsManager
import com.gardenor.util.application.AppsUtil

import io.didomi.sdk.Didomi
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.exceptions.DidomiNotReadyException
import io.didomi.sdk.functionalinterfaces.DidomiCallable

import timber.log.Timber

class SplashActivity : BaseActivity() {

    /**
     * Set when an interstitial ad opens; the next onResume then opens MainActivity.
     */
    var hasShownInterstitial = false

    /**
     * Set by a notification permission result or directly by initNotifications; onResume clears it
     * before continuing, so each setting leads to one initGeoloc call.
     */
    private var hasSetNotificationsPermission = false
    /**
     * Set by initInterstitial, so later location updates do not open MainActivity a second time.
     */
    private var hasAskedForIntersitial = false
    /**
     * Set by a location permission result or by a GPS_INACTIVE or NO_LOCATION_AVAILABLE update;
     * while it is true, every onResume calls observeLastLocation.
     */
    private var hasSetLocationPermissions = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        val versionText: TextView = findViewById(R.id.version)
        versionText.text = getString(
            R.string.version,
            AppsUtil.getVersionName(this),
            AppsUtil.getVersionCode(this).toString()
        )

        // Gives the consent SDK this activity to show its consent screen on.
        Didomi.getInstance().setupUI(this)
        // Batch in-app messages stay suppressed while the splash is alive; onDestroy turns this
        // back off.
        Batch.Messaging.setDoNotDisturbEnabled(true)

        startDidomi()
    }

    override fun onDestroy() {
        super.onDestroy()
        Batch.Messaging.setDoNotDisturbEnabled(false)
    }

    override fun onResume() {
        super.onResume()
        Timber.d(
            "TAG_ACF_SPLASH --> onResume()" +
                    "\n-> hasSetNotificationsPermission: $hasSetNotificationsPermission" +
                    "\n-> hasSetLocationPermissions: $hasSetLocationPermissions" +
                    "\n-> hasAskedForIntersitial: $hasAskedForIntersitial" +
                    "\n-> hasShownInterstitial: $hasShownInterstitial"
        )

        // Reached after the system notification dialog returns or from the direct call in
        // initNotifications; clearing the flag first keeps a later resume from starting the chain
        // again.
        if (hasSetNotificationsPermission) {
            hasSetNotificationsPermission = false
            initGeoloc()
        }
        if (hasSetLocationPermissions) {
            observeLastLocation()
        }
        if (hasShownInterstitial) {
            openMainActivity(null)
        }
    }

    private fun startDidomi() {
        Timber.d("TAG_ACF_SPLASH --> startDidomi()")

        val instance = Didomi.getInstance()
        // Nothing continues until the SDK reports it is ready; when consent must be collected, the
        // chain resumes only on a consent change event.
        instance.onReady(object : DidomiCallable {
            override fun call() {
                try {
                    if (instance.shouldConsentBeCollected()) {
                        instance.addEventListener(object : EventListener() {
                            override fun consentChanged(event: ConsentChangedEvent) {
                                // Example: a non-null vendor status together with a
                                // required-purposes status of false opts Batch out; a null vendor
                                // status or any other result opts in and starts Batch on this
                                // activity. initApp runs in both cases.
                                if (Didomi.getInstance()
                                        .getUserConsentStatusForVendor("c:batch-4ncPr3DD") != null
                                    && Didomi.getInstance()
                                        .getUserConsentStatusForVendorAndRequiredPurposes("c:batch-4ncPr3DD") == false
                                ) {
                                    Batch.optOut(application as OptimusPrime)
                                } else {
                                    Batch.optIn(application as OptimusPrime)
                                    Batch.onStart(this@SplashActivity)
                                }
                                // Runs on every consent change this listener receives, not only
                                // the first.
                                initApp()
                            }
                        })
                    } else {
                        // Code to run when Didomi has finished being set up
                        initApp()
                    }
                } catch (e: DidomiNotReadyException) {
                    // If the SDK throws here, the error is only printed and initApp is not called
                    // from this path.
                    e.printStackTrace()
                }
            }
        })
    }

    fun initApp() {
        Timber.d("TAG_ACF_SPLASH --> initApp()")
        initNotifications()
    }

    private fun initNotifications() {
        Timber.d("TAG_ACF_SPLASH --> initNotifications()")
        // POST_NOTIFICATIONS is a runtime permission only from API 33; below that, or when it is
        // already granted, no dialog is needed.
        if (Build.VERSION.SDK_INT >= 33 && !PermissionsManager.isNotificationPermissionGranted(this)) {
            // Avoids asking again once a result has already been recorded.
            if (!hasSetNotificationsPermission) {
                PermissionsManager.requestNotificationPermission(this)
            }
        } else {
            // Marks the step done and reuses onResume's flag check to move on to initGeoloc
            // without waiting for a real resume.
            hasSetNotificationsPermission = true
            onResume()
        }
    }

    private fun initGeoloc() {
        Timber.d("TAG_ACF_SPLASH --> initGeoloc()")
        // No location request is made on this path; it goes straight to initInterstitial.
        initInterstitial()
    }

    /**
     * Wait for the GPS to give us a location that we pass to the app
     */
    private fun observeLastLocation() {
        // The observer is bound to this activity's lifecycle, so it receives updates only while
        // the activity is started and is removed once it is destroyed.
        OptimusLocationManager.lastLocation.observe(this, object : Observer<LocationOrError> {
            override fun onChanged(locationData: LocationOrError) {
                Timber.d("TAG_ACF_SPLASH --> location error: ${locationData.error}")
                // A NO_ERROR update with a null location does nothing, and the observer waits for
                // the next one.
                if (locationData.error == LocationError.NO_ERROR) {
                    val location = locationData.location
                    if (location != null) {
                        Timber.d("TAG_ACF_SPLASH --> location: $location")
                        (application as OptimusPrime).setPickedLocation(locationData)
                        if (!hasAskedForIntersitial) {
                            initInterstitial()
                        }
                    }
                } else if (!hasAskedForIntersitial && hasSetLocationPermissions) {
                    // This branch takes any error once location permissions are set, so the branch
                    // below runs only while hasSetLocationPermissions is false or the interstitial
                    // was already requested.
                    initInterstitial()
                } else if (locationData.error == LocationError.GPS_INACTIVE
                    || locationData.error == LocationError.NO_LOCATION_AVAILABLE
                ) {
                    // Example: with neither flag set, a GPS_INACTIVE update marks permissions as
                    // set and opens MainActivity through initInterstitial; any other error in that
                    // state is ignored.
                    hasSetLocationPermissions = true
                    if (!hasAskedForIntersitial) {
                        initInterstitial()
                    }
                }
            }
        })
    }

    private fun initInterstitial() {
        Timber.d("TAG_ACF_SPLASH --> initInterstitial()")
        // Set before opening MainActivity so that observer updates arriving afterwards skip
        // initInterstitial.
        hasAskedForIntersitial = true
        openMainActivity(null)
    }

    fun openMainActivity(deeplink: String?) {
        Timber.d("TAG_ACF_SPLASH --> openMainActivity()")
        startActivity(
            if (deeplink.isNullOrEmpty()) {
                MainActivity.newIntent(this)
            } else {
                MainActivity.newIntent(this, deeplink)
            }
        )
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        // Finishing removes the splash, so back from MainActivity does not return here; onDestroy
        // then lifts do-not-disturb.
        finish()
    }

    /**
     * Maps interstitial events onto the splash flow: a failure opens MainActivity at once, an app
     * event opens it with that event's deeplink, and an opened ad leaves it to the next onResume.
     */
    inner class InterstitialListener : OptimusInterstitialListener() {
        override fun onAdClosed(deeplink: String?) {
        }

        override fun onAdOpened() {
            hasShownInterstitial = true
        }

        override fun onAdFailed() {
            openMainActivity(null)
        }

        override fun onAppEvent(deeplink: String?) {
            openMainActivity(deeplink)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Prevent the IndexOutOfBoundsException
        if (permissions.isNullOrEmpty()) {
            // The array can be empty when the request is interrupted, so nothing is recorded then.
            return
        }

        // Only the first requested permission is checked and grantResults is not read, so the flag
        // is set whether the user granted or denied; onResume then continues either way.
        when (permissions[0]) {
            android.Manifest.permission.POST_NOTIFICATIONS -> {
                hasSetNotificationsPermission = true
                Timber.d("TAG_ACF_SPLASH --> has set notifications permission")
            }
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION -> {
                hasSetLocationPermissions = true
                Timber.d("TAG_ACF_SPLASH --> has set location permissions")
            }
        }
    }
}
