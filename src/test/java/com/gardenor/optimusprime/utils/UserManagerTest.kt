/*
 * Robolectric tests for two helpers. The first test writes an identifier and a password through
 * separate UserManager instances, then reads both back through new ones, so the values must
 * outlive any single instance. The second test checks Utils.compareVersions.
 */
package com.gardenor.optimusprime.utils

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserManagerTest {

    @Test
    fun storedLoginReadsBackAfterAnotherWrite() {
        val context = RuntimeEnvironment.getApplication()
        UserManager(context).setIdentifier("member@mail.example")
        UserManager(context).setPassword("s3cret")

        assertEquals("member@mail.example", UserManager(context).getIdentifier())
        assertEquals("s3cret", UserManager(context).getPassword())
    }

    @Test
    fun versionsCompareNumberByNumber() {
        // The parts are compared as numbers: 9 is less than 10, so "1.9" versus "1.10" gives true,
        // although "1.9" sorts after "1.10" as a string.
        assertEquals(true, Utils.compareVersions("1.9", "1.10"))
        // "1.2.1" versus "1.2" gives false.
        assertEquals(false, Utils.compareVersions("1.2.1", "1.2"))
    }
}
