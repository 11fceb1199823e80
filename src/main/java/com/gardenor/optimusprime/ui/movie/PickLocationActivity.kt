/*
 * Hosts the location picker screen. onCreate sets a basic layout and styles the action bar with a
 * tinted close icon as its up button. It then places PickLocationFragment in the container.
 * Tapping that icon leaves the screen the same way as the system back button.
 */
package com.gardenor.optimusprime.ui.movie

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.common.BaseActivity

class PickLocationActivity : BaseActivity(){


    companion object{
        fun newIntent(context : Context) = Intent(context, PickLocationActivity::class.java)

        /**
         * Callers can pair this request code with newIntent when starting this screen for a
         * result.
         */
        val REQUEST_CODE = 100
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.getItemId()) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basic)

        val upArrow = resources.getDrawable(R.drawable.ic_close_white_24dp)
        // SRC_ATOP recolours the white close icon with the toolbar icon colour while keeping its
        // shape.
        upArrow.setColorFilter(ContextCompat.getColor(this, R.color.iconInToolbar),
                PorterDuff.Mode.SRC_ATOP)
        supportActionBar?.setHomeAsUpIndicator(upArrow)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.bgToolbar)))
        setTitle(R.string.location)

        openPickLocation()

    }

    private fun openPickLocation() {

        // Using replace rather than add means a recreated activity swaps out the restored fragment
        // instead of stacking a second one.
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, PickLocationFragment.instance(), "pick_location")
                .commit()
    }
}
