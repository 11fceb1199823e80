/*
 * Wraps Glide so that bitmaps load synchronously from a URL or a drawable resource. Each submitted
 * FutureTarget is kept so that clearTargets can release it later through Glide.
 */
package com.gardenor.optimusprime.utils.notifications

import android.content.Context
import android.graphics.Bitmap

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.FutureTarget
import com.google.android.exoplayer2.util.Log

import java.util.ArrayList
import java.util.concurrent.ExecutionException

private class Targets {

    /**
     * Holds every target submitted by loadBitmapSync; clearTargets releases them but never empties
     * this list.
     */
    private val targets: MutableList<FutureTarget<Bitmap>> = ArrayList<FutureTarget<Bitmap>>()

    private fun RequestBuilder<Bitmap>.loadBitmapSync(): Bitmap? {
        return try {
            val futureTarget = submit()
            targets.add(futureTarget)
            // get() blocks until Glide finishes. A failed load raises ExecutionException, which is
            // logged and turned into null.
            futureTarget.get()
        } catch (e: ExecutionException) {
            Log.w(TAG, e.toString())
            null
        }
    }

    fun Context.loadBitmapSync(url: String?): Bitmap? =
        Glide.with(this).asBitmap().load(url).loadBitmapSync()

    fun Context.loadBitmapSync(@DrawableRes resId: Int): Bitmap? =
        Glide.with(this).asBitmap().load(resId).loadBitmapSync()

    fun clearTargets(context: Context) {
        for (target in targets) {
            Glide.with(context).clear(target)
        }
    }

    companion object {
        private const val TAG = "Targets"
    }
}
