/*
 * A standalone screen with an up arrow and a colored, titled toolbar that hosts the all-tickets
 * list in its container. Callers start it with newIntent.
 */
package com.gardenor.optimusprime.ui.ticket

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.common.BaseActivity
import com.gardenor.optimusprime.ui.home.AllTicketsFragment

/**
 * The member's tickets, opened from the account screen: hosts the ticket list outside the main
 * screen.
 */
class MyTicketsActivity : BaseActivity() {

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar's up arrow behaves exactly like back.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basic)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        // The toolbar color comes from the bgToolbar resource.
        supportActionBar?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.bgToolbar)))
        title = getString(R.string.my_tickets)

        // Only on first creation. After recreation the fragment manager restores the fragment
        // itself, and replacing it again would rebuild the list.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, AllTicketsFragment.instance(true), "all_tickets")
                .commit()
        }
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, MyTicketsActivity::class.java)
    }
}
