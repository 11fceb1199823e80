/*
 * Declares the Retrofit contract for the backend: theater, movie, event and emergency listings,
 * session seating and ticketing, booking sessions, payment, loyalty-account calls and pass
 * endpoints. Nearly every method returns a Deferred of Response<DataNetworkFeed<T>>, with the
 * payload typed as T. Logout and the two pass calls are the exceptions. Because the result is
 * wrapped in Response, an HTTP error status reaches the caller as a Response to inspect, not as an
 * exception. Listing endpoints come as overloads that first add location filters and then a
 * keepIDs filter. Loyalty calls carry the member's session id inside the POST body, not in a
 * header.
 */
package com.gardenor.optimusprime.api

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
import com.gardenor.optimusprime.api.feed.MovieDetailsFeed
import com.gardenor.optimusprime.api.feed.MovieFeed
import com.gardenor.optimusprime.api.feed.ProviderFeed
import com.gardenor.optimusprime.api.feed.RewardFeed
import com.gardenor.optimusprime.api.feed.RewardOrderFeed
import com.gardenor.optimusprime.api.feed.SeatsLayoutFeed
import com.gardenor.optimusprime.api.feed.SeatsLayoutWithTicketSelectionFeed
import com.gardenor.optimusprime.api.feed.SummaryFeed
import com.gardenor.optimusprime.api.feed.TheaterDetailsFeed
import com.gardenor.optimusprime.api.feed.TheaterFeed
import com.gardenor.optimusprime.model.BodyCheckBalance
import com.gardenor.optimusprime.model.PersonnalizedUrl

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface APIService {

    /**
     * The path has no leading slash, so it resolves against the base URL including any path
     * segment the base URL has; paths below that start with a slash resolve from the host root
     * instead.
     */
    @GET("api/compatibility/")
    fun checkCompatibility(): Deferred<Response<DataNetworkFeed<CompatibilityFeed>>>

    /**
     * Unfiltered variant; the overloads below differ only in which query parameters are sent, and
     * Retrofit appends them in parameter order.
     */
    @GET("api/theaters/")
    fun getTheatersAsync(): Deferred<Response<DataNetworkFeed<TheaterFeed>>>

    /**
     * Each value is turned into text with toString, so a latitude of 45.5 goes out as 45.5 and
     * radius 10 as 10; no rounding or unit conversion happens in the client.
     */
    @GET("api/theaters/")
    fun getTheatersAsync(
            @Query("latitude") latitude: Double,
            @Query("longitude") longitude: Double,
            @Query("radius") radius: Int,
            @Query("unit") unit: String,
            @Query("minimumResults") minResults: Int
    ): Deferred<Response<DataNetworkFeed<TheaterFeed>>>

    /**
     * Adds keepIDs as one string; Retrofit URL-encodes the value but never splits or joins it, so
     * building any list format is the caller's job.
     */
    @GET("api/theaters/")
    fun getTheatersAsync(
            @Query("latitude") latitude: Double,
            @Query("longitude") longitude: Double,
            @Query("radius") radius: Int,
            @Query("unit") unit: String,
            @Query("keepIDs") favouriteIds: String,
            @Query("minimumResults") minResults: Int
    ): Deferred<Response<DataNetworkFeed<TheaterFeed>>>

    /**
     * GroupBy, firstDate and lastDate are plain strings, so their format is not checked here;
     * theaterId is an Int, while the movie and event ids below are Strings.
     */
    @GET("api/theaters/single/{theaterId}")
    fun getSingleTheaterAsync(
            @Path("theaterId") theaterId: Int,
            @Query("GroupBy") grouping: String,
            @Query("firstDate") firstDate: String,
            @Query("lastDate") lastDate: String
    ): Deferred<Response<DataNetworkFeed<TheaterDetailsFeed>>>

    /**
     * Same path as the overload above, but only ReturnShowtimes is sent; a Boolean query goes out
     * as "true" or "false".
     */
    @GET("api/theaters/single/{theaterId}")
    fun getSingleTheaterAsync(
            @Path("theaterId") theaterId: Int,
            @Query("ReturnShowtimes") withShowtimes: Boolean
    ): Deferred<Response<DataNetworkFeed<TheaterDetailsFeed>>>

    /**
     * The coming-soon, now-playing, events and emergency groups repeat the theater pattern: an
     * unfiltered call, a location filter, and location plus keepIDs, except emergency, which has
     * no keepIDs overload.
     */
    @GET("api/movies/comingsoon/")
    fun getComingSoonMoviesAsync(): Deferred<Response<DataNetworkFeed<MovieFeed>>>

    @GET("api/movies/comingsoon/")
    fun getComingSoonMoviesAsync(
            @Query("latitude") latitude: Double,
            @Query("longitude") longitude: Double,
            @Query("radius") radius: Int,
            @Query("unit") unit: String,
            @Query("minimumResults") minResults: Int
    ): Deferred<Response<DataNetworkFeed<MovieFeed>>>

    @GET("api/movies/comingsoon/")
    fun getComingSoonMoviesAsync(
            @Query("latitude") latitude: Double,
            @Query("longitude") longitude: Double,
            @Query("radius") radius: Int,
            @Query("unit") unit: String,
            @Query("keepIDs") favouriteIds: String,
            @Query("minimumResults") minResults: Int
    ): Deferred<Response<DataNetworkFeed<MovieFeed>>>

    @GET("api/movies/nowplaying/")
    fun getNowPlayingMoviesAsync(): Deferred<Response<DataNetworkFeed<MovieFeed>>>

    @GET("api/movies/nowplaying/")
    fun getNowPlayingMoviesAsync(
            @Query("latitude") latitude: Double,
            @Query("longitude") longitude: Double,
            @Query("radius") radius: Int,
            @Query("unit") unit: String,
            @Query("minimumResults") minResults: Int
    ): Deferred<Response<DataNetworkFeed<MovieFeed>>>

    @GET("api/movies/nowplaying/")
    fun getNowPlayingMoviesAsync(
            @Query("latitude") latitude: Double,
            @Query("longitude") longitude: Double,
            @Query("radius") radius: Int,
            @Query("unit") unit: String,
            @Query("keepIDs") favouriteIds: String,
            @Query("minimumResults") minResults: Int
    ): Deferred<Response<DataNetworkFeed<MovieFeed>>>

    /**
     * The leading slash makes this resolve from the host root, while the two overloads below use
     * the relative api/events/ path; the two reach the same URL only when the base URL has no path
     * segment.
     */
    @GET("/api/events/")
    fun getEventsAsync(): Deferred<Response<DataNetworkFeed<EventListFeed>>>

    @GET("api/events/")
    fun getEventsAsync(
            @Query("latitude") latitude: Double,
            @Query("longitude") longitude: Double,
            @Query("radius") radius: Int,
            @Query("unit") unit: String,
            @Query("minimumResults") minResults: Int
    ): Deferred<Response<DataNetworkFeed<EventListFeed>>>

    @GET("api/events/")
    fun getEventsAsync(
            @Query("latitude") latitude: Double,
            @Query("longitude") longitude: Double,
            @Query("radius") radius: Int,
            @Query("unit") unit: String,
            @Query("keepIDs") favouriteIds: String,
            @Query("minimumResults") minResults: Int
    ): Deferred<Response<DataNetworkFeed<EventListFeed>>>

    /**
     * eventId is URL-encoded into the path, so a value containing a slash becomes %2F rather than
     * adding a segment.
     */
    @GET("/api/events/single/{eventId}")
    fun getSingleEventAsync(
            @Path("eventId") eventId: String
    ): Deferred<Response<DataNetworkFeed<EventDetailsFeed>>>

    /**
     * Mirrors the two theater-detail overloads for one movie, keyed by a String id.
     */
    @GET("/api/movies/single/{movieId}")
    fun getSingleMovieAsync(
            @Path("movieId") movieId: String,
            @Query("GroupBy") grouping: String,
            @Query("firstDate") firstDate: String,
            @Query("lastDate") lastDate: String
    ): Deferred<Response<DataNetworkFeed<MovieDetailsFeed>>>

    @GET("/api/movies/single/{movieId}")
    fun getSingleMovieAsync(
            @Path("movieId") movieId: String,
            @Query("ReturnShowtimes") withShowtimes: Boolean
    ): Deferred<Response<DataNetworkFeed<MovieDetailsFeed>>>

    /**
     * Seat map for one session; getAvailableTickets below takes the same sessionId.
     */
    @GET("/api/seating/getlayout/{sessionId}")
    fun getSeatsLayout(
            @Path("sessionId") sessionId: String
    ): Deferred<Response<DataNetworkFeed<SeatsLayoutFeed>>>

    @GET("/api/ticketing/availabletickets/{sessionId}")
    fun getAvailableTickets(
            @Path("sessionId") sessionId: String
    ): Deferred<Response<DataNetworkFeed<AvailableTicketsFeed>>>

    /**
     * Both flags go out as query strings; the declared response type stays
     * SeatsLayoutWithTicketSelectionFeed whatever they are set to.
     */
    @POST("/api/ticketing/selecttickets")
    fun selectTickets(
            @Query("returnSeatingLayout") returnSeatingLayout: Boolean,
            @Query("returnOrderDetail") returnOrderDetail: Boolean,
            @Body selectedTickets: SelectedTickets
    ): Deferred<Response<DataNetworkFeed<SeatsLayoutWithTicketSelectionFeed>>>

    /**
     * Decodes to the same SummaryFeed type that completeOrder returns.
     */
    @POST("/api/seating/selectseats")
    fun selectSeats(
            @Query("returnOrderDetail") returnOrderDetail: Boolean,
            @Body selectedTickets: SelectedSeats
    ): Deferred<Response<DataNetworkFeed<SummaryFeed>>>

    /**
     * Fetches the order summary for a booking reference and decodes it as BookingFeed.
     */
    @GET("/api/orders/summary/{bookingReference}")
    fun getTicketAsync(
            @Path("bookingReference") bookingId: String
    ): Deferred<Response<DataNetworkFeed<BookingFeed>>>

    @POST("/api/payment/initialize")
    fun initializePayment(
            @Body paymentInit: PaymentInit
    ): Deferred<Response<DataNetworkFeed<ProviderFeed>>>

    /**
     * Creating and cancelling a booking session take different body types but share the
     * BookingSessionFeed response type.
     */
    @POST("/api/booking/createsession")
    fun createBookingSession(
            @Body bookingSessionInit: BookingSessionItem
    ): Deferred<Response<DataNetworkFeed<BookingSessionFeed>>>

    @POST("/api/booking/cancelsession")
    fun cancelBookingSession(
            @Body bookingSessionInit: BookingSessionCancel
    ): Deferred<Response<DataNetworkFeed<BookingSessionFeed>>>

    @POST("/api/booking/complete")
    fun completeOrder(
            @Query("returnOrderDetail") returnOrderDetail: Boolean,
            @Body paymentInfos: PaymentInfos
    ): Deferred<Response<DataNetworkFeed<SummaryFeed>>>

    /**
     * Adding and deleting a card both decode to GiftCardListFeed, the same type getCards returns.
     */
    @POST("/api/Loyalty/AddCard")
    fun addCard(@Body bodyAddGiftCard: BodyAddGiftCard
    ): Deferred<Response<DataNetworkFeed<GiftCardListFeed>>>

    @POST("/api/Loyalty/DeleteCard")
    fun deleteCard(@Body bodyDeleteGiftCard: BodyDeleteGiftCard
    ): Deferred<Response<DataNetworkFeed<GiftCardListFeed>>>

    /**
     * A read sent as POST so the member session id travels in the body; the same MemberSessionId
     * body also drives getProfile, getFavoriteTheaters and getCardsDetails.
     */
    @POST("/api/Loyalty/GetCards")
    fun getCards(@Body memberSessionId: MemberSessionId
    ): Deferred<Response<DataNetworkFeed<GiftCardListFeed>>>

    @POST("/api/GiftCard/BalanceCheck")
    fun checkCardBalance(@Body bodyCheckBalance: BodyCheckBalance
    ): Deferred<Response<DataNetworkFeed<AmountGiftCardFeed>>>

    /**
     * BodyBookingListFromAccount caps the count through maximumResults, 50 unless set otherwise.
     */
    @POST("/api/loyalty/getorderhistory")
    fun getBookingsFromAccount(@Body bodyBookingListFromAccount: BodyBookingListFromAccount
    ): Deferred<Response<DataNetworkFeed<BookingListFeed>>>

    @POST("/api/Loyalty/Profile")
    fun getProfile(@Body memberSessionId: MemberSessionId
    ): Deferred<Response<DataNetworkFeed<ConnexionDataFeed>>>

    @POST("/api/Loyalty/GetFavoriteCinemas")
    fun getFavoriteTheaters(@Body memberSessionId: MemberSessionId
    ): Deferred<Response<DataNetworkFeed<FavoriteCinemasFeed>>>

    @POST("/api/Loyalty/AddFavoriteCinema")
    fun addFavoriteTheater(@Body bodyFavouriteTheater: BodyFavouriteTheater
    ): Deferred<Response<DataNetworkFeed<FavoriteCinemasFeed>>>

    @POST("/api/Loyalty/RemoveFavoriteCinema")
    fun removeFavoriteTheater(@Body bodyFavouriteTheater: BodyFavouriteTheater
    ): Deferred<Response<DataNetworkFeed<FavoriteCinemasFeed>>>

    /**
     * BodyGetRewards sends returnProfile as false unless it is constructed otherwise.
     */
    @POST("/api/loyalty/rewards")
    fun getRewardsAvailable(@Body bodyGetRewards: BodyGetRewards
    ): Deferred<Response<DataNetworkFeed<RewardFeed>>>

    @POST("/api/Loyalty/gettransactionhistory")
    fun getTransactionHistory(@Body bodyGetTransactionHistory: BodyGetTransactionHistory): Deferred<Response<DataNetworkFeed<RewardOrderFeed>>>

    @POST("/api/Loyalty/GetCardsDetails")
    fun getCardsDetails(@Body memberSessionId: MemberSessionId
    ): Deferred<Response<DataNetworkFeed<GiftCardDetailsListFeed>>>

    @GET("api/emergency")
    fun getEmergenciesAsync(): Deferred<Response<DataNetworkFeed<EmergencyFeed>>>

    @GET("api/emergency")
    fun getEmergenciesAsync(
            @Query("latitude") latitude: Double,
            @Query("longitude") longitude: Double,
            @Query("radius") radius: Int,
            @Query("unit") unit: String,
            @Query("minimumResults") minResults: Int
    ): Deferred<Response<DataNetworkFeed<EmergencyFeed>>>

    /**
     * returnProfile=true is fixed inside the path string, so every login and refresh request sends
     * it and no caller can turn it off.
     */
    @POST("/api/loyalty/login?returnProfile=true")
    fun loginWithUserInfo(@Body loginUserInfo: LoginUserInfo
    ): Deferred<Response<DataNetworkFeed<ConnexionDataFeed>>>

    /**
     * Same request plus a Recaptcha-Token header; the overload above sends no such header at all.
     */
    @POST("/api/loyalty/login?returnProfile=true")
    fun loginWithUserInfo(
            @Body loginUserInfo: LoginUserInfo,
            @Header("Recaptcha-Token") recaptchaToken: String
    ): Deferred<Response<DataNetworkFeed<ConnexionDataFeed>>>

    @POST("/api/Loyalty/RefreshSession?returnProfile=true")
    fun loginWithRefreshSession(
            @Body memberRefreshToken: MemberRefreshToken
    ): Deferred<Response<DataNetworkFeed<ConnexionDataFeed>>>

    /**
     * Response<Void> discards the body, so success can only be read from the status code.
     */
    @POST("/api/Loyalty/Logout")
    fun logout(
            @Body logoutInfoRequirement: LogoutInfoRequirement
    ): Deferred<Response<Void>>

    @POST("/api/Movies/TicketingUrlForMember")
    fun getTicketingUrlForMember(@Body bodyTicketingUrlForMember: BodyTicketingUrlForMember
    ): Deferred<Response<DataNetworkFeed<PersonnalizedUrl>>>

    @POST("/api/GooglePayForPasses/CreateLoyaltyCard/{cardNumber}?fullJwt=true")
    fun createLoyaltyCardForGooglePayForPasses(
            @Path("cardNumber") cardNumber: String
    ): Deferred<Response<String>>

    /**
     * recaptchaToken is nullable; Retrofit leaves out a header whose value is null, so passing
     * null sends the request without Recaptcha-Token.
     */
    @GET("/api/GooglePayForPasses/GetETicket/{ticketId}?fullJwt=true")
    fun getETicketForGooglePayForPasses(
            @Path("ticketId") ticketId: String,
            @Header("Recaptcha-Token") recaptchaToken: String?
    ): Deferred<Response<String>>
}
