/*
 * Hosts the ice emphasis screen: onCreate sets the shared basic layout, gives the toolbar a
 * transparent background, an up arrow and the screen title, then places an IceEmphasisFragment in
 * the container. Callers start it through newIntent.
 */
package com.gardenor.optimusprime.ui.iceEmphasis

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.common.BaseActivity

class IceEmphasisActivity : BaseActivity() {
    companion object {
        fun newIntent(
            context: Context
        ): Intent = Intent(context, IceEmphasisActivity::class.java)
    }

    /**
     * The toolbar up arrow behaves like the back button; every other menu item goes to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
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
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.bgTransparentToolbar)))
        title = getString(R.string.ice_emphasis_title)

        openIceFragment()
    }

    /**
     * replace swaps out whatever fragment already sits in R.id.container, and the tag lets the
     * fragment be looked up later.
     */
    private fun openIceFragment() {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                IceEmphasisFragment.instance(),
                "ice_emphasis_details"
            )
            .commit()
    }

}
