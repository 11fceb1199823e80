/*
 * Exercises the theater database path. A theater-details JSON body is parsed through the app's own
 * Retrofit converter and written by the theater-with-movies DAO. Each DAO is then queried for the
 * showdates, showtimes, grouping attributes and city it should hold. A second test checks that
 * refreshing attributes touches only one theater id, and a third that a body without data parses
 * as an error. Database work runs on Dispatchers.IO inside runBlocking.
 */
package com.gardenor.optimusprime.db

import android.app.Application
import com.gardenor.optimusprime.api.APIRetrofitInstance
import com.gardenor.optimusprime.api.feed.DataNetworkFeed
import com.gardenor.optimusprime.api.feed.TheaterDetailsFeed
import com.gardenor.optimusprime.model.Attribute
import com.gardenor.optimusprime.model.TheaterAttribute
import com.gardenor.optimusprime.utils.InjectorUtils
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TheaterShowtimesDbTest {

    /**
     * One movie with two showdates, the second with no groupings; its single grouping has one
     * attribute and two showtimes listed later one first, and the test expects them back in start
     * order.
     */
    private val theaterJson = """{"data": {"id": 7814, "name": "Maple Theatre",
        "location": {"city": "Alderton", "geolocation": {"latitude": 38.0, "longitude": -120.0}},
        "movies": [{"id": "m1", "title": "First", "showdates": [
            {"date": "2030-01-02T00:00:00", "groupings": [{"id": "g1", "type": "Standard", "priority": 1,
                "attributes": [{"id": "a1", "name": "3D"}],
                "showtimes": [{"id": "s2", "startDateTime": "2030-01-02T21:00:00", "isAllocatedSeating": true},
                              {"id": "s1", "startDateTime": "2030-01-02T18:00:00"}]}]},
            {"date": "2030-01-03T00:00:00", "groupings": []}]}]}}"""

    /**
     * Parses with the converter of the app's Retrofit instance; the TypeToken subclass keeps the
     * generic arguments available at run time, and a null result fails through the !!.
     */
    private fun parse(json: String): DataNetworkFeed<TheaterDetailsFeed> {
        val type = object : TypeToken<DataNetworkFeed<TheaterDetailsFeed>>() {}.type
        val converter = APIRetrofitInstance.getInstance()
            .responseBodyConverter<DataNetworkFeed<TheaterDetailsFeed>>(type, arrayOf())
        return converter.convert(json.toResponseBody("application/json".toMediaType()))!!
    }

    @Test
    fun theaterFeedFillsShowdatesAndShowtimesOfTheDay() = runBlocking(Dispatchers.IO) {
        val context = RuntimeEnvironment.getApplication()
        val database = InjectorUtils.provideRepository(context).database
        // Inserts the parsed feed for theater 7814 into the database instance passed along with
        // it.
        database.theaterWithMoviesDao().insertTheaterWithShowdates(context, 7814, parse(theaterJson).singleData(), database)

        // The expected values are the date part of each showdate in order, including the day that
        // has no groupings.
        assertEquals(listOf("2030-01-02", "2030-01-03"), database.showdateDao().getShowdatesForMovie("m1"))
        val showtimes = database.showtimeDao().getAllDirectShowtimeForTheaterIdAndDate(7814, "2030-01-02")
        assertEquals(listOf("s1", "s2"), showtimes.map { it.id })
        // Attributes are found through the id of the grouping that carries them.
        assertEquals(listOf("a1"), database.attributeGroupingDao().getAttributesFromGroupingIds(listOf("g1")))
        assertEquals("Alderton", database.theaterDao().getTheaterById(7814)?.city)
    }

    @Test
    fun refreshingOneTheaterLeavesTheAttributesOfTheOthers() = runBlocking(Dispatchers.IO) {
        val database = InjectorUtils.provideRepository(RuntimeEnvironment.getApplication()).database
        database.attributeDao().insert(Attribute("a1", "3D"))
        database.theaterAttributeDao().insert(TheaterAttribute(7814, "a1"), TheaterAttribute(7815, "a1"))

        database.theaterAttributeDao().refreshAttributes(7814, emptyList())

        assertEquals(emptyList<String>(), database.theaterAttributeDao().getAttributesIdForTheater(7814))
        assertEquals(listOf("a1"), database.theaterAttributeDao().getAttributesIdForTheater(7815))
    }

    @Test
    fun bodyWithoutDataIsRefused() {
        // A body with type and status but no data field must come back flagged as an error instead
        // of failing to parse.
        assertTrue(parse("""{"type": "Error", "status": 500}""").isError())
    }
}
