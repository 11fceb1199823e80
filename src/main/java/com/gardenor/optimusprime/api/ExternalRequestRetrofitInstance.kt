package com.gardenor.optimusprime.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.gardenor.optimusprime.api.deserializer.DataDeserializer
import com.gardenor.optimusprime.api.feed.DataNetworkFeed
import com.gardenor.optimusprime.api.feed.MovieDetailsFeed
import com.gardenor.optimusprime.api.feed.MovieFeed
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A singleton who creates the Retrofit instance to create network requests
 */
object ExternalRequestRetrofitInstance {

  /**
   * The object representing the retrofit to create the REST request.
   */
  private var retrofit: Retrofit? = null

  /**
   * The request service to get the routes from.
   */
  val service: ExternalRequestService = instance.create(ExternalRequestService::class.java)

  /**
   * Creates the HTTP client (using OKHTTP) to perform a REST request and adds the interceptors
   * @return an HTTP client with the set specifications
   */
  private fun createHttpClient(): OkHttpClient {
    val interceptor = HttpLoggingInterceptor()
    interceptor.level = HttpLoggingInterceptor.Level.BODY

    val headersInterceptor = HttpLoggingInterceptor()
    headersInterceptor.level = HttpLoggingInterceptor.Level.HEADERS

    val client = OkHttpClient.Builder()
    client.connectTimeout(TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
    client.readTimeout(TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
    client.callTimeout(TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
    client.writeTimeout(TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
    client.addInterceptor(interceptor)
    client.addInterceptor(headersInterceptor)
    client.addInterceptor(APIInterceptor())

    return client.build()
  }

  /**
   * The instance of the retrofit manager to perform a request with.
   * The Retrofit singleton is created if it hasn't been created yet
   */
  val instance: Retrofit
    get() {
      if (retrofit == null) {

        // Create the Gson builder for our data.
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapter(
            (object : TypeToken<DataNetworkFeed<MovieFeed>>(){}).type,
            DataDeserializer(MovieFeed::class.java))
        gsonBuilder.registerTypeAdapter(
            (object : TypeToken<DataNetworkFeed<MovieDetailsFeed>>(){}).type,
            DataDeserializer(MovieDetailsFeed::class.java))
        val gson = gsonBuilder.create()

        // Create the retrofit instance.
        retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("cinema.api.url", "https://api.cinema.example"))
            .client(createHttpClient())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
      }
      return retrofit!!
    }

  const val TIMEOUT = 10000
}
