/*
 * Finds the Uri of whatever launched an activity: the platform referrer on API 22 and up, and on
 * older versions the referrer extras of the launching intent.
 */
package com.gardenor.util.application

import android.app.Activity
import android.net.Uri
import android.os.Build
import com.gardenor.util.compat.getParcelableCompat

@Suppress("DEPRECATION")
object ReferrerUtil {

    @JvmStatic
    @Suppress("DEPRECATION")
    fun getReferrer(activity: Activity): Uri? {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 -> activity.referrer
            else -> {
                activity.intent?.run {
                    // The Uri extra takes precedence over the name extra; each non-local return
                    // exits getReferrer, and null results when neither extra is present.
                    extras?.getParcelableCompat("android.intent.extra.REFERRER", Uri::class.java)?.let { return it }
                    getStringExtra("android.intent.extra.REFERRER_NAME")?.let { return Uri.parse(it) }
                    null
                }
            }
        }
    }
}
