package com.gardenor.optimusprime.utils.notifications

import android.os.Looper

import androidx.test.core.app.ApplicationProvider

import com.batch.android.Batch
import com.gardenor.optimusprime.OptimusPrime
import com.gardenor.optimusprime.model.Theater
import com.gardenor.optimusprime.utils.InjectorUtils

import io.didomi.sdk.Didomi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushConsentTest {

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun favouriteGoesToPushAndConsentOptsPushOutAndBackIn() {
        val app = ApplicationProvider.getApplicationContext<OptimusPrime>()
        val pushVendor = "c:batch-4ncPr3DD"

        // Adding a favourite theater sends the favourite ids to push
        val repository = InjectorUtils.provideRepository(app)
        runBlocking(Dispatchers.IO) {
            repository.database.favouriteDao().deleteAllTheaters()
            repository.addFavorite(app, Theater(7814, name = "Maple Theatre"))
        }
        waitUntil { Batch.User.getTags("favorite_theaters") == setOf("7814") }

        // Refusing consent clears the push user data and opts out
        Didomi.getInstance().setUserConsent(pushVendor, false)
        assertTrue(Batch.isOptedOut(app))
        assertTrue(Batch.User.getTags("favorite_theaters").isEmpty())

        // Giving it opts in again and sends the favourites back
        Didomi.getInstance().setUserConsent(pushVendor, true)
        assertFalse(Batch.isOptedOut(app))
        waitUntil { Batch.User.getTags("favorite_theaters") == setOf("7814") }
    }
}
