/*
 * Sets up process-wide services when the app starts and holds the location state that the rest of
 * the app shares. onCreate turns off Timber output, starts Batch push, creates the notification
 * channels on Android O and later, restores the last location type from Prefs, tracks the started
 * activity and starts Didomi with a listener that opts Batch in or out as consent changes.
 * Favourite theater ids are observed for the whole life of the process and pushed to Batch and to
 * the home-screen widget, while past showdates are purged on a background thread. The location
 * setters keep selectedLocationType, prefs and pickedLocation in step.
 */
package com.gardenor.optimusprime

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.batch.android.Batch
import com.batch.android.BatchActivityLifecycleHelper
import com.gardenor.optimusprime.model.LocationHistory
import com.gardenor.optimusprime.ui.common.BaseActivity
import com.gardenor.optimusprime.ui.widget.MovieOnDisplayWidget
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.LocationOrError
import com.gardenor.optimusprime.utils.PermissionsManager
import com.gardenor.optimusprime.utils.Prefs
import com.gardenor.optimusprime.utils.UserManager
import com.gardenor.optimusprime.utils.Utils
import com.gardenor.optimusprime.utils.isBeforeAndNotToday
import com.gardenor.optimusprime.utils.notifications.OptimusNotificationManager

import io.didomi.sdk.Didomi
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.EventListener

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class OptimusPrime : Application() {
    
    companion object {
        /**
         * Set near the end of onCreate and cleared in onTerminate, so it is null while Didomi is
         * being initialized.
         */
        var instance: OptimusPrime? = null

        // Location types, also saved as the last selected location type in the prefs
        val NONE                      = "none"
        val PICKED_LOCATION           = "picked_location"
        val CURRENT_LOCATION          = "current_location"

        // Types of ticketing link
        val TICKETING_MODE_NATIVE     = "native"
        val TICKETING_MODE_WEBVIEW    = "webview"
        val TICKETING_MODE_BROWSER    = "browser"
    }

    /**
     * Kept by lifecycleCallbacks and passed to Batch.onStart when consent is granted; it can be
     * null when no activity has started.
     */
    var currentActivity: Activity? = null
    
    lateinit var prefs: Prefs
    /**
     * Assigned in onCreate and observed with observeForever, which has no lifecycle owner, so the
     * observer stays for the whole process.
     */
    lateinit var listOfFavouriteIds: LiveData<List<Int>>
    /**
     * lateinit: reading it before the LocationOrError overload of setPickedLocation has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentLocation: LocationOrError
    /**
     * lateinit like currentLocation; it is set by the LocationHistory overload of
     * setPickedLocation.
     */
    lateinit var historyLocation: LocationHistory
    
    /**
     * The location the UI should use. It stays null until a setter whose kind matches
     * selectedLocationType publishes a value.
     */
    var pickedLocation = MutableLiveData<LocationHistory>()
    /**
     * Mirrors prefs.pickedLocation and holds one of the companion type strings; setTypeLocation
     * writes both together.
     */
    var selectedLocationType = MutableLiveData<String>()
    
    // Didomi
    val didomiEventListener = object : EventListener() {
        override fun consentChanged(event: ConsentChangedEvent) {
            // hasUserConsent is only tested for null. Batch is opted out only when a status exists
            // and the vendor-plus-required-purposes check returns false; every other case,
            // including no recorded status, takes the opt-in branch.
            val hasUserConsent = Didomi.getInstance().getUserConsentStatusForVendor("c:batch-4ncPr3DD")
            if (hasUserConsent != null && Didomi.getInstance()
                    .getUserConsentStatusForVendorAndRequiredPurposes("c:batch-4ncPr3DD") == false
            ) {
                // Opt Out from Batch
                OptimusNotificationManager.setFavoriteTheaterBatchUser(this@OptimusPrime, listOf())
                OptimusNotificationManager.clearBatchUserData(this@OptimusPrime)
                Batch.optOut(this@OptimusPrime)

            } else {
                // Order on opt-in: enable Batch, restart its session on the current activity, then
                // send the profile and the favourites.
                Batch.optIn(this@OptimusPrime)
                Batch.onStart(currentActivity)
                OptimusNotificationManager.sendUserNameAndPointsToBatch(
                    this@OptimusPrime,
                    UserManager(this@OptimusPrime).getProfile()
                )
                fetchFavouriteTheatersAndSendThemToBatch()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Logs
        Timber.plant(ReleaseTree())

        // Favourites
        listOfFavouriteIds = InjectorUtils.provideRepository(this).liveFavouriteTheaters

        // Batch push
        OptimusNotificationManager.initBatch(this)
        // Lets Batch follow activity starts and stops on its own; it is separate from
        // lifecycleCallbacks below.
        registerActivityLifecycleCallbacks(BatchActivityLifecycleHelper())
        
        // Create notifications channels
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannels()
        }
        
        // prefs must be assigned here, before setTypeLocation or the restore on the next line can
        // read or write it.
        prefs = Prefs(this)
        selectedLocationType.value = prefs.pickedLocation
        pickedLocation.value = null

        registerActivityLifecycleCallbacks(lifecycleCallbacks())

        try {
            // The listener is added before initialize so that consent events raised during
            // initialization reach it. Any exception from the SDK is only logged, and startup goes
            // on without consent handling.
            Didomi.getInstance().addEventListener(didomiEventListener)
            Didomi.getInstance()
                .initialize(
                    this,
                    getString(R.string.didomi_api_key),
                    null,
                    null,
                    null,
                    false,
                    null,
                    "YOUR_DIDOMI_NOTICE_ID"
                )
        } catch (exception: Exception) {
            Log.e("Prospector", "Error while initializing the Didomi SDK", exception)
        }
        
        instance = this

        // Every emission, including the first list loaded from the repository, updates the Batch
        // favourites and re-broadcasts the widget update.
        listOfFavouriteIds.observeForever { list ->
            OptimusNotificationManager.setFavoriteTheaterBatchUser(this, list)
            UpdateWidgetFavouriteId()
        }
        cleanShowdatesRepository(Calendar.getInstance())
    }

    /**
     * Tracks the foreground activity for Batch: an activity start makes it currentActivity, and it
     * is cleared only when that same activity is destroyed.
     */
    private inner class lifecycleCallbacks : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            // The check stops an older activity from clearing a newer one. If A starts, B starts
            // and then A is destroyed, currentActivity stays B.
            if (currentActivity == activity) {
                currentActivity = null
            }
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityStarted(activity: Activity) {
            currentActivity = activity
        }

        override fun onActivityStopped(activity: Activity) {
        }
    }

    /**
     * Check if the user has granted the location permission.
     */
    fun manageLocationPermissionState(activity: Activity) {
        // The stored state is compared with the live one, and the new value is saved first. If
        // last was true and now is false, a BaseActivity restarts the app and the widget is
        // refreshed; if both are true, nothing happens.
        val lastPermissionState = Prefs(activity).lastGeolocationPermission
        val newPermissionState = PermissionsManager.isLocationPermissionGranted(activity)

        Prefs(activity).lastGeolocationPermission = newPermissionState

        if (lastPermissionState != newPermissionState) {
            // Permission state has changed
            if (!newPermissionState && activity is BaseActivity) {
                activity.restartApp()
            }
            UpdateWidgetFavouriteId()
        }
    }

    /**
     * Broadcasts ACTION_APPWIDGET_UPDATE to MovieOnDisplayWidget with every placed widget id. The
     * broadcast is still sent when no widget is placed and the array is empty. Failures are logged
     * and not rethrown.
     */
    private fun UpdateWidgetFavouriteId() {
        try {
            // Update widget with the new favourite id
            val intentUpdate = Intent(this, MovieOnDisplayWidget::class.java)
            intentUpdate.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE

            val widgetIds = AppWidgetManager.getInstance(this)
                .getAppWidgetIds(ComponentName(this, MovieOnDisplayWidget::class.java))

            Log.d(
                "WIDGET_UPDATE_FAV",
                "first: ${widgetIds.firstOrNull()} list size:${widgetIds.size}"
            )

            intentUpdate.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds)
            sendBroadcast(intentUpdate)

        } catch (e: Exception) {
            Log.e("WIDGET_UPDATE_FAV_ERR", e.stackTraceToString())
            e.printStackTrace()
        }
    }

    /**
     * Runs on the IO dispatcher so startup is not blocked. Distinct day strings are parsed, only
     * days before today are kept, and these are formatted back into the stored format so they
     * match rows exactly. If today is the 10th, the 9th is deleted and the 10th and 11th stay.
     */
    private fun cleanShowdatesRepository(calendar: Calendar) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                val database = InjectorUtils.provideRepository(this@OptimusPrime).database
                val showdatesDao = database.showdateDao()

                val uniqueShowdates = showdatesDao.getAllDistinctShowdates()
                val uniqueShowdatesDates = uniqueShowdates
                    .map { Utils.roomDayFormat.parse(it) }
                    .filter { it.isBeforeAndNotToday() }
                    .map { Utils.roomDayFormat.format(it) }

                showdatesDao.deleteOldShowdates(uniqueShowdatesDates)
            }
        }
    }

    /**
     * Called on the consent opt-in path. It reads the favourite ids off the main thread and sends
     * them to Batch.
     */
    fun fetchFavouriteTheatersAndSendThemToBatch() {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                val listOfFavoritesIds =
                    InjectorUtils.provideRepository(this@OptimusPrime).getFavouriteIds()
                OptimusNotificationManager.setFavoriteTheaterBatchUser(
                    this@OptimusPrime, listOfFavoritesIds
                )
            }
        }
    }
    
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannels() {
        // Android keys channels by id. Creating a channel again with an existing id does not
        // duplicate it; it only refreshes its name and description.
        val channelInfos = buildNotificationChannel(
            channelId = "channel_infos_id",
            channelName = getString(R.string.channel_name_infos),
            channelDescrption = getString(R.string.channel_description_infos),
            channelImportance = NotificationManager.IMPORTANCE_DEFAULT,
            color = Color.BLUE
        )
        
        val channelReminder = buildNotificationChannel(
            channelId = "channel_reminder_id",
            channelName = getString(R.string.channel_name_reminder),
            channelDescrption = getString(R.string.channel_description_reminder),
            channelImportance = NotificationManager.IMPORTANCE_HIGH,
            color = Color.GREEN
        )
        
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        
        notificationManager.createNotificationChannels(arrayListOf(channelInfos, channelReminder))
    }
    
    @RequiresApi(Build.VERSION_CODES.O)
    private fun buildNotificationChannel(
        channelId: String,
        channelName: String,
        channelDescrption: String,
        channelImportance: Int,
        color: Int
    ): NotificationChannel {
        // Each channel gets the given importance, with lights in the given color and vibration
        // turned on.
        val channel = NotificationChannel(channelId, channelName, channelImportance)
        channel.description = channelDescrption
        channel.enableLights(true)
        channel.lightColor = color
        channel.enableVibration(true)
        
        return channel
    }

    /**
     * Updates both the live value and prefs, so the choice is restored by onCreate on the next
     * launch.
     */
    fun setTypeLocation(type: String) {
        selectedLocationType.value = type
        prefs.pickedLocation = type
    }
    
    /**
     * historyLocation is always stored. A NONE type becomes PICKED_LOCATION, and only that type
     * publishes the value. With CURRENT_LOCATION selected, the history is saved but pickedLocation
     * is left unchanged.
     */
    fun setPickedLocation(locationHistory: LocationHistory) {
        historyLocation = locationHistory
        if (selectedLocationType.value == NONE) {
            setTypeLocation(PICKED_LOCATION)
        }
        if (selectedLocationType.value == PICKED_LOCATION) {
            pickedLocation.value = locationHistory
        }
    }
    
    /**
     * If the location is null, only currentLocation is stored. Otherwise a NONE type becomes
     * CURRENT_LOCATION, and the coordinates are wrapped in a LocationHistory labelled with the
     * localized current-location string.
     */
    fun setPickedLocation(location: LocationOrError) {
        currentLocation = location
        currentLocation.location?.let {
            if (selectedLocationType.value == NONE) {
                setTypeLocation(CURRENT_LOCATION)
            }
            if (selectedLocationType.value == CURRENT_LOCATION) {
                pickedLocation.value = LocationHistory(
                    "x",
                    it.latitude,
                    it.longitude,
                    0,
                    getString(R.string.current_location)
                )
            }
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        // Stops the repository job and clears the static instance.
        InjectorUtils.provideRepository(applicationContext).killJob()
        instance = null
    }

    // Release tree: logs nothing
    inner class ReleaseTree : Timber.Tree() {
        /**
         * Drops every Timber call, while direct android.util.Log calls in this class still print.
         */
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        }
    }
}
