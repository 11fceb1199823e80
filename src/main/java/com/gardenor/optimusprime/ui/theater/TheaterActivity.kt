/*
 * Hosts the theater detail screen, with the theater id carried in the launching Intent. A loading
 * fragment fills the container while the repository fetches that theater, and the detail fragment
 * replaces it once the fetch reports completion. Both fragments use R.id.container, so each
 * replace swaps out whatever is shown.
 */
package com.gardenor.optimusprime.ui.theater

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem

import com.gardenor.optimusprime.OptimusPrime
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.common.BaseActivity
import com.gardenor.optimusprime.ui.common.LoadingFragment
import com.gardenor.optimusprime.utils.BasicListener
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.OptimusAnalytics

class TheaterActivity : BaseActivity() {

    companion object {
        /**
         * Build intents here so the id is stored where onCreate's extractTheater reads it.
         */
        fun newIntent(context: Context, id: Int): Intent {
            val intent = Intent(context, TheaterActivity::class.java)
            BundleManager().attachTheater(id)
                .into(intent)
            return intent
        }
    }

    var hasClickedOnShowtime = false

    override fun onResume() {
        super.onResume()
        hasClickedOnShowtime = false
        OptimusPrime.instance?.manageLocationPermissionState(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow behaves like the system back key.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_basic)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.bgTransparentToolbar)))

        displayLoadingView()
        OptimusAnalytics.sendScreenName(this, "Theater Detail")

        val theaterId = BundleManager().from(this)
            .extractTheater()

        InjectorUtils.provideRepository(this)
            .fetchSingleTheater(this, theaterId, object : BasicListener {
                override fun onFinish() {
                    // If the activity was torn down during the fetch, a transaction on its
                    // destroyed fragment manager would throw, so the result is dropped.
                    if (supportFragmentManager.isDestroyed) return
                    displayTheaterInfos(theaterId)
                }
            })
    }

    private fun displayTheaterInfos(theaterId: Int) {
        // commitAllowingStateLoss lets this commit go through even when the callback arrives after
        // state was saved, at the cost of the swap not surviving state restoration.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                TheaterFragment.instance(theaterId),
                "theater_details"
            )
            .commitAllowingStateLoss()
    }

    // ----- LOADING -----

    private fun displayLoadingView() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, LoadingFragment.instance(), "loading")
            .commitAllowingStateLoss()
    }
}
