package com.gardenor.util.resource

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.provider.FontsContractCompat
import com.gardenor.util.R
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic

/**
 * Utility to request downloadable Google fonts.
 */
object FontUtil {
    /** Google font for Roboto regular text. */
    const val ROBOTO_REGULAR = "name=Roboto&weight=400"

    /** Google font for Roboto bold text. */
    const val ROBOTO_BOLD = "name=Roboto&weight=700"

    /** Google font for Roboto light text. */
    const val ROBOTO_LIGHT = "name=Roboto&weight=100"

    /** Google font for Roboto thin text. */
    const val ROBOTO_THIN = "name=Roboto&weight=300"

    /** Google font for Roboto medium text. */
    const val ROBOTO_MEDIUM = "name=Roboto&weight=500"

    /**
     * Requests the font matching [query] from Google fonts and delivers it to [callback].
     */
    @JvmStatic
    fun getFont(context: Context, query: String, callback: FontsContractCompat.FontRequestCallback) {
        // The authority and package name the Play services font provider, and the certificate
        // array lets the system verify that provider before fonts are returned.
        val request = androidx.core.provider.FontRequest(
            "com.google.android.gms.fonts",
            "com.google.android.gms",
            query,
            R.array.com_google_android_gms_fonts_certs,
        )
        // The font lookup is processed on the shared background handler.
        FontsContractCompat.requestFont(context, request, callback, handler)
    }

    /**
     * Font request callback that applies the retrieved typeface to the given text views.
     */
    open class FontRequestTextView(vararg textViews: TextView) : FontsContractCompat.FontRequestCallback() {

        /**
         * Weak references let the views be collected if the request outlives them.
         */
        private val textViewsRefs = textViews.map(::WeakReference)

        override fun onTypefaceRetrieved(typeface: Typeface?) {
            // Views already collected or cleared are skipped.
            textViewsRefs.forEach { it.get()?.typeface = typeface }
        }

        override fun onTypefaceRequestFailed(reason: Int) {
            // On failure the references are cleared, so no view stays reachable through this
            // callback.
            clearRefs()
        }

        private fun clearRefs() {
            textViewsRefs.forEach(WeakReference<TextView>::clear)
        }
    }
}
