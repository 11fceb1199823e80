/*
 * Hosts a web page inside a fragment. It adds a device query parameter to each URL it loads and a
 * member token to URLs on the cgrcinemas domain when the user is connected. Arguments packed by
 * instance() are read in onCreate (URL) and configureWebViewFragment (title, back flag).
 * onActivityCreated then wires the client, settings, back handling and JS dialogs before the first
 * load. GenericWebViewClient applies the same parameter rules to in-page navigation and drives the
 * SwipeRefreshLayout spinner from page start and finish.
 */
package com.gardenor.optimusprime.ui.common.views

import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.optimusprime.utils.UserManager

private fun isCgrCinemasHost(uri: Uri): Boolean {
    val labels = uri.host?.lowercase()?.trimEnd('.')?.split('.') ?: return false
    return labels.size >= 2 && labels[labels.size - 2] == "cgrcinemas"
}

open class WebViewFragment : Fragment() {

    lateinit var webview: WebView
    lateinit var swipeRefresh: SwipeRefreshLayout
    lateinit var url: String

    open var ANDROID_PARAM: Pair<String, String> = Pair("device", "android")

    val TOKEN_API_CGR = "token_clubcgr="

    override fun onCreate(savedInstanceState: Bundle?) {
        // The URL is set before super.onCreate, so it is ready before any view or load step reads
        // it. Because ANDROID_PARAM is open, a subclass's pair is the one appended here.
        url = BundleManager().from(arguments).extractUrl()

        url = Uri.parse(url)
            .buildUpon()
            .appendQueryParameter(ANDROID_PARAM.first, ANDROID_PARAM.second)
            .build()
            .toString()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_webview, container, false).apply {
            webview = findViewById(R.id.webview)
            swipeRefresh = findViewById(R.id.swipe_refresh)
        }
    }

    /**
     * The order matters: the client, settings and back callback must be in place before
     * performInitialLoad calls loadUrl. The webview and swipeRefresh fields are only assigned in
     * onCreateView, which runs earlier.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        configureWebViewFragment(savedInstanceState)
        configureJavascriptPopups()
        performInitialLoad()
    }

    /**
     * Takes the same views as the fragment so that navigation can toggle the spinner and can
     * reissue loads through the WebView itself.
     */
    open class GenericWebViewClient(
        val swipeRefresh: SwipeRefreshLayout,
        val webview: WebView
    ) : WebViewClient() {
        open var ANDROID_PARAM: Pair<String, String> = Pair("device", "android")
        private val TOKEN_CGR_PARAM ="token"
        open fun overrideUrlLoading(view: WebView?, webResourceRequest: WebResourceRequest): Boolean {
            swipeRefresh.isRefreshing = true
            try {
                var url: Uri = webResourceRequest.url
                if (!ANDROID_PARAM.first.isNullOrEmpty()
                    && url.getQueryParameter(ANDROID_PARAM.first).isNullOrBlank()
                ) {
                    url = url.buildUpon()
                        .appendQueryParameter(ANDROID_PARAM.first, ANDROID_PARAM.second).build()
                }
                if (isCgrCinemasHost(url)) {
                    if (UserManager(webview.context).isConnected()){
                        // The token is only added when the link has no non-blank token, and this
                        // branch returns early, so any added device parameter is carried in the
                        // same load.
                        if (url.getQueryParameter(TOKEN_CGR_PARAM).isNullOrBlank()){
                            var token = UserManager(webview.context).getMemberToken()
                            val urlws = url.buildUpon().appendQueryParameter(TOKEN_CGR_PARAM, token).build()
                            webview.loadUrl(urlws.toString())
                            return true
                        }
                    }
                }
                // Reached when no token was needed. A load is only reissued if the device
                // parameter was actually added, which avoids replacing a request that already
                // carries it.
                if (webResourceRequest.url.toString() != url.toString()){
                    webview.loadUrl(url.toString())
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(webview.context, webview.context.getString(R.string.generic_error), Toast.LENGTH_SHORT).show()
            }
            return false
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            webResourceRequest: WebResourceRequest
        ): Boolean {
            return overrideUrlLoading(view, webResourceRequest)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            swipeRefresh.isRefreshing = true
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            swipeRefresh.isRefreshing = false
            super.onPageFinished(view, url)
        }

        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            super.doUpdateVisitedHistory(view, url, isReload)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // The default WebViewClient handler cancels the load, so the error is only logged in
            // addition to that.
            super.onReceivedSslError(view, handler, error)
            Log.d("GenericWebViewClient", "webview SSL error: $error")
        }
    }

    fun configureWebViewFragment(savedInstanceState: Bundle?) {
        val title = BundleManager().from(arguments).extractTitle()
        // Controls whether system back walks the web history or always closes the activity.
        val canGoBackOnWeb = BundleManager().from(arguments).extractBoolean()
        requireActivity().title = title
        webview.webViewClient = GenericWebViewClient(swipeRefresh, webview)

        swipeRefresh.setOnRefreshListener {
            webview.reload()
        }

        // Shows the spinner up front so it is visible before the first onPageStarted arrives.
        swipeRefresh.isRefreshing = true

        val app = "prospector"

        with(webview.settings) {
            javaScriptEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
            allowFileAccess = true
            // An https page cannot pull in http subresources.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            domStorageEnabled = true
            // Appends to the WebView's own user agent, producing "<default UA>
            // BoxOffice-PROSPECTOR/5.8.6".
            userAgentString += " BoxOffice-${app.uppercase()}/5.8.6"
        }

        val onBackPressedCallback = object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                if (webview.canGoBack() && canGoBackOnWeb) {
                    webview.goBack()
                } else {
                    // Closes the whole hosting activity, not just this fragment.
                    requireActivity().finish()
                }
            }
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // never calls into a dead webview.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /**
     * Normally finds the device parameter already added in onCreate, so the URL is kept as is.
     * Unlike overrideUrlLoading, it does not check for an existing token parameter before
     * appending one.
     */
    open fun performInitialLoad() {
        try {
            var uri = Uri.parse(url)
            val param =
                if (!ANDROID_PARAM.first.isNullOrEmpty() && uri.getQueryParameter(ANDROID_PARAM.first).isNullOrBlank()) {
                    // URLs carrying "source=app" anywhere in their text are left without the
                    // device parameter.
                    if (!uri.toString().contains("source=app")) {
                        uri.buildUpon().appendQueryParameter(ANDROID_PARAM.first, ANDROID_PARAM.second).build()
                    } else {
                        uri
                    }
                } else {
                    uri
                }
            if (isCgrCinemasHost(param)) {
                if (UserManager(webview.context).isConnected()){
                    var token = UserManager(webview.context).getMemberToken()
                    val urlws = param.buildUpon()?.appendQueryParameter("token", token)?.build()
                    webview.loadUrl(urlws.toString())
                }
                else
                    webview.loadUrl(param.toString())
            } else webview.loadUrl(param.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(requireContext(), getString(R.string.generic_error), Toast.LENGTH_SHORT).show()
        }
    }

    private fun configureJavascriptPopups() {
        webview.webChromeClient = object : WebChromeClient() {
            // Returning true means the page's alert() waits until result is confirmed. Both OK and
            // dismissing the dialog confirm it, so the script never stays blocked.
            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                AlertDialog.Builder(requireContext(), R.style.AlertDialog).apply {
                    setTitle(context.getString(android.R.string.dialog_alert_title))
                    setMessage(message)
                    setPositiveButton(android.R.string.ok) { dialog, _ ->
                        result?.confirm()
                        dialog.dismiss()
                    }
                    setOnCancelListener { result?.confirm() }
                }.show()
                return true
            }

            // OK resolves confirm() to true. Cancel and dismissing the dialog both resolve it to
            // false.
            override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                AlertDialog.Builder(requireContext(), R.style.AlertDialog).apply {
                    setTitle(context.getString(android.R.string.dialog_alert_title))
                    setMessage(message)
                    setPositiveButton(android.R.string.ok) { dialog, _ ->
                        result?.confirm()
                        dialog.dismiss()
                    }
                    setNegativeButton(android.R.string.cancel) { dialog, _ ->
                        result?.cancel()
                        dialog.dismiss()
                    }
                    setOnCancelListener { result?.cancel() }
                }.show()
                return true
            }

            override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean {
                return super.onJsPrompt(view, url, message, defaultValue, result)
            }
        }
    }

    companion object {
        /**
         * Packs the three values into the fragment's arguments, which onCreate and
         * configureWebViewFragment read back.
         */
        fun instance(title:String, url: String, canGoBackOnWebsite: Boolean): WebViewFragment {
            return WebViewFragment().also {
                BundleManager()
                    .attachUrl(url)
                    .attachTitle(title)
                    .attachBoolean(canGoBackOnWebsite)
                    .into(it)
            }
        }
    }
}
