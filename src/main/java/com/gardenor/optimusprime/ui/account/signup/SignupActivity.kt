/*
 * Shows the sign-up web page in a fragment, inside a screen whose toolbar has an up arrow and a
 * title. onCreate sets the layout and the toolbar, then either places a SignupWebviewFragment in
 * the container or closes the activity. Pressing the up arrow runs the normal back action.
 */
package com.gardenor.optimusprime.ui.account.signup

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.common.BaseActivity

class SignupActivity : BaseActivity() {
    companion object {
        /**
         * Builds an explicit intent for this activity, which callers pass to startActivity.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, SignupActivity::class.java)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the toolbar's up arrow. Returning true marks it as handled, and
        // every other item goes to the superclass.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_booking_webview)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.bgToolbar)))

        val signupUrl = ""
        // The web view opens only for a non-empty URL. Any other value closes the screen at once.
        if (signupUrl.isNotEmpty()) {
            openSignupWebview(signupUrl)
        } else {
            finish()
        }
    }

    private fun openSignupWebview(url: String) {
        // replace swaps out whatever fragment is in R.id.container. The new fragment gets the URL
        // and the sign_up string as its title, under the tag "booking_webview".
        supportFragmentManager.beginTransaction().replace(R.id.container,
                SignupWebviewFragment.instance(url, getString(
                        R.string.sign_up)
                ),
                "booking_webview").commit()
    }
}
