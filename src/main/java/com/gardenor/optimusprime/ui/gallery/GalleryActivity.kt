/*
 * Hosts the movie gallery. newIntent stores a movie id and a start position in the intent's
 * extras. onCreate reads them back and places a GalleryFragment in the container of a basic
 * layout.
 */
package com.gardenor.optimusprime.ui.gallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.common.BaseActivity
import com.gardenor.optimusprime.utils.BundleManager

class GalleryActivity : BaseActivity() {

    companion object {
        fun newIntent(context: Context, id: String, position: Int): Intent {
            val intent = Intent(context, GalleryActivity::class.java)
            // Two separate BundleManager instances each write one value into the same intent, and
            // onCreate reads both back with the matching extract calls.
            BundleManager().attachMovie(id).into(intent)
            BundleManager().attachPosition(position).into(intent)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basic)
        openGallery(BundleManager().from(this).extractMovie(), BundleManager().from(this).extractPosition())
    }

    private fun openGallery(movieId: String, position: Int) {
        // This uses replace rather than add, under the tag "gallery_details". When the activity is
        // recreated, onCreate runs again and swaps in a fresh fragment.
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, GalleryFragment.instance(movieId, position), "gallery_details")
                .commit()
    }
}
