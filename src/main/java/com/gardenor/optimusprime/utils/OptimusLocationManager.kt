/*
 * Obtains a single device location for an activity and publishes it, or an error state, through
 * the lastLocation LiveData. requestLocation starts the chain: a permission check with an optional
 * rationale dialog, then a location-settings check, then fused-provider updates whose first result
 * unregisters itself and stores its coordinates in Prefs. If the user declines the settings
 * prompt, the host activity must forward its result to onActivityResult, which falls back to
 * network-provider listening tied to the activity's lifecycle. Because this is an object,
 * refActivity, stopListeningLocationUpdates and isLocationUsed are shared by every caller, and
 * each new request overwrites them.
 */
package com.gardenor.optimusprime.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.gardenor.optimusprime.R
import java.lang.ref.WeakReference
import java.util.Locale

object OptimusLocationManager : PermissionsManager.OnPermissionsResult {

  /**
   * Starts as NO_LOCATION_AVAILABLE, so observers see an error state before any request has run.
   */
  val lastLocation = MutableLiveData<LocationOrError>().apply {
    value = LocationOrError(error = LocationError.NO_LOCATION_AVAILABLE)
  }
  /**
   * Written only by getAddressFromLocation.
   */
  private val lastLocationAddress = MutableLiveData<String>()

  /**
   * Matched in onActivityResult to recognise the result of the settings prompt started in
   * checkLocationClientState.
   */
  private const val RESOLUTION_ACTIVITY_RESULT_CODE : Int = 201
  var isLocationUsed : Boolean = false

  /**
   * Set on the first fused result so that later callbacks are ignored; requestLocation clears it
   * again.
   */
  var stopListeningLocationUpdates : Boolean = false
  /**
   * Held weakly so the singleton does not keep the activity alive; once it is cleared, fused
   * results and permission results are ignored.
   */
  var refActivity : WeakReference<Activity>? = null

  val locationCallback = object : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
      super.onLocationResult(locationResult)
      refActivity?.get()?.let { activity ->
        if (!stopListeningLocationUpdates) {
          // Makes the fused request one-shot: the callback unregisters itself on its first
          // delivered result.
          LocationServices.getFusedLocationProviderClient(activity).removeLocationUpdates(this)
          stopListeningLocationUpdates = true
          lastLocation.setValue(LocationOrError(locationResult.lastLocation))
          // Takes the first entry of locations, which can differ from lastLocation (the newest
          // entry); it stores null if the list is empty.
          Prefs(activity).lastGeolocationLatitude = locationResult.locations.firstOrNull()?.latitude
          Prefs(activity).lastGeolocationLongitude = locationResult.locations.firstOrNull()?.longitude
        }
      }
    }

    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
      super.onLocationAvailability(locationAvailability)
      // Only loss of availability is reported; regaining it leaves the value unchanged until a
      // result arrives.
      if (!locationAvailability.isLocationAvailable) {
        lastLocation.value =
          LocationOrError(error = LocationError.NO_LOCATION_AVAILABLE)
      }
    }
  }

  /**
   * Reverse-geocodes the current lastLocation with a synchronous Geocoder call; it does nothing
   * when there is no location or no address.
   */
  fun getAddressFromLocation(context: Context) {
    val geocoder = Geocoder(context, Locale.getDefault())
    lastLocation.value?.location?.let { location->
      geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1)?.takeIf { it.isNotEmpty() }?.let { addresses ->
                 var addressName = addresses.get(0).getAddressLine(0)
               var city = addresses.get(0).locality
               var state = addresses.get(0).adminArea
               var country = addresses.get(0).countryName
               var postalCode = addresses.get(0).postalCode
               // Kotlin string templates print missing fields as "null", so a missing locality
               // gives something like "1 Main St, null CA 94000, USA".
               lastLocationAddress.value = "$addressName, $city $state $postalCode, $country"
      }
    }
  }

  fun requestLocation(activity: Activity) {
    // Both values are reset before any asynchronous step, because the callbacks read them later.
    stopListeningLocationUpdates = false
    refActivity = WeakReference(activity)
    if (PermissionsManager.isLocationPermissionGranted(activity)) {
      isLocationUsed = true
        onPermissionGranted(activity)
    } else {
      checkPermission(activity)
    }
  }

  private fun checkPermission(activity: Activity) {
    // shouldShowRequestPermissionRationale exists only from API 23, so older versions request the
    // permission directly.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
        // The dialog cannot be cancelled, so its only exit is OK, which then issues the permission
        // request.
        val builder = AlertDialog.Builder(activity, R.style.AlertDialog)
          .setMessage(activity.getString(R.string.message_notif_location))
          .setTitle(activity.getString(R.string.popup_notif_title))
          .setCancelable(false)
          .setPositiveButton(activity.getString(R.string.ok)) { _, _ ->
            PermissionsManager.requestLocationPermission(activity, this)
          }
        val alert = builder.create()
        // The button exists only once the dialog is shown, so its colour is set in the show
        // listener.
        alert.setOnShowListener {
          alert.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(ContextCompat.getColor(activity, R.color.colorAccent))
        }
        alert.show()
      } else {
        PermissionsManager.requestLocationPermission(activity, this)
      }
    } else {
      PermissionsManager.requestLocationPermission(activity, this)
    }
  }

  /**
   * A single denied entry gives PERMISSION_DENIED; an empty list passes all() and counts as
   * granted.
   */
  override fun onPermissionResult(permissionsResults: List<PermissionResult>) {
    refActivity?.get()?.let { activity ->
      if (permissionsResults.all { it.granted }) {
        isLocationUsed = true
        // Replaces an earlier error state before the location itself arrives.
        lastLocation.value = LocationOrError(
            error = LocationError.NO_ERROR)
        onPermissionGranted(activity)
      } else {
        isLocationUsed = false
        lastLocation.value =
          LocationOrError(error = LocationError.PERMISSION_DENIED)
      }
    }
  }

  private fun onPermissionGranted(activity: Activity) {
    isLocationUsed = true
    checkLocationClientState(activity)
  }

  private fun checkLocationClientState(activity: Activity) {
    // Checks the settings against the same request that updateLocation later registers.
    val builder = LocationSettingsRequest.Builder()
      .addLocationRequest(createLocationRequest())
    val client: SettingsClient = LocationServices.getSettingsClient(activity)
    val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())

    task.addOnSuccessListener {
      updateLocation(activity)
    }

    // Only resolvable failures prompt the user. Other failures and a failed prompt report that
    // no location is available.
    task.addOnFailureListener { exception ->
      if (exception is ResolvableApiException) {
        try {
          // The outcome comes back through the activity's onActivityResult under
          // RESOLUTION_ACTIVITY_RESULT_CODE.
          exception.startResolutionForResult(
            activity,
            RESOLUTION_ACTIVITY_RESULT_CODE
          )
        } catch (sendEx: IntentSender.SendIntentException) {
          lastLocation.value = LocationOrError(error = LocationError.NO_LOCATION_AVAILABLE)
        }
      } else {
        lastLocation.value = LocationOrError(error = LocationError.NO_LOCATION_AVAILABLE)
      }
    }
  }

  fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
      // Other request codes and result codes are ignored.
      RESOLUTION_ACTIVITY_RESULT_CODE -> when (resultCode) {
        Activity.RESULT_OK -> {
          updateLocation(activity)
        }
        Activity.RESULT_CANCELED -> {
          isLocationUsed = false
          lastLocation.value = LocationOrError(
              error = LocationError.GPS_INACTIVE)
          // Waits in the background for location to be switched on instead of giving up.
          listenGpsActivation(activity)
        }
      }
    }
  }

  private fun listenGpsActivation(activity: Activity) {
    // The activity must be a FragmentActivity, because the casts below throw otherwise.
    val locManager: LocationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Declared lateinit because the listener removes the observer and the observer registers the
    // listener, so each refers to the other.
    lateinit var observer: LifecycleObserver
    val locListener = object : LocationListener {
      override fun onLocationChanged(location: Location) {
        lastLocation.setValue(LocationOrError(location))
        Prefs(activity).lastGeolocationLatitude = location.latitude
        Prefs(activity).lastGeolocationLongitude = location.longitude
        getAddressFromLocation(activity)
        // Also starts fused updates; their first result replaces this fix unless
        // stopListeningLocationUpdates is already true.
        updateLocation(activity)
        locManager.removeUpdates(this)
        (activity as FragmentActivity).lifecycle.removeObserver(observer)
      }

      // Enabling the provider alone ends the fallback and hands over to fused updates.
      override fun onProviderEnabled(provider: String) {
        updateLocation(activity)
        locManager.removeUpdates(this)
        (activity as FragmentActivity).lifecycle.removeObserver(observer)
      }
      override fun onProviderDisabled(provider: String) {}
      override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    }
    //Launch Location requester automatically based on activity lifecycle
    observer = object : LifecycleObserver {
      @OnLifecycleEvent(Lifecycle.Event.ON_START)
      fun onStart() {
        // Requests network fixes at most every 2000 ms, with no minimum distance.
        locManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 2000, 0f, locListener)
      }

      @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
      fun onStop() {
        // Stops listening while the activity is stopped; the next ON_START registers the listener
        // again.
        locManager.removeUpdates(locListener)
      }
    }
    (activity as FragmentActivity).lifecycle.addObserver(observer)

    if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
      locManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 2000, 0f, locListener)
    }
  }

  /**
   * Removes the shared callback from the previously stored activity's client before registering it
   * again, so the single callback is not active twice.
   */
  fun updateLocation(activity: Activity) {
    refActivity?.get()?.let {
      LocationServices.getFusedLocationProviderClient(it).removeLocationUpdates(locationCallback)
    }
    LocationServices.getFusedLocationProviderClient(activity).requestLocationUpdates(
      createLocationRequest(), locationCallback, Looper.getMainLooper())
  }

  fun createLocationRequest() : LocationRequest {
    return LocationRequest.create().apply {
      // Uses a 10 s normal interval and a 1 s fastest interval, with low-power priority trading
      // accuracy for battery.
      interval = 10000
      fastestInterval = 1000
      priority = LocationRequest.PRIORITY_LOW_POWER
    }
  }
}
