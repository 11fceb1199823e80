/*
 * Checks three observable collection wrappers. Each test records every value an observer or
 * collector receives, then compares that record after a mix of changing and no-op edits. Each
 * received value is copied with toSet or toMap, so later edits of the live collection cannot alter
 * entries already recorded. The flow test starts its collector undispatched, so the collector
 * takes the starting value before the first edit. It also yields after each edit so the collector
 * can run. The last test checks that the sparse boolean wrapper copies the array it is given, and
 * that clone gives yet another array.
 */
package com.gardenor.util

import android.app.Application
import android.util.SparseBooleanArray
import com.gardenor.util.coroutines.MutableStateFlowList
import com.gardenor.util.coroutines.MutableStateFlowMap
import com.gardenor.util.coroutines.StateFlowSparseBooleanArray
import com.gardenor.util.lifecycle.MutableLiveList
import com.gardenor.util.lifecycle.MutableLiveSet
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** U2: LiveData and StateFlow collections notify on a change and not on a no-op. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ObservableCollectionsTest {

    @Test
    fun liveSetNotifiesOnlyWhenTheSetChanges() {
        val set = MutableLiveSet(setOf("a"))
        val seen = mutableListOf<Set<String>>()
        // The first recorded entry, setOf("a"), is the value the set already held when the
        // observer was registered.
        set.observeForever { seen += it.toSet() }

        set.add("b")
        // Adding b a second time and removing the absent z must add no entry, so three entries are
        // expected in all.
        set.add("b")
        set.remove("z")
        set.remove("a")

        assertEquals(listOf(setOf("a"), setOf("a", "b"), setOf("b")), seen)
    }

    @Test
    fun stateFlowMapAndListNotifyOnlyOnChange() = runBlocking<Unit> {
        val map = MutableStateFlowMap(mapOf("a" to 1))
        val seen = mutableListOf<Map<String, Int>>()
        val job = launch(start = CoroutineStart.UNDISPATCHED) { map.collect { seen += it.toMap() } }

        map["b"] = 2
        // Each yield lets the collector take the new value before the next edit, so no two changes
        // are merged into one entry.
        yield()
        map["b"] = 2
        yield()
        map.remove("z")
        yield()
        map.remove("a")
        yield()
        // runBlocking waits for its child coroutines, so the collector must be cancelled or the
        // test never returns.
        job.cancel()

        assertEquals(listOf(mapOf("a" to 1), mapOf("a" to 1, "b" to 2), mapOf("b" to 2)), seen)

        // The value is a read-only view that follows the list
        val list = MutableStateFlowList(listOf(1))
        val view = list.value
        list.add(2)
        assertEquals(listOf(1, 2), view)
        // The view must refuse writes even through its iterator, after next() has moved it onto an
        // element.
        assertThrows(UnsupportedOperationException::class.java) {
            (view.iterator() as MutableIterator<Int>).apply { next() }.remove()
        }
    }

    @Test
    fun stateFlowSparseBooleanArrayKeepsItsOwnCopy() {
        val given = SparseBooleanArray()
        val array = StateFlowSparseBooleanArray(given)
        array[1] = true
        // Writes to a clone must not reach array, which keeps size 1, and array's own write must
        // not reach given, which stays empty.
        array.clone()[2] = true

        assertEquals(0, given.size())
        assertEquals(1, array.size())
    }
}
