/*
 * Plays a trailer from a URL with ExoPlayer in a player view. onCreate reads the URL, title,
 * widget flag and movie id from the extras that newIntent writes. The player is built on start or
 * resume and released on pause and stop, and playWhenReady is carried across so playback comes
 * back in the same play or pause state. Turning to landscape hides the action bar and system bars,
 * and portrait brings them back. When the activity was opened from a widget with a movie id, back
 * leads to that movie's screen.
 */
package com.gardenor.optimusprime.ui.video

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.PlayerView
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.common.BaseActivity
import com.gardenor.optimusprime.ui.movie.MovieActivity
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.optimusprime.utils.Utils
import com.gardenor.optimusprime.utils.Utils.Companion.addMissingHttps
import com.gardenor.optimusprime.utils.Utils.Companion.enforceHttps

class TrailerActivity : BaseActivity() {

    private lateinit var url: String
    private lateinit var movieId: String
    /**
     * Read from the intent in onCreate; together with a non-empty movieId it redirects back
     * navigation.
     */
    private var invokedFromWidget = false

    private var playerView: PlayerView? = null
    private var player: ExoPlayer? = null
    /**
     * Kept across release and rebuild of the player; it starts true, so the first playback begins
     * without a tap.
     */
    private var playWhenReady = true

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var ret = true
        when (item.itemId) {
            // The toolbar up arrow follows the same back rule as the system back button.
            android.R.id.home -> onBackPressed()
            else -> ret = super.onOptionsItemSelected(item)
        }
        return ret
    }

    override fun onBackPressed() {
        // Example: opened from a widget with movieId "42", this starts MovieActivity for that
        // movie; with an empty id, or after a normal launch, the activity just goes back.
        if (invokedFromWidget && movieId.isNotEmpty()) {
            startActivity(MovieActivity.newIntent(this, movieId, false))
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * The defaults describe a normal launch: not from a widget and with an empty movie id,
         * which turns the back redirect off.
         */
        fun newIntent(context: Context, title: String, url: String, invokedFromWidget: Boolean = false, movieId: String = ""): Intent {
            val intent = Intent(context, TrailerActivity::class.java)
            BundleManager()
                .attachTitle(title)
                .attachUrl(url)
                .attachFromWidget(invokedFromWidget)
                .attachMovie(movieId)
                .into(intent)
            return intent
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trailer)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.bgToolbar)))

        playerView = findViewById(R.id.video_view)

        // url and movieId are lateinit, so they must be read here before onStart builds the player
        // or back is pressed.
        url = BundleManager()
                .from(this)
                .extractUrl()

        invokedFromWidget = BundleManager()
                .from(this)
                .extractFromWidget()

        movieId = BundleManager()
                .from(this)
                .extractMovie()

        // The extracted title is formatted into the trailer_title string resource to give the
        // activity title.
        title = getString(
                R.string.trailer_title,
                BundleManager()
                        .from(this)
                        .extractTitle())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Checks the orientation of the screen
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape the action bar, status bar and navigation bar are all hidden so the
            // video fills the screen.
            supportActionBar?.hide()
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
        } else {
            supportActionBar?.show()
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }
    }

    private fun initializePlayer() {
        // Without the video view there is nothing to render into, so no player is built.
        if (playerView != null) {
            val exoBuilder = ExoPlayer.Builder(this)
            player = exoBuilder.build()
            player?.apply {
                this.playWhenReady = this@TrailerActivity.playWhenReady
                // The stored URL goes through addMissingHttps and then enforceHttps before it is
                // parsed.
                val mediaUri = Uri.parse(url.addMissingHttps().enforceHttps())
                Log.d("TrailerActivity", "$mediaUri / $url")
                this.addMediaItem(MediaItem.fromUri(mediaUri))
                this.prepare()
                this.playWhenReady = this@TrailerActivity.playWhenReady
            }
            // Attaching the player to the view shows its video and controls.
            playerView?.player = player
        }
    }

    private fun hideSystemUi() {
        // Applied on every resume; with immersive sticky, a swipe brings the bars back only for a
        // moment.
        playerView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LOW_PROFILE
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    private fun releasePlayer() {
        // Saves the play or pause state before release so the next initializePlayer restores it,
        // and clears the field so onResume knows a new player is needed; a second call finds null
        // and does nothing.
        player?.let { player ->
            playWhenReady = player.playWhenReady
            player.release()
            this@TrailerActivity.player = null
        }
    }

    override fun onStart() {
        super.onStart()
        initializePlayer()
    }

    override fun onResume() {
        super.onResume()
        hideSystemUi()
        // Usually onStart has just built a player; this rebuilds one only when onPause released it
        // without a stop following.
        if (this.player == null) {
            initializePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        releasePlayer()
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }
}
