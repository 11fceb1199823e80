/*
 * Checks that InjectorUtils returns one repository per context, and that
 * updateLocalFavoriteTheaters replaces the stored favourites instead of merging with them.
 */
package com.gardenor.optimusprime.api

import android.app.Application
import com.gardenor.optimusprime.model.Theater
import com.gardenor.optimusprime.utils.InjectorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoryFavouritesTest {

    @Test
    fun remoteFavouritesReplaceTheLocalOnes() = runBlocking(Dispatchers.IO) {
        val context = RuntimeEnvironment.getApplication()
        val repository = InjectorUtils.provideRepository(context)
        assertSame(repository, InjectorUtils.provideRepository(context))

        repository.addFavorite(context, Theater(1))
        repository.addFavorite(context, Theater(2))
        // Traced: the local ids are 1 and 2 and the new list is 2 and 4. The result of 2 and 4
        // shows that 1 was dropped and 4 was added.
        repository.updateLocalFavoriteTheaters(context, listOf(2, 4))

        assertEquals(listOf(2, 4), repository.getFavouriteIds().sorted())
    }
}
