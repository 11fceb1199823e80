/*
 * Lets a ViewModelProvider build EventFragmentVM with an event id; create ignores modelClass and
 * casts the result unchecked.
 */
package com.gardenor.optimusprime.ui.event

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class EventFragmentVMFactory(private val application: Application, private val eventId: String)
    : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return EventFragmentVM(application, eventId) as T
    }
}
