package com.gardenor.util.application

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.core.content.pm.PackageInfoCompat

object AppsUtil {

    private fun Context.packageInfo(packageName: String = this.packageName): PackageInfo =
            packageManager.getPackageInfo(packageName, 0)

    /**
     * versionName of this app from its package info; empty when the manifest sets none.
     */
    @JvmStatic
    fun getVersionName(context: Context): String = context.packageInfo().versionName ?: ""

    @JvmStatic
    fun getVersionCode(context: Context): Long = PackageInfoCompat.getLongVersionCode(context.packageInfo())

    @JvmStatic
    fun isAppInstalled(context: Context, packageName: String): Boolean = try {
        context.packageInfo(packageName)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /**
     * True when the given package is the one this code runs in.
     */
    @JvmStatic
    fun isCurrentApp(context: Context, packageName: String): Boolean = context.packageName == packageName

    /**
     * Starts the launcher activity of the given package. Returns false when the package is not
     * installed or has no launcher activity.
     */
    @JvmStatic
    fun launchApp(context: Context, packageName: String): Boolean {
        val intent = context.packageManager.getLaunchIntentForPackage(packageName) ?: return false
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return true
    }

    /**
     * Opens the store page of the given package, with the campaign parameters as the install
     * referrer. Without a store app the web page is opened instead.
     */
    @JvmStatic
    @JvmOverloads
    fun launchPlayStore(context: Context, packageName: String, campaignParameters: CampaignParameters? = null) {
        val query = "id=$packageName" + (campaignParameters?.params?.takeIf { it.isNotEmpty() }
                ?.let { "&referrer=" + Uri.encode(it) } ?: "")
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?$query"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?$query"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * The activities that can handle the given intent.
     */
    @JvmStatic
    fun getOpeningActivities(context: Context, intent: Intent): List<ResolveInfo> =
            context.packageManager.queryIntentActivities(intent, 0)
}

val Context.versionName: String
    get() = AppsUtil.getVersionName(this)

val Context.versionCode: Long
    get() = AppsUtil.getVersionCode(this)
