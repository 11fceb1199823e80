/*
 * Describes one app by display name, package name and icon resource. Install, running and launch
 * checks hand packageName to AppsUtil. The store launch prefers the tracked link when one is set
 * and otherwise falls back to the Play Store call with optional campaign parameters.
 */
package com.gardenor.util.application

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

data class GardenorApp @JvmOverloads constructor(
    var name: String,
    var packageName: String,
    @field:DrawableRes var iconResId: Int,
    /**
     * Tracked link which can be used instead of the Play Store URL.
     */
    var trackedUrl : String? = null
) {
    fun getIcon(context: Context): Drawable? = ContextCompat.getDrawable(context, iconResId)

    fun isInstalled(context: Context) = AppsUtil.isAppInstalled(context, packageName)

    fun isRunning(context: Context) = AppsUtil.isCurrentApp(context, packageName)

    /**
     * @see AppsUtil.launchApp
     */
    fun launch(context: Context) = AppsUtil.launchApp(context, packageName)

    @JvmOverloads
    fun launchPlaystore(context: Context, campaignParameters: CampaignParameters? = null)
            = AppsUtil.launchPlayStore(context, packageName, campaignParameters)

    /**
     * @see launchPlaystore
     */
    @JvmOverloads
    fun launchTrackedPlaystore(context: Context, campaignParameters: CampaignParameters? = null) {
        // A blank value such as "   " counts as no link, so it falls back to the Play Store
        // instead of parsing an empty URI. The local copy also gives a stable non-null value for
        // the check below.
        val trackedUrl = trackedUrl?.takeUnless { it.isBlank() }
        if (trackedUrl != null) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(trackedUrl)))
        } else {
            launchPlaystore(context, campaignParameters)
        }
    }
}
