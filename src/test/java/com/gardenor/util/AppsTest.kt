/*
 * A Robolectric test of the app helpers. It checks the version name and code read for the running
 * package, then looks this package up in the library's app list. The app must be the list's only
 * entry and must count as installed and running. An unknown package name gives null and counts as
 * not installed.
 */
package com.gardenor.util

import android.app.Application
import android.content.Context
import com.gardenor.util.application.AppsUtil
import com.gardenor.util.application.getGardenorApp
import com.gardenor.util.application.getGardenorApps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** U8: app helpers read the package info and the library's list of apps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppsTest {

    @Test
    fun appsComeFromTheLibraryResourcesAndThePackageManager() {
        val context: Context = RuntimeEnvironment.getApplication()
        // Both values are read for the test application's own package.
        assertEquals("1.0.0", AppsUtil.getVersionName(context))
        assertEquals(1L, AppsUtil.getVersionCode(context))

        // The !! fails here if the library's list has no app for this package.
        val app = context.getGardenorApp(context.packageName)!!
        assertEquals(listOf(app), context.getGardenorApps())
        assertTrue(app.isInstalled(context))
        assertTrue(app.isRunning(context))
        // A package absent from both the library's list and the package manager.
        assertNull(context.getGardenorApp("com.example.unknown"))
        assertFalse(AppsUtil.isAppInstalled(context, "com.example.unknown"))
    }
}
