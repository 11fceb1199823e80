package com.gardenor.util.resource

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.net.Uri
import android.util.Log
import android.util.TypedValue
import androidx.annotation.AnyRes
import androidx.annotation.ArrayRes
import androidx.annotation.AttrRes
import com.gardenor.util.primitives.ReflectionUtil

private const val TAG = "ResourceUtil"

/**
 * Returns the name of the resource ID for the associated resource ([R]), i.e. ([R.drawable.some_icon]) results in *some_icon*
 *
 * @param id the id of the associated resource ([R])
 * @return the name of the resource ID for the associated resource ([R])
 */
@Throws(Resources.NotFoundException::class)
fun Context.getResourceName(@AnyRes id: Int): String =
        resources.getResourceEntryName(id)

/**
 * Returns the ID of the resource in given class with name ID.
 *
 * @param resourceClass class to parse to get to ID
 * @param name the ID of the resource (its name) we are trying to get
 * @return the resource id, if available, otherwise it returns 0 (best known non-valid resource ID)
 */
fun getResourceId(resourceClass: Class<*>, name: String): Int {
    try {
        // A missing field and an IllegalAccessException both yield 0. Any other exception from the
        // lookup propagates.
        return ReflectionUtil.getField(resourceClass, name)?.getInt(null) ?: 0
    } catch (e: IllegalAccessException) {
        Log.w(TAG, "Unable to find resource with name $name", e)
    }

    return 0
}

/**
 * Returns dimen found in android resources.
 */
fun Context.getAndroidViewDimen(identifier: String): Int {
    val resId = resources.getIdentifier(identifier, "dimen", "android")
    // getIdentifier returns 0 when the name is unknown. Checking it avoids the NotFoundException
    // that getDimensionPixelSize would throw.
    return if (resId == 0) 0 else resources.getDimensionPixelSize(resId)
}

/**
 * Ensure the TypedArray is [recycle]d after its use.
 */
inline fun <R> Resources.useTypedArray(@ArrayRes arrayId: Int, block: (TypedArray) -> R): R {
    val typedArray = obtainTypedArray(arrayId)
    // The array is recycled after block returns, and block's result is passed through unchanged.
    return typedArray.run(block).also { typedArray.recycle() }
}

fun Context.getResourceUri(resId: Int): Uri {
    return Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(resources.getResourcePackageName(resId))
            .appendPath(resources.getResourceTypeName(resId))
            .appendPath(resources.getResourceEntryName(resId))
            .build()
}

/**
 * Throws IllegalArgumentException when the index holds no string.
 */
fun TypedArray.requireString(index: Int): String = requireNotNull(getString(index)) { "No string for provided index" }

fun Context.getColorFromAttribute(@AttrRes resId: Int): Int {
    val typedValue = TypedValue()
    // Passing true follows references, so data holds the final value. If the attribute is not in
    // the theme, data stays 0.
    theme.resolveAttribute(resId, typedValue, true)

    return typedValue.data
}

/**
 * For Kotlin callers that name the helpers through the class, as Java does.
 */
object ResourcesUtil {
    @JvmStatic
    fun getAndroidViewDimen(context: Context, identifier: String): Int = context.getAndroidViewDimen(identifier)
}
