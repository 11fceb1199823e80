/*
 * Shows a sign-up page in a web view and watches each navigation it makes. When a page whose URL
 * contains "/optimus-sign-up" starts loading, it hides the web view, disconnects the user, opens
 * LoginActivity and finishes the host activity. instance() stores the URL and title in the
 * fragment's arguments through BundleManager. onActivityCreated installs the custom client after
 * the superclass has run.
 */
package com.gardenor.optimusprime.ui.account.signup

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.gardenor.optimusprime.ui.account.login.LoginActivity
import com.gardenor.optimusprime.ui.common.views.WebViewFragment
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.optimusprime.utils.UserManager

class SignupWebviewFragment : WebViewFragment() {
    companion object {
        /**
         * This value is added to the login intent's flags in onPageStarted.
         */
        val FROM_SIGNUP = 12
        fun instance(url: String, title: String): SignupWebviewFragment {
            val f = SignupWebviewFragment()
            BundleManager().attachUrl(url)
                    .attachTitle(title)
                    .into(f)

            return f
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The client is replaced after the superclass call, so that every page start goes through
        // the sign-up check below.
        webview.webViewClient = SignupWebViewClient(swipeRefresh, webview)
    }
    private inner class SignupWebViewClient(swipeRefresh: SwipeRefreshLayout, webview: WebView) : GenericWebViewClient(swipeRefresh, webview) {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // A null URL skips the check, so the page keeps loading normally.
            url?.let {
                if (it.contains("/optimus-sign-up")) {
                    webview.visibility = View.INVISIBLE
                    UserManager(requireContext()).disconnectUser()
                    // The cast requires the host to be a SignupActivity. Any other host throws
                    // ClassCastException here.
                    startActivity(LoginActivity.newIntent(requireContext()).addFlags(FROM_SIGNUP))
                    (activity as SignupActivity).finish()
                }
            }
        }
    }
}
