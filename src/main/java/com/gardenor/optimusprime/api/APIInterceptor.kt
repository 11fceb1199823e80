/*
 * OkHttp interceptor that rebuilds each outgoing request with a fixed set of headers before
 * handing it on. intercept delegates to initInterceptor, which builds a modified copy through
 * signRequest and proceeds with it, so the response comes from the rest of the chain.
 */
package com.gardenor.optimusprime.api

import com.gardenor.optimusprime.BuildConfig
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Adds the authorization, exhibitor, platform, caller, version and locale headers to every request.
 */
class APIInterceptor() : Interceptor {

    private val EXHIBITOR_CODE_HEADER_LABEL = "Exhibitor-Code"
    private val RECAPTCHA_TOKEN = "Recaptcha-Token"
    private val AUTHORIZATION_HEADER_LABEL = "Authorization"
    private val OS_TYPE_HEADER_LABEL = "Os-Type"
    private val CALLER_HEADER_LABEL = "Caller"
    private val LOCALE_HEADER_LABEL = "Locale-Code"
    private val VERSION_HEADER_LABEL = "Version-Number"


    private val AUTHORIZATION_HEADER_KEY = "Basic"
    private val OS_TYPE_HEADER_KEY = "android"
    private val CALLER_HEADER_KEY = "optimus-prime"
    private val LOCALE_US_HEADER_KEY = "en-US"
    private val LOCALE_FR_HEADER_KEY = "fr-FR"

    override fun intercept(chain: Interceptor.Chain): Response {
        return initInterceptor(chain)
    }

    private fun initInterceptor(chain: Interceptor.Chain): Response {
        // Later interceptors and the network see only the rebuilt request, not the original.
        return chain.proceed(signRequest(chain.request()).build())
    }

    private fun signRequest(request: Request): Request.Builder {
        // newBuilder starts from the request's existing URL, method, body and headers; addHeader
        // appends, so a header already present gains a second value rather than being replaced.
        val builder = request.newBuilder()

        // Authorization header, only when a key is configured
        if (BuildConfig.WEBSERVICE_HMAC.isNotEmpty()) {
            // Produces a value of the form "Basic <configured value>", with one space between.
            builder.addHeader(AUTHORIZATION_HEADER_LABEL, "$AUTHORIZATION_HEADER_KEY ${BuildConfig.WEBSERVICE_HMAC}")
        }

        builder.addHeader(EXHIBITOR_CODE_HEADER_LABEL, "Prospector")
        builder.addHeader(OS_TYPE_HEADER_LABEL, OS_TYPE_HEADER_KEY)
        builder.addHeader(CALLER_HEADER_LABEL, CALLER_HEADER_KEY)
        builder.addHeader(VERSION_HEADER_LABEL, BuildConfig.VERSION_NAME)
        // Always sends en-US here, regardless of device locale.
        builder.addHeader(LOCALE_HEADER_LABEL, LOCALE_US_HEADER_KEY)

        return builder
    }

}
