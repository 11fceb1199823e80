package com.gardenor.util.screen

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.util.DisplayMetrics
import android.util.TypedValue
import com.gardenor.util.R
import com.gardenor.util.compat.CompatUtil
import com.gardenor.util.resource.ResourcesUtil
import kotlin.math.max
import kotlin.math.min

/**
 * These are bucket indexes, not densities. TV (213 dpi) lies between MDPI and HDPI yet is numbered
 * 6, so don't compare them as ordered densities.
 */
const val LDPI = 0
const val MDPI = 1
const val HDPI = 2
const val XHDPI = 3
const val XXHDPI = 4
const val XXXHDPI = 5
const val TV = 6
const val DEFAULT = 7

val Context.navBarHeight: Int
    get() = ResourcesUtil.getAndroidViewDimen(this, "navigation_bar_height")

/**
 * This value will be the same even when the status bar layout changes (for example during [setImmersiveFullscreenMode] or [setFullScreenMode])
 */
val Context.statusBarHeight: Int
    get() = ResourcesUtil.getAndroidViewDimen(this, "status_bar_height")

@Suppress("deprecation")
val Context.toolbarHeight: Int
    get() {
        // resolveRefs is true so tv.data holds the final dimension. If the theme lacks the
        // attribute, data stays 0 and the height is 0. Example: 56dp at density 3.0 gives 168 px.
        val tv = TypedValue()
        theme.resolveAttribute(R.attr.actionBarSize, tv, true)
        return TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
    }

/**
 * This [Point] represents the full real screen, even if, like usual, a part of the screen is
 * occupied by a system bar.
 *
 * - If the current [Activity] is using [setImmersiveFullscreenMode] or [setFullScreenMode], then
 * the full [Point] is used.
 * - Else, if the current [Activity] has a status bar shown, then the given [Point] will contain
 * this bar.
 * - Else, if the current [Activity] has a navigation bar shown, a temporary status (ex: keyboard),
 * then the given [Point] will contain this bar.
 *
 * This method does NOT take account of cutouts, to know safe area of display cutout, use
 * [WindowInfoRepository] instead.
 */
@Deprecated("Use WindowInfoRepository instead")
val Context.screenSize: Point
    get() {
        // With no display the Point stays (0,0), so screenWidth, screenHeight, smallestWidth and
        // biggestWidth all read 0.
        val point = Point()
        @Suppress("DEPRECATION")
        CompatUtil.getDisplay(this)?.getRealSize(point)
        return point
    }

/**
 * @see screenSize
 */
val Context.screenWidth: Int
    get() = screenSize.x

/**
 * @see screenSize
 */
val Context.screenHeight: Int
    get() = screenSize.y

/**
 * To calculate the status bar height in pixel during runtime. In case of [setImmersiveFullscreenMode]
 * the computed value for status bar height will be 0, as the visible part of the screen
 * is considered to be the whole screen. You may use this instead of [statusBarHeight].
 * This method does NOT take account of cutouts, to know safe area of display cutout, use
 * [WindowInfoRepository] instead.
 */

fun Activity.getStatusBarHeightWhenRendered(): Int {
    // r.top is the offset of the visible frame from the screen top, so it follows the bar as
    // currently drawn rather than the resource value.
    val r = Rect()
    window.decorView.getWindowVisibleDisplayFrame(r)
    return r.top
}

/**
 * This holds a Configuration.ORIENTATION_* value; ORIENTATION_UNDEFINED makes both isLandscape and
 * isPortrait false.
 */
val Context.screenOrientation: Int
    get() = resources.configuration.orientation

/**
 * @see screenOrientation
 */
fun Context.isLandscape() = screenOrientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * @see screenOrientation
 */
fun Context.isPortrait() = screenOrientation == Configuration.ORIENTATION_PORTRAIT

/**
 * In pixels.
 */
val Context.smallestWidth: Int
    get() = screenSize.let { min(it.x, it.y) }

/**
 * @see smallestWidth
 * In pixels.
 */
val Context.biggestWidth: Int
    get() = screenSize.let { max(it.x, it.y) }

/**
 * @return the logical density of the display. This is a scaling factor for the DP unit, where
 * one DP is one pixel on an approximately 160 DPI screen (so a 250x100 DP image on a 320 DPI
 * screen will be 500x200 px).
 *
 * In compose, to convert from DP to pixels, you may use:
 * `with(LocalDensity.current) { 30.dp.toPx() }`
 *
 * Else:
 * @return the scale factor from dp to pixels.
 */
val Context.density: Float
    get() = resources.displayMetrics.density

/**
 * See [DpiTypes] for possible return values.
 */
@DpiTypes
val Context.densityType: Int
    get() = when (resources.displayMetrics.densityDpi) {
        // Only exact densityDpi values match. For example, 440 dpi falls to DEFAULT rather than
        // the nearest bucket.
        DisplayMetrics.DENSITY_LOW -> LDPI
        DisplayMetrics.DENSITY_MEDIUM -> MDPI
        DisplayMetrics.DENSITY_TV -> TV
        DisplayMetrics.DENSITY_HIGH -> HDPI
        DisplayMetrics.DENSITY_XHIGH, DisplayMetrics.DENSITY_280 -> XHDPI // XHDPI is the closest one for 280
        DisplayMetrics.DENSITY_XXHIGH, DisplayMetrics.DENSITY_360, DisplayMetrics.DENSITY_400, DisplayMetrics.DENSITY_420 -> XXHDPI // 360, 400 and 420 are between xhdpi and xxhdpi
        DisplayMetrics.DENSITY_XXXHIGH, DisplayMetrics.DENSITY_560 -> XXXHDPI
        else -> DEFAULT // Any other density
    }

/**
 * For Kotlin callers that name the helpers through the class, as Java does.
 */
object ScreenUtil {
    @JvmStatic
    fun getToolbarHeight(context: Context): Float = context.toolbarHeight.toFloat()
}
