/*
 * Builds one Retrofit client for the app-config service, with Gson decoding and the coroutine
 * Deferred adapter, and exposes an AppConfigService made from it; first reading service triggers
 * the first getInstance.
 */
package com.gardenor.optimusprime.api

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object AppConfigRetrofitInstance {

    private var retrofit: Retrofit? = null

    /**
     * Must stay declared after retrofit: initialisers run top to bottom, so moving it above would
     * let retrofit's = null run after getInstance and drop the cached client.
     */
    val service: AppConfigService = getInstance().create(AppConfigService::class.java)

    /**
     * Connect timeout is 30 s and read timeout 40 s. NONE level writes nothing of any call to
     * the log.
     */
    private fun createHttpClient(): OkHttpClient {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(30000, TimeUnit.MILLISECONDS)
        builder.readTimeout(40000, TimeUnit.MILLISECONDS)
        builder.addInterceptor(interceptor)
        return builder.build()
    }

    fun getInstance(): Retrofit {
        if (retrofit == null) {
            // The base URL comes from the cinema.api.url system property, or a built-in default
            // when it is unset; Retrofit rejects a base URL whose path does not end in a slash.
            retrofit = Retrofit.Builder().baseUrl(System.getProperty("cinema.api.url", "https://appprofile.config-host.example/"))
                    .client(createHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(CoroutineCallAdapterFactory())
                    .build()
        }
        return retrofit!!
    }
}
