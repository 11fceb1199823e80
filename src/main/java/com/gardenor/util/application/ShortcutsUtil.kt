@file:JvmName("ShortcutsUtil")

package com.gardenor.util.application

import android.annotation.TargetApi
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.text.TextUtils
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.gardenor.util.R
import com.gardenor.util.compat.CompatUtil

private const val EXTRA_FROM_APP_SHORTCUT = "android_app_shortcut"
/**
 * Manifest and dynamic shortcuts together are capped at this count; dynamic ones are trimmed to
 * stay under it.
 */
private const val MAX_DISPLAYED_SHORTCUTS = 4

/**
 * Returns `true` if the activity has been opened by an app shortcut. You can check this on your activity's `onCreate`
 * with `intent.isAppOpenedByShortcut`
 */
val Intent.isAppOpenedByShortcut
    get() = getBooleanExtra(EXTRA_FROM_APP_SHORTCUT, false)

/**
 * Returns the corresponding app shortcut intent. It is to be used on your AppCompatActivity with `onNewIntent` or
 * `intent`, in order to specifically do something when it is launched by a shortcut.
 *
 * For dynamically created shortcuts, please use `getDynamicShortcutIntent`.
 *
 * For static shortcuts, you can declare them directly with:
 *
 * <!-- language: xml -->
 *
 *       <!--  Shortcuts  -->
 *  <meta-data
 *     android:name="android.app.shortcuts"
 *     android:resource="@xml/shortcuts" />
 *
 * inside your `AndroidManifest.xml`, with:
 *
 * <!-- language: xml -->
 *
 * <?xml version="1.0" encoding="utf-8"?>
 * <shortcuts xmlns:android="http://schemas.android.com/apk/res/android">
 *
 * <!-- Front-end shortcut -->
 * <shortcut
 * android:shortcutDisabledMessage="@string/shortcut_front_end_title"
 * android:shortcutId="front_end"
 * android:shortcutLongLabel="@string/shortcut_front_end_title"
 * android:shortcutShortLabel="@string/shortcut_front_end_title"
 * android:icon="@mipmap/ic_launcher">
 * <intent android:action="android.intent.action.MAIN" android:targetPackage="com.app.package" android:targetClass="com.app.mainActivity"/>
 * <categories android:name="android.shortcut.front_end" />
 * </shortcut>
 * </shortcuts>
 */
fun getDynamicShortcutIntent(uri: Uri) =
    Intent(Intent.ACTION_VIEW, uri).putExtra(EXTRA_FROM_APP_SHORTCUT, true)

@TargetApi(Build.VERSION_CODES.M)
fun Context.addDynamicShortcuts(uri: Uri, @DrawableRes icon: Int, label: String) {
    // Icon.createWithResource needs API 23. The overload it calls does nothing below API 25, so on
    // 23 and 24 no shortcut is added.
    if (SDK_INT >= Build.VERSION_CODES.M) {
        addDynamicShortcuts(uri, Icon.createWithResource(this, icon), label)
    }
}

/**
 * Creates a dynamic shortcut.
 *
 * If you do not specify in `getDynamicShortcutIntent`, dynamic shortcut have to explicitly contain data scheme and
 * have to be matched in the `onNewIntent` method of the activity.
 *
 * @param uri The data link that the shortcut will use.
 * @see getDynamicShortcutIntent
 */
@TargetApi(Build.VERSION_CODES.N_MR1)
fun Context.addDynamicShortcuts(uri: Uri, icon: Icon, label: String?) {
    if (SDK_INT >= Build.VERSION_CODES.N_MR1) {
        val shortcutManager = ContextCompat.getSystemService(this, ShortcutManager::class.java) ?: return
        val manifestShortcutCount = shortcutManager.manifestShortcuts.size
        // If the manifest already declares 4 or more shortcuts, no dynamic shortcut is added at
        // all.
        if (manifestShortcutCount < MAX_DISPLAYED_SHORTCUTS) { // Check if we can add a shortcut
            val displayedDynamicShortcuts = shortcutManager.dynamicShortcuts
            // Duplicates are detected by the intent data URI, not by label or id.
            val isSameUriAlreadyShown = displayedDynamicShortcuts.any { it.intent?.data == uri }
            if (!isSameUriAlreadyShown) {
                // The id is taken before any removal so that the first call still sees the
                // existing numeric ids.
                val nextShortcutId = getNextShortcutId()
                // Sorted by ascending rank, enough dynamic entries are kept to leave room for the
                // new one and the rest removed. Example: 1 manifest and dynamic ranks 0, 1, 2 keep
                // ranks 0 and 1 and remove rank 2.
                if (displayedDynamicShortcuts.size + manifestShortcutCount >= MAX_DISPLAYED_SHORTCUTS) {
                    // Only the lowest-ranked dynamic shortcuts are kept
                    shortcutManager.removeDynamicShortcuts(displayedDynamicShortcuts.sortedBy { it.rank }.asSequence()
                        .drop(MAX_DISPLAYED_SHORTCUTS - manifestShortcutCount - 1)
                        .map { it.id }.toList())
                }

                // Add the new shortcut
                val title = label?.takeIf { it.isNotEmpty() } ?: getString(R.string.no_title)
                // Ids from this counter are purely numeric, so getHistoricAppShortcutRank does not
                // count them.
                val shortcut = ShortcutInfo.Builder(this, "$nextShortcutId")
                    .setShortLabel(title)
                    .setLongLabel(title)
                    .setRank(shortcutManager.getHistoricAppShortcutRank())
                    .setIcon(icon)
                    .setIntent(getDynamicShortcutIntent(uri))
                    .build()

                shortcutManager.addDynamicShortcuts(listOf(shortcut))
            }
        }
    }
}

/**
 * Cached for the process lifetime; -1 means the ids have not yet been read from ShortcutManager.
 */
private var id = -1
@TargetApi(Build.VERSION_CODES.N_MR1)
private fun Context.getNextShortcutId() = if (SDK_INT >= Build.VERSION_CODES.N_MR1) when {
    id == -1 -> {
        // Non-numeric ids count as -1. With no numeric id the next id is 0. Example: "3", "7" and
        // "home" give 8.
        id = ContextCompat.getSystemService(this, ShortcutManager::class.java)
            ?.dynamicShortcuts?.asSequence()?.map { it.id.toIntOrNull() ?: -1 }?.maxOrNull() ?: -1
        // Returns 0 instead of overflowing past Int.MAX_VALUE.
        if (id == Int.MAX_VALUE) 0 else ++id
    }
    id == Int.MAX_VALUE -> 0
    else -> ++id
} else -1

/**
 * Counts the dynamic shortcuts whose id is not purely numeric.
 */
@TargetApi(Build.VERSION_CODES.N_MR1)
fun ShortcutManager.getHistoricAppShortcutRank() = if (SDK_INT >= Build.VERSION_CODES.N_MR1)
    /**
     * Only non-numeric ids are counted, so the shortcuts added by addDynamicShortcuts get a rank
     * just after these.
     */
    dynamicShortcuts.count { !TextUtils.isDigitsOnly(it.id) }
else -1

@TargetApi(Build.VERSION_CODES.O)
fun Context.requestPinShortcut(shortcutId: String) {
    if (SDK_INT >= Build.VERSION_CODES.O) {
        val shortcutManager = ContextCompat.getSystemService(this, ShortcutManager::class.java) ?: return
        if (shortcutManager.isRequestPinShortcutSupported) {
            // Only the id is set, so the pin request targets a shortcut already known under that
            // id.
            val shortcutInfo = ShortcutInfo.Builder(this, shortcutId).build()
            val pinnedShortcutCallbackIntent = shortcutManager.createShortcutResultIntent(shortcutInfo)
            // Request code 0 with update-current means every call reuses one PendingIntent and
            // replaces its extras.
            val successCallback = PendingIntent.getBroadcast(this, 0, pinnedShortcutCallbackIntent, CompatUtil.PENDING_INTENT_UPDATE_CURRENT_IMMUTABLE)

            shortcutManager.requestPinShortcut(shortcutInfo, successCallback.intentSender)
        }
    }
}

/**
 * Asks the launcher to pin the given widget. Returns `true` if the request has been sent.
 */
fun <T> Context.requestPinAddWidget(widgetClass: Class<T>): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        ContextCompat.getSystemService(this, AppWidgetManager::class.java)?.let { appWidgetManager ->
            if (appWidgetManager.isRequestPinAppWidgetSupported) {
                // The result says that the request was sent, not that the user accepted the pin.
                return appWidgetManager.requestPinAppWidget(ComponentName(this, widgetClass), null, null)
            }
        }
    }

    // Reached below API 26, when no AppWidgetManager is available, or when the launcher cannot pin
    // widgets.
    return false
}

/**
 * @see [requestPinAddWidget]
 */
inline fun <reified T> Context.reifiedRequestPinAddWidget() = requestPinAddWidget(T::class.java)

/**
 * @see [disableShortcuts]
 */
fun Context.enableShortcuts(shortcutIds: List<String>) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
        ContextCompat.getSystemService(this, ShortcutManager::class.java)?.enableShortcuts(shortcutIds)
    }
}

/**
 * @see [disableShortcut]
 */
fun Context.enableShortcut(shortcutId: String) {
    enableShortcuts(listOf(shortcutId))
}


/**
 * @see [enableShortcuts]
 */
fun Context.disableShortcuts(shortcutIds: List<String>) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
        ContextCompat.getSystemService(this, ShortcutManager::class.java)?.disableShortcuts(shortcutIds)
    }
}

/**
 * @see [disableShortcuts]
 */
fun Context.disableShortcut(shortcutId: String) {
    disableShortcuts(listOf(shortcutId))
}
