/*
 * Shows one movie's detail screen by putting a loading fragment in the container and then
 * replacing it with a MovieFragment once the movie has been fetched. The launching intent carries
 * either an internal movie id or an external id, plus a now-playing flag and a tab index, written
 * and read through BundleManager. In onCreate the activity records a picked location on the
 * application from the location history and from the device location. Each new value of
 * selectedLocation runs the fetch again and redisplays the screen. Coroutines do database work off
 * the main thread and commit fragments back on it.
 */
package com.gardenor.optimusprime.ui.movie

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.gardenor.optimusprime.OptimusPrime
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.db.MyDatabase
import com.gardenor.optimusprime.ui.common.BaseActivity
import com.gardenor.optimusprime.ui.common.LoadingFragment
import com.gardenor.optimusprime.ui.home.MainActivity
import com.gardenor.optimusprime.utils.BasicListener
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.optimusprime.utils.IdListener
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.LocationError
import com.gardenor.optimusprime.utils.OptimusAnalytics
import com.gardenor.optimusprime.utils.OptimusLocationManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class MovieActivity : BaseActivity() {

    /**
     * Public and mutable; this class only resets it to false on each resume.
     */
    var hasClickedOnShowtime = false
    
    public override fun onResume(){
        super.onResume()
        hasClickedOnShowtime = false
        // The safe call means the permission check only runs when the application singleton is
        // set.
        OptimusPrime.instance?.manageLocationPermissionState(this)
    }
    
    companion object {
        /**
         * The tab defaults to 0, and the now-playing flag decides which displayMoviesInfos
         * overload onCreate uses.
         */
        fun newIntent(context: Context, id:String, nowPlaying: Boolean, tab: Int = 0) =
            Intent(context, MovieActivity::class.java).apply {
                BundleManager()
                    .attachMovie(id)
                    .attachNowPlaying(nowPlaying)
                    .attachTab(tab)
                    .into(this)
        }
        
        
        /**
         * Same as newIntent with nowPlaying true and tab 0, so onCreate skips the next-showdate
         * lookup.
         */
        fun newIntentWithId(context: Context, id: String) =
            Intent(context, MovieActivity::class.java).apply {
                BundleManager()
                    .attachMovie(id)
                    .attachNowPlaying(true)
                    .attachTab(0)
                    .into(this)
            }
        
    
        /**
         * Stores an external id instead of an internal one, so onCreate takes the resolving
         * branch, but only when the internal movie id reads back empty.
         */
        fun newIntentWithExternalId(context: Context, externalId: String) =
            Intent(context, MovieActivity::class.java).apply {
                BundleManager()
                    .attachExternalMovieId(externalId)
                    .attachNowPlaying(true)
                .attachTab(0)
                .into(this)
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Respond to the action bar's Up/Home button
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    
    /**
     * Holds a location label and drives reloading: the pick-location placeholder first, then the
     * last history label, then labels returned by the picker.
     */
    val selectedLocation = MutableLiveData<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_basic)
        
        // This is set before the observer below is attached, so that observer fires once with the
        // placeholder. When the history query later delivers a row, the label changes and the
        // movie loads a second time.
        selectedLocation.value = getString(R.string.pick_location)
        // A null emission means there is no stored location, so neither the application nor the
        // label changes.
        MyDatabase.get(this).locationHistoryDao().getLastLocation().observe(this, Observer {
            if (it != null) {
                (application as OptimusPrime).setPickedLocation(it)
                selectedLocation.value = it.label
            }
        })
    
        OptimusLocationManager.lastLocation.observe(this, Observer {
            // A device fix is used only when it has no error and a non-null latitude; it does not
            // change selectedLocation, so it causes no reload.
            if (it.error == LocationError.NO_ERROR && it.location?.latitude != null) {
                (application as OptimusPrime).setPickedLocation(it)
            }
        })
        
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.bgTransparentToolbar)))

        displayLoadingView()
        OptimusAnalytics.sendScreenName(this, "Film Detail")
    
        // Each extra is read through its own BundleManager bound to this activity's intent.
        val movieId = BundleManager().from(this)
            .extractMovie()
    
        val movieExternalId = BundleManager().from(this)
            .extractExternalMovieId()
            
        val nowPlaying = BundleManager().from(this)
            .extractNowPlaying()
        
        val tabToOpen = BundleManager().from(this)
            .extractTab()
        
        val repository = InjectorUtils.provideRepository(this)
        
        displayLoadingView()
        
        // movieId wins when it is non-empty; the external id is used only otherwise. If both are
        // empty, the loading fragment stays.
        selectedLocation.observe(this, Observer {
            displayLoadingView()
            
            if (movieId.isNotEmpty()) {
                repository.fetchSingleMovie(this, movieId, object : BasicListener {
                    override fun onFinish() {
                        // The fetch callback can come after the activity is destroyed, and a
                        // fragment transaction on a destroyed manager would fail.
                        if (!supportFragmentManager.isDestroyed) {
                            // Now-playing movies show at once with an empty showdate. Other movies
                            // first look up their next showdate on the IO dispatcher.
                            if (nowPlaying) {
                                displayMoviesInfos(movieId, nowPlaying, tabToOpen)
                            } else {
                                GlobalScope.launch(Dispatchers.IO) {
                                    val nextShowdate =
                                        async {
                                            repository.getNextShowdateForMovie(
                                                movieId
                                            )
                                        }.await();
                                    withContext(Dispatchers.Main) {
                                        // Checked again because the activity may have been
                                        // destroyed while the query ran.
                                        if (!supportFragmentManager.isDestroyed) {
                                            // Only the first entry is passed; an empty result
                                            // still opens the fragment, with "" as the date and
                                            // now-playing false.
                                            if (nextShowdate.isNotEmpty()) {
                                                displayMoviesInfos(
                                                    movieId,
                                                    nextShowdate[0],
                                                    tabToOpen
                                                )
                                            } else {
                                                displayMoviesInfos(movieId, "", tabToOpen)
                                            }
                                        }
                                    }
                                }
                                
                            }
                        }
                    }
                })
            }
            
            else if (movieExternalId.isNotEmpty()) {
                repository.fetchSingleInternalMovie(
                    this,
                    movieExternalId,
                    object : IdListener {
                        override fun ongetId(internalId: String) {
                            // The resolved internal id replaces the external one here, and the tab
                            // is always 0 in this branch.
                            GlobalScope.launch(Dispatchers.Main) {
                                val nextShowdate =
                                    repository.getNextShowdateForMovie(
                                        internalId
                                    )
                                val movie = MyDatabase.get(this@MovieActivity).movieDao().getMovieById(internalId)
                                // With a showdate, the String overload shows that date as not now
                                // playing. Without one, the Boolean overload uses the stored
                                // movie's flag, and a missing movie counts as false.
                                if (nextShowdate.isNotEmpty()) {
                                    withContext(Dispatchers.Main) {
                                        displayMoviesInfos(
                                            internalId,
                                            nextShowdate[0],
                                            0
                                        )
                                        // This sets the real title for external-id launches,
                                        // replacing whatever the lookup by the empty movieId
                                        // produced.
                                        title = movie?.title
                                    }
                                } else {
                                    withContext(Dispatchers.Main) {
                                        displayMoviesInfos(
                                            internalId,
                                            movie?.isInNowPlaying == true,
                                            0
                                        )
                                        title = movie?.title
                                    }
                                }
                            }
                        }
                        
                        override fun onFailed() {
                            System.out.println("failure with movieExternalId")
                            // finish removes this screen, so going back from the home screen does
                            // not return to an empty loading view.
                            startActivity(MainActivity.newIntent(applicationContext))
                            finish()
                        }
                    })
            
            }
        })
    
        // Runs once per creation, separately from the location-driven reloads, and queries by the
        // internal movieId only.
        GlobalScope.launch(Dispatchers.IO) {
            val movieName =
                MyDatabase.get(this@MovieActivity).movieDao().getMovieName(movieId)
            withContext(Dispatchers.Main) {
                title = movieName
            }
        }
    }
    
    
    /**
     * Replacing the container swaps out any movie fragment already shown. commitAllowingStateLoss
     * lets this commit after state has been saved, but the change may then be missing on restore.
     */
    private fun displayLoadingView() {
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.container,
                LoadingFragment.instance(),
                "loading"
            )
            .commitAllowingStateLoss()
    }

    /**
     * The Boolean second parameter selects this overload: the flag is passed through and the
     * showdate is left empty.
     */
    private fun displayMoviesInfos(movieId: String, nowPlaying: Boolean, tab: Int) {
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.container,
                MovieFragment.instance(
                    movieId,
                    nowPlaying,
                    nextShowdate = "",
                    tab = tab
                ),
                "movie_details"
            ) // The fragment to be displayed
            .commitAllowingStateLoss()
    }
    
    /**
     * The String second parameter selects this overload: now-playing is forced to false and the
     * given showdate, possibly "", is passed.
     */
    private fun displayMoviesInfos(movieId: String, nextShowdate: String, tab: Int) {
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.container,
                MovieFragment.instance(
                    movieId,
                    false,
                    nextShowdate = nextShowdate,
                    tab = tab
                ),
                "movie_details"
            ) // The fragment to be displayed
            .commitAllowingStateLoss()
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Only an OK result from the location picker is handled here; all other results go to
            // the superclass.
            requestCode == PickLocationActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK -> {
            Timber.d("ACF onActivityResult triggered")
            // With no data, the label is null. It still reaches selectedLocation and triggers a
            // reload, and the type becomes PICKED_LOCATION because null never equals the
            // current-location string.
            var pickedLocation = data?.getStringExtra("pickedLocation")
            selectedLocation.value = pickedLocation
            // typeLocation becomes CURRENT_LOCATION for the current-location label and
            // PICKED_LOCATION for any other label.
            if (pickedLocation == getString(R.string.current_location)) {
                ((application) as OptimusPrime).setTypeLocation(OptimusPrime.CURRENT_LOCATION)
            } else {
                ((application) as OptimusPrime).setTypeLocation(OptimusPrime.PICKED_LOCATION)
            }

            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
    
}
