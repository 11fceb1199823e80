/*
 * Parses theater JSON with the app's Retrofit converter, for the exact type that APIService
 * declares. It checks that each entry of the data array becomes a Theater and that a body without
 * data is marked as an error. A plain Application is configured, so the app's own start-up does
 * not run.
 */
package com.gardenor.optimusprime.api

import android.app.Application
import com.gardenor.optimusprime.api.feed.DataNetworkFeed
import com.gardenor.optimusprime.api.feed.TheaterFeed
import com.gardenor.optimusprime.model.Theater
import java.lang.reflect.ParameterizedType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataEnvelopeTest {

    /**
     * Reads the body as Retrofit does for APIService.getTheatersAsync: the type is the one its
     * signature declares inside Deferred<Response<…>>.
     */
    private fun parseTheaters(json: String): DataNetworkFeed<TheaterFeed> {
        // The first type argument of the Deferred is Response<…>. The first argument of that
        // Response is the feed type the converter has to be asked for.
        val deferred = APIService::class.java.getMethod("getTheatersAsync").genericReturnType as ParameterizedType
        val type = (deferred.actualTypeArguments[0] as ParameterizedType).actualTypeArguments[0]
        val converter = APIRetrofitInstance.getInstance()
            .responseBodyConverter<DataNetworkFeed<TheaterFeed>>(type, arrayOf())
        return converter.convert(json.toResponseBody("application/json".toMediaType()))!!
    }

    @Test
    fun dataArrayGivesOneTheaterPerEntry() {
        val feed = parseTheaters("""{"data": [
            {"id": 7814, "name": "Maple Theatre", "location": {"city": "Alderton", "zipCode": "90001",
                "geolocation": {"latitude": 38.0001, "longitude": -120.0001}}},
            {"id": 7815, "name": "Harbor 14 Cinema"}]}""")

        val theaters = feed.data().map { Theater(it) }
        assertEquals(listOf(7814, 7815), theaters.map { it.id })
        // The second entry has no location, so only the first entry is checked for zip code and
        // coordinates. A delta of 0.0 asks for the exact parsed double.
        assertEquals("90001", theaters[0].zipcode)
        assertEquals(-120.0001, theaters[0].longitude!!, 0.0)
    }

    @Test
    fun bodyWithoutDataIsRefused() {
        assertTrue(parseTheaters("""{"type": "ServerError", "title": "Failure", "status": 500}""").isError())
    }
}
