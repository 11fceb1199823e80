package com.gardenor.optimusprime.ui.theater

import com.gardenor.optimusprime.OptimusPrime
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.db.MyDatabase
import com.gardenor.optimusprime.ui.DetailScreens.idleUntil
import com.gardenor.optimusprime.ui.DetailScreens.shows
import com.gardenor.optimusprime.ui.DetailScreens.useServer
import com.gardenor.optimusprime.ui.DetailScreens.texts
import com.gardenor.optimusprime.ui.common.dialog.DatePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TheaterActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = useServer()
    }

    private val app get() = RuntimeEnvironment.getApplication() as OptimusPrime

    private fun open() = Robolectric.buildActivity(TheaterActivity::class.java, TheaterActivity.newIntent(app, 7814)).setup().get()

    @Test
    fun showsTheTheaterItsShowtimesByDateItsDescriptionAndPrices() {
        val activity = open()
        assertTrue(idleUntil { shows(activity, "Maple Theatre") && shows(activity, "101 Example Ave, Alderton, CA 90001") })

        activity.findViewById<android.view.View>(R.id.bg_calendar)!!.performClick()
        val picker = activity.supportFragmentManager.findFragmentByTag("date_picker") as DatePickerDialog
        assertTrue(idleUntil { picker.binding.dateList.findViewHolderForAdapterPosition(0) != null })
        picker.binding.dateList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(idleUntil { shows(activity, "The Lighthouse Keeper") && shows(activity, "1:30 PM") })

        val fragment = activity.supportFragmentManager.findFragmentByTag("theater_details") as TheaterFragment
        fragment.binding.tabLayout.getTabAt(1)!!.select()
        assertTrue(idleUntil { shows(activity, "A neighbourhood theatre with six screens.") && texts(activity).any { it.contains("$") } })
    }

    @Test
    fun aTheaterWithoutPhoneSaysSoWhenCalled() {
        val activity = open()
        assertTrue(idleUntil { shows(activity, "Maple Theatre") })
        val dao = MyDatabase.get(app).theaterDao()
        Thread { dao.updateTheater(dao.getTheaterById(7814)!!, dao.getTheaterById(7814)!!.copy(phone = null)) }.apply { start(); join() }
        assertTrue(idleUntil { (activity.supportFragmentManager.findFragmentByTag("theater_details") as TheaterFragment).binding.viewModel!!.theater.value?.phone == null })

        activity.findViewById<android.view.View>(R.id.call_container)!!.performClick()
        idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals(app.getString(R.string.missing_theater_phone), ShadowToast.getTextOfLatestToast())
    }
}
