/*
 * Builds and caches the single Retrofit client through which the app's API calls are made, and
 * exposes it as an `APIService` implementation. The first access to this object initializes
 * `service`, which calls `getInstance()`. That call builds a Gson instance that routes each
 * `DataNetworkFeed<T>` response through a `DataDeserializer` for `T`, and resolves `Card` subtypes
 * from a JSON label. It then pairs that Gson instance with an OkHttp client that has fixed
 * timeouts and three interceptors. `retrofit` holds the built instance, so later calls reuse it.
 */
package com.gardenor.optimusprime.api

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.gardenor.optimusprime.api.deserializer.DataDeserializer
import com.gardenor.optimusprime.api.feed.AmountGiftCardFeed
import com.gardenor.optimusprime.api.feed.AvailableTicketsFeed
import com.gardenor.optimusprime.api.feed.BookingFeed
import com.gardenor.optimusprime.api.feed.BookingListFeed
import com.gardenor.optimusprime.api.feed.BookingSessionFeed
import com.gardenor.optimusprime.api.feed.CompatibilityFeed
import com.gardenor.optimusprime.api.feed.ConnexionDataFeed
import com.gardenor.optimusprime.api.feed.DataNetworkFeed
import com.gardenor.optimusprime.api.feed.EmergencyFeed
import com.gardenor.optimusprime.api.feed.EventDetailsFeed
import com.gardenor.optimusprime.api.feed.EventListFeed
import com.gardenor.optimusprime.api.feed.FavoriteCinemasFeed
import com.gardenor.optimusprime.api.feed.GiftCardDetailsListFeed
import com.gardenor.optimusprime.api.feed.GiftCardListFeed
import com.gardenor.optimusprime.api.feed.LoyaltyCardFeed
import com.gardenor.optimusprime.api.feed.MemberPointsFeed
import com.gardenor.optimusprime.api.feed.MemberPointsTypeBalancesFeed
import com.gardenor.optimusprime.api.feed.MovieDetailsFeed
import com.gardenor.optimusprime.api.feed.MovieFeed
import com.gardenor.optimusprime.api.feed.ProviderFeed
import com.gardenor.optimusprime.api.feed.RedemptionRemainingFeed
import com.gardenor.optimusprime.api.feed.RewardFeed
import com.gardenor.optimusprime.api.feed.RewardOrderFeed
import com.gardenor.optimusprime.api.feed.SeatsLayoutFeed
import com.gardenor.optimusprime.api.feed.SeatsLayoutWithTicketSelectionFeed
import com.gardenor.optimusprime.api.feed.SummaryFeed
import com.gardenor.optimusprime.api.feed.TheaterDetailsFeed
import com.gardenor.optimusprime.api.feed.TheaterFeed
import com.gardenor.optimusprime.model.LoyaltyCard
import com.gardenor.optimusprime.model.MemberPoints
import com.gardenor.optimusprime.model.MemberPointsTypeBalances
import com.gardenor.optimusprime.model.PersonnalizedUrl
import android.util.Log
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object APIRetrofitInstance {

    /**
     * Connect timeout of 30 * 1000 = 30000 ms (30 s); the read timeout below is 40000 ms (40 s).
     * Both are Int constants and are converted to Long when handed to OkHttp.
     */
    const val CONNECT_TIMEOUT_MILLIS = 30 * 1000
    const val READ_TIMEOUT_MILLIS = 40 * 1000

    /**
     * Null until the first `getInstance()` call builds the client. This field must stay declared
     * above `service`: Kotlin runs property initializers in declaration order, so a `= null`
     * initializer running after `service` would wipe out the instance that `getInstance()` had
     * just stored.
     */
    private var retrofit: Retrofit? = null

    /**
     * Initialized eagerly when the object is first touched, so any failure while building Gson or
     * Retrofit surfaces on that first access.
     */
    val service: APIService = getInstance().create(APIService::class.java)

    /**
     * Returns a new client on each call; it is only called inside the null branch of
     * `getInstance()`, so one client backs the cached Retrofit.
     */
    private fun createHttpClient(): OkHttpClient {
        // Logging handling
        val loggingInterceptor = HttpLoggingInterceptor()
        // Full request and response bodies are logged only when `Log.isLoggable` reports DEBUG
        // enabled for the "OkHttp" tag; otherwise this interceptor logs nothing.
        loggingInterceptor.level =
            if (Log.isLoggable("OkHttp", Log.DEBUG)) HttpLoggingInterceptor.Level.BODY
            else HttpLoggingInterceptor.Level.NONE

        // Unlike the first interceptor, this one logs headers regardless of the tag check, so
        // headers are logged even when body logging is off.
        val headerInterceptor = HttpLoggingInterceptor()
        headerInterceptor.level = HttpLoggingInterceptor.Level.HEADERS

        // Application interceptors run in the order they are added, so both loggers see the
        // request before `APIInterceptor` handles it. Any request changes made there will not
        // appear in these logs.
        return OkHttpClient.Builder().apply {
            connectTimeout(CONNECT_TIMEOUT_MILLIS.toLong(), TimeUnit.MILLISECONDS)
            readTimeout(READ_TIMEOUT_MILLIS.toLong(), TimeUnit.MILLISECONDS)
            addInterceptor(loggingInterceptor)
            addInterceptor(headerInterceptor)
            addInterceptor(APIInterceptor())
        }.build()
    }

    /* RetrofitInstance builder. Logging handling and deserialiser builder. */
    fun getInstance(): Retrofit {
        // Lazy build path; every later call skips straight to the return.
        if (retrofit == null) {

            val gson = GsonBuilder().apply {

                // The anonymous `TypeToken` subclass keeps the generic argument that erasure would
                // otherwise drop. Gson matches this adapter only for the exact type
                // `DataNetworkFeed<TheaterFeed>`, and the `DataDeserializer` receives
                // `TheaterFeed` as the class for the inner payload. A `DataNetworkFeed<X>` whose
                // `X` has no registration here falls back to Gson's default reflective handling.
                registerTypeAdapter(
                    object : TypeToken<DataNetworkFeed<TheaterFeed>>() {}.type,
                    DataDeserializer(TheaterFeed::class.java)
                )

                registerTypeAdapter(
                    object : TypeToken<DataNetworkFeed<MovieFeed>>() {}.type,
                    DataDeserializer(MovieFeed::class.java)
                )

                registerTypeAdapter(
                    object : TypeToken<DataNetworkFeed<TheaterDetailsFeed>>() {}.type,
                    DataDeserializer(TheaterDetailsFeed::class.java)
                )

                registerTypeAdapter(
                    object : TypeToken<DataNetworkFeed<MovieDetailsFeed>>() {}.type,
                    DataDeserializer(MovieDetailsFeed::class.java)
                )

                registerTypeAdapter(
                    object : TypeToken<DataNetworkFeed<BookingFeed>>() {}.type,
                    DataDeserializer(BookingFeed::class.java)
                )

                registerTypeAdapter(
                    object : TypeToken<DataNetworkFeed<CompatibilityFeed>>() {}.type,
                    DataDeserializer(CompatibilityFeed::class.java)
                )

                registerTypeAdapter(
                    object : TypeToken<DataNetworkFeed<EventListFeed>>() {}.type,
                    DataDeserializer(EventListFeed::class.java)
                )

                registerTypeAdapter(
                    object : TypeToken<DataNetworkFeed<EventDetailsFeed>>() {}.type,
                    DataDeserializer(EventDetailsFeed::class.java)
                )

                registerTypeAdapter(
                    object : TypeToken<DataNetworkFeed<EmergencyFeed>>() {}.type,
                    DataDeserializer(EmergencyFeed::class.java)
                )

                registerTypeAdapter(
                    object : TypeToken<DataNetworkFeed<BookingSessionFeed>>() {}.type,
                    DataDeserializer(BookingSessionFeed::class.java)
                )

                registerTypeAdapter(
                    object : TypeToken<DataNetworkFeed<AvailableTicketsFeed>>() {}.type,
                    DataDeserializer(AvailableTicketsFeed::class.java)
                )

                registerTypeAdapter(
                    object : TypeToken<DataNetworkFeed<SeatsLayoutFeed>>() {}.type,
                    DataDeserializer(SeatsLayoutFeed::class.java)
                )

                registerTypeAdapter(
                    object : TypeToken<DataNetworkFeed<ConnexionDataFeed>>() {}.type,
                    DataDeserializer(ConnexionDataFeed::class.java)
                )

                registerTypeAdapter(
                    object : TypeToken<DataNetworkFeed<SeatsLayoutWithTicketSelectionFeed>>() {}.type,
                    DataDeserializer(SeatsLayoutWithTicketSelectionFeed::class.java)
                )

                registerTypeAdapter(
                    object : TypeToken<DataNetworkFeed<SummaryFeed>>() {}.type,
                    DataDeserializer(SummaryFeed::class.java)
                )

                registerTypeAdapter(
                    object : TypeToken<DataNetworkFeed<MemberPointsFeed>>() {}.type,
                    DataDeserializer(MemberPointsFeed::class.java)
                )

                registerTypeAdapter(
                    object : TypeToken<DataNetworkFeed<LoyaltyCardFeed>>() {}.type,
                    DataDeserializer(LoyaltyCardFeed::class.java)
                )

                registerTypeAdapter(
                    object : TypeToken<DataNetworkFeed<MemberPointsTypeBalancesFeed>>() {}.type,
                    DataDeserializer(MemberPointsTypeBalancesFeed::class.java)
                )

                registerTypeAdapter(
                    object : TypeToken<DataNetworkFeed<GiftCardListFeed>>() {}.type,
                    DataDeserializer(GiftCardListFeed::class.java)
                )

                registerTypeAdapter(
                    object : TypeToken<DataNetworkFeed<GiftCardDetailsListFeed>>() {}.type,
                    DataDeserializer(GiftCardDetailsListFeed::class.java)
                )

                registerTypeAdapter(
                    object : TypeToken<DataNetworkFeed<BookingListFeed>>() {}.type,
                    DataDeserializer(BookingListFeed::class.java)
                )

                registerTypeAdapter(
                    object : TypeToken<DataNetworkFeed<ProviderFeed>>() {}.type,
                    DataDeserializer(ProviderFeed::class.java)
                )

                registerTypeAdapter(
                    object : TypeToken<DataNetworkFeed<RedemptionRemainingFeed>>() {}.type,
                    DataDeserializer(RedemptionRemainingFeed::class.java)
                )

                registerTypeAdapter(
                    object : TypeToken<DataNetworkFeed<AmountGiftCardFeed>>() {}.type,
                    DataDeserializer(AmountGiftCardFeed::class.java)
                )

                registerTypeAdapter(
                    object : TypeToken<DataNetworkFeed<RewardFeed>>() {}.type,
                    DataDeserializer(RewardFeed::class.java)
                )

                // Here the wrapped payload is a model class rather than a feed class; the wrapper
                // handling is the same.
                registerTypeAdapter(
                    object : TypeToken<DataNetworkFeed<PersonnalizedUrl>>() {}.type,
                    DataDeserializer(PersonnalizedUrl::class.java)
                )

                registerTypeAdapter(
                    object : TypeToken<DataNetworkFeed<FavoriteCinemasFeed>>() {}.type,
                    DataDeserializer(FavoriteCinemasFeed::class.java)
                )

                registerTypeAdapter(
                    object : TypeToken<DataNetworkFeed<RewardOrderFeed>>() {}.type,
                    DataDeserializer(RewardOrderFeed::class.java)
                )

                // For fields declared as `Card`, Gson reads the "paymentType" property to choose
                // the concrete class: "GiftCard" maps to `GCard` and "BankCard" maps to `CCard`. A
                // JSON object with an unregistered label makes deserialization fail with a parse
                // exception instead of falling back to `Card`.
                registerTypeAdapterFactory(
                    RuntimeTypeAdapterFactory.of(Card::class.java, "paymentType")
                        .registerSubtype(GCard::class.java, "GiftCard")
                        .registerSubtype(CCard::class.java, "BankCard")
                )

            }.create()

            // The base URL comes from the "cinema.api.url" system property, with the built-in
            // default used when the property is unset. Retrofit rejects a base URL that is not a
            // valid http(s) URL, and it also rejects one whose path does not end in "/".
            // `CoroutineCallAdapterFactory` allows `APIService` methods to return coroutine
            // `Deferred` results, and the Gson converter applies the adapters registered above to
            // every response body.
            retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("cinema.api.url", "https://cinema-api.example"))
                .client(createHttpClient())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build()
        }

        // Non-null here because the branch above assigns it whenever it was null.
        return retrofit!!
    }

}
