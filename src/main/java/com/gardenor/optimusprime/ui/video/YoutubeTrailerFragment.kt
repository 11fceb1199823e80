/*
 * Web view fragment for trailers that replaces the inherited ANDROID_PARAM with the pair autoplay
 * and 1; instance() creates it with the URL, title and back-navigation flag attached by
 * BundleManager.
 */
package com.gardenor.optimusprime.ui.video

import com.gardenor.optimusprime.ui.common.views.WebViewFragment
import com.gardenor.optimusprime.utils.BundleManager

open class YoutubeTrailerFragment: WebViewFragment() {
    override var ANDROID_PARAM = Pair("autoplay", "1")

    companion object {
        fun instance(title: String, url: String, canGoBackOnWebsite: Boolean): YoutubeTrailerFragment {
            val f = YoutubeTrailerFragment()
            BundleManager()
                .attachUrl(url)
                .attachTitle(title)
                .attachBoolean(canGoBackOnWebsite)
                .into(f)
            return f
        }
    }
}
