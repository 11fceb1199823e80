/*
 * Finds the Activity behind a Context by walking its wrapper chain, and lists the packages whose
 * activities answer SMS and mail send intents. The Activity lookups unwrap each ContextWrapper
 * through its baseContext until they find a match, or return null. The package lists ask AppsUtil
 * for the matching activities of an ACTION_SENDTO intent and keep one package name per entry,
 * without removing duplicates.
 */
package com.gardenor.util.context

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.gardenor.util.application.AppsUtil

/**
 * Forwards straight to toAppCompatActivity.
 */
@Deprecated("Use toAppCompatActivity", ReplaceWith("toAppCompatActivity()"))
fun Context?.scanForActivity(): AppCompatActivity? = toAppCompatActivity()

fun Context?.toActivity(): Activity? = when {
    this is Activity -> this
    // Stops when a wrapper is its own base, so this cannot loop forever. A null receiver fails
    // both checks and gives null. For example, a theme wrapper around an Activity returns that
    // Activity.
    this is ContextWrapper && baseContext != this -> this.baseContext.toActivity()
    else -> null
}

fun Context?.toAppCompatActivity(): AppCompatActivity? = when {
    this is AppCompatActivity -> this
    this is ContextWrapper && baseContext != this -> this.baseContext.toAppCompatActivity()
    else -> null
}

/**
 * Built anew on each read, so the list follows apps installed or removed since the last call.
 */
val Context.smsPackages: List<String>
    get() = AppsUtil.getOpeningActivities(
            this,
            Intent(Intent.ACTION_SENDTO).apply { data = Uri.parse("sms:") }
    ).map { it.activityInfo.packageName }

val Context.mailPackages: List<String>
    get() = AppsUtil.getOpeningActivities(
            this,
            Intent(Intent.ACTION_SENDTO).apply { data = Uri.parse("mailto:"+ Uri.encode("test@example.com")+"?subject=test&body=test") }
    ).map { it.activityInfo.packageName }

/**
 * For Kotlin callers that name the helpers through the class, as Java does.
 */
object ContextUtil {
    /**
     * Makes ContextUtil.toActivity(context) a static method for Java callers.
     */
    @JvmStatic
    fun toActivity(context: Context?): Activity? = context.toActivity()
}
