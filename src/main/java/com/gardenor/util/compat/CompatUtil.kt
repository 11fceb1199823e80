package com.gardenor.util.compat

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Display
import android.view.WindowManager
import android.widget.TextView

/**
 * One call for what the platform does differently across API levels.
 */
@Suppress("DEPRECATION")
object CompatUtil {

    /**
     * FLAG_UPDATE_CURRENT, immutable from API 23 (required from API 31).
     */
    @JvmField
    val PENDING_INTENT_UPDATE_CURRENT_IMMUTABLE =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        else PendingIntent.FLAG_UPDATE_CURRENT

    /**
     * Tints drawable with color through mode, without the deprecated Drawable.setColorFilter(Int, Mode).
     */
    @JvmStatic
    fun setColorFilter(drawable: Drawable, color: Int, mode: PorterDuff.Mode) {
        drawable.colorFilter = PorterDuffColorFilter(color, mode)
    }

    @JvmStatic
    fun setTextAppearance(textView: TextView, resId: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView.setTextAppearance(resId)
        } else {
            textView.setTextAppearance(textView.context, resId)
        }
    }

    /**
     * The display the context is shown on; the default display for a context without one.
     */
    @JvmStatic
    fun getDisplay(context: Context): Display? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                context.display
            } catch (e: UnsupportedOperationException) {
                context.getSystemService(DisplayManager::class.java)?.getDisplay(Display.DEFAULT_DISPLAY)
            }
        } else {
            (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay
        }

    /**
     * Null when the extra is absent or is not an array of clazz.
     */
    @JvmStatic
    fun <T : Parcelable> getParcelableArrayExtraCompat(intent: Intent, key: String, clazz: Class<T>): Array<out Parcelable>? =
        intent.extras?.getParcelableArrayCompat(key, clazz)
}

/**
 * Null when the key is absent or its value is not a clazz.
 */
fun <T : Parcelable> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelable<Parcelable>(key)?.let { if (clazz.isInstance(it)) clazz.cast(it) else null }
    }

/**
 * Null when the key is absent or its value is not an array of clazz.
 */
fun <T : Parcelable> Bundle.getParcelableArrayCompat(key: String, clazz: Class<T>): Array<out Parcelable>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArray(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArray(key)
    }
