/*
 * Checks that sparse-array sequences read their array lazily and in key order. It also checks that
 * the value of a LiveSparseArray is a read-through view of its array. Each test gives its input
 * out of key order, or edits the array after taking the sequence or view, so a snapshot taken too
 * early would fail.
 */
package com.gardenor.util

import android.app.Application
import android.util.SparseArray
import com.gardenor.util.collection.IntObjectPair
import com.gardenor.util.collection.IntPair
import com.gardenor.util.collection.asSequence
import com.gardenor.util.collection.sparseArrayOf
import com.gardenor.util.collection.sparseIntArrayOf
import com.gardenor.util.lifecycle.LiveSparseArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** U3: sparse-array sequences and immutable views read through and refuse writes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SparseCollectionsTest {

    @Test
    fun sequencesFollowTheArrayInKeyOrder() {
        val array = sparseArrayOf(3 to "c", 1 to "a")
        val sequence = array.asSequence()
        // The put comes after asSequence, yet key 2 is expected in the list, so the sequence must
        // read the array when it is iterated.
        array.put(2, "b")

        assertEquals(listOf(IntObjectPair(1, "a"), IntObjectPair(2, "b"), IntObjectPair(3, "c")), sequence.toList())
        // Keys given as 5 then 4 are expected back as 4 then 5, because SparseIntArray keeps its
        // keys sorted.
        assertEquals(listOf(IntPair(4, 40), IntPair(5, 50)), sparseIntArrayOf(5 to 50, 4 to 40).asSequence().toList())
    }

    @Test
    fun liveSparseArrayViewReadsThroughAndRefusesWrites() {
        val live = LiveSparseArray(SparseArray<String>().apply { put(1, "a") })
        val view = live.value!!
        // The write goes through the live wrapper, and the view taken earlier must see it: size 2,
        // with b at key 2.
        live.put(2, "b")

        assertEquals(2, view.size())
        assertEquals("b", view[2])
        // Writes through the view must throw, so the array can only be changed through the
        // wrapper.
        assertThrows(UnsupportedOperationException::class.java) { view.put(3, "c") }
    }
}
