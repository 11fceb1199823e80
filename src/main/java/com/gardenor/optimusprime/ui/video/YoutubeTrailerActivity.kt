/*
 * Shows a YouTube trailer page in a web view by reusing WebviewActivity with a trailer fragment
 * and a transparent toolbar. newIntent puts the URL, title and back-navigation flag into the
 * intent, and openUrl places a YoutubeTrailerFragment carrying the same three values in the
 * container. As in TrailerActivity, landscape hides the action bar and system bars and portrait
 * restores them.
 */
package com.gardenor.optimusprime.ui.video

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.common.views.WebviewActivity
import com.gardenor.optimusprime.utils.BundleManager

class YoutubeTrailerActivity: WebviewActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The toolbar background is transparent, unlike the bgToolbar colour that TrailerActivity
        // uses.
        supportActionBar?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.bgTransparentToolbar)))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Checks the orientation of the screen
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            supportActionBar?.hide()
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
        } else {
            supportActionBar?.show()
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }
    }

    override fun openUrl(title: String, url: String, canGoBackOnWebsite: Boolean) {
        // replace() removes any fragment already in R.id.container, so a second call leaves only
        // the new page; the tag fragment_webview lets the fragment be found later.
        supportFragmentManager.beginTransaction()
                .replace(
                        R.id.container,
                        YoutubeTrailerFragment.instance(title, url, canGoBackOnWebsite),
                        "fragment_webview"
                )
                .commit()
    }

    companion object {
        fun newIntent(context: Context, title: String, url: String, canGoBackOnWebsite: Boolean): Intent {
            val intent = Intent(context, YoutubeTrailerActivity::class.java)
            // The three values go into the same intent through separate BundleManager builders
            // rather than one chain.
            BundleManager()
                .attachUrl(url)
                .into(intent)
            BundleManager()
                .attachTitle(title)
                .into(intent)
            BundleManager()
                .attachBoolean(canGoBackOnWebsite)
                .into(intent)
            return intent
        }
    }
}
