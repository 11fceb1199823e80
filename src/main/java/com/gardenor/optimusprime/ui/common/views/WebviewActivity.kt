/*
 * Shows a toolbar with an up arrow and fills R.id.container with a WebViewFragment. newIntent
 * stores URL, title and back-navigation flag as intent extras through BundleManager. onCreate
 * reads them back and passes them to openUrl, which builds the fragment with the same three
 * values. Subclasses can override openUrl to change what is placed in the container.
 */
package com.gardenor.optimusprime.ui.common.views

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.common.BaseActivity
import com.gardenor.optimusprime.utils.BundleManager
import io.didomi.sdk.Log

open class WebviewActivity : BaseActivity() {
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Sends the toolbar up arrow through the same path as the system back button, so the
        // fragment's back handling applies to both.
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

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.bgToolbar)))

        val url = BundleManager().from(this).extractUrl()
        // This runs again after recreation, so a fresh fragment replaces any restored one and the
        // page loads from the start.
        openUrl(BundleManager().from(this).extractTitle(),url, BundleManager().from(this).extractBoolean())
    }

    open fun openUrl(title:String, url: String, canGoBackOnWebsite: Boolean){
        Log.d(url)
        // The replace uses the tag "fragment_webview", so at most one fragment stays in the
        // container.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                WebViewFragment.instance(title,url, canGoBackOnWebsite),
                "fragment_webview"
            )
            .commit()
    }

    companion object {
        fun newIntent(context: Context, title: String, url: String, canGoBackOnWebsite: Boolean): Intent {
            return Intent(context, WebviewActivity::class.java).apply {
                // Each BundleManager writes its own value into the same intent, and onCreate reads
                // all three back from that intent.
                BundleManager().attachUrl(url).into(this)
                BundleManager().attachTitle(title).into(this)
                BundleManager().attachBoolean(canGoBackOnWebsite).into(this)
            }
        }
    }
}
