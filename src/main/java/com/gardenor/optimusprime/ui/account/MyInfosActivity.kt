/*
 * Hosts MyInfosFragment under a toolbar that shows an up arrow and the account title. onCreate
 * styles the action bar and then places the fragment in R.id.container, and the up arrow acts as
 * back.
 */
package com.gardenor.optimusprime.ui.account

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem

import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.common.BaseActivity

class MyInfosActivity : BaseActivity() {

    // region Lifecycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basic)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setBackgroundDrawable(
            ColorDrawable(resources.getColor(R.color.bgToolbar))
        )
        setTitle(getString(R.string.action_account))
        // Runs on every onCreate, including recreation, so a fragment restored into the container
        // is replaced by a fresh instance tagged my_infos.
        openMyInfos()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow is handled as a back press, so it returns to the previous
            // screen rather than a fixed parent.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    // endregion

    // region PrivateMethods
    private fun openMyInfos() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, MyInfosFragment.instance(), "my_infos")
            .commit()
    }
    // endregion

    companion object {
        /**
         * Carries no extras, since the screen needs no input to start.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, MyInfosActivity::class.java)
        }
    }
}
