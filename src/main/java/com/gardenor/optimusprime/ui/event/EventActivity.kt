/*
 * Shows the details of one event whose id arrives in the launching intent. onCreate first puts a
 * loading fragment in the container and asks the repository to fetch that event. When the listener
 * reports completion, the event fragment replaces the loading view, unless the fragment manager is
 * already destroyed. Meanwhile, a coroutine reads the event name from the local database on the IO
 * dispatcher and sets it as the title on the main thread. Callers build the intent with newIntent
 * so the id is packed the way onCreate reads it.
 */
package com.gardenor.optimusprime.ui.event

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.db.MyDatabase
import com.gardenor.optimusprime.ui.common.BaseActivity
import com.gardenor.optimusprime.ui.common.LoadingFragment
import com.gardenor.optimusprime.utils.BasicListener
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.OptimusAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EventActivity : BaseActivity() {
    /**
     * The toolbar's up arrow acts like the back button, and any other item gets the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basic)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.bgTransparentToolbar)))

        displayLoadingView()
        OptimusAnalytics.sendScreenName(this, "Event Detail")
        val eventId = BundleManager().from(this).extractEvent()
        val repository = InjectorUtils.provideRepository(this)
        displayLoadingView()
        repository.fetchSingleEvent(this, eventId, object: BasicListener{
            override fun onFinish() {
                // The fetch callback can arrive after the activity is gone, and a transaction on a
                // destroyed manager would throw, so the swap is skipped.
                if(!supportFragmentManager.isDestroyed) {
                    displayEventInfos(eventId)
                }
            }
        })
        // Load the event name from the database, then show it as the title on the main thread
        GlobalScope.launch(Dispatchers.IO) {
            val eventName = MyDatabase.get(this@EventActivity).eventDao().getEventName(eventId)
            withContext(Dispatchers.Main) {
                setTitle(eventName)
            }
        }
    }

    private fun displayLoadingView() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, LoadingFragment.instance(), "loading")
            .commit()
    }

    /**
     * Commits allowing state loss because this runs from the fetch callback, possibly after the
     * activity's state has been saved.
     */
    private fun displayEventInfos(id: String) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, EventFragment.instance(id), "event_details")
            .commitAllowingStateLoss()
    }

    companion object {
        /**
         * Pairs with extractEvent in onCreate, since both go through BundleManager and so agree on
         * where the id sits in the extras.
         */
        fun newIntent(context: Context, id: String): Intent {
            val intent = Intent(context, EventActivity::class.java)
            BundleManager()
                .attachEvent(id)
                .into(intent)
            return intent
        }
    }
}
