/*
 * Holds display data for one Emergency page: its title, its HTML description parsed to styled
 * text, and a LiveData flag that flips between 0 and 1 on each selection.
 */
package com.gardenor.optimusprime.ui.common.custom.slidingviewpager

import android.os.Build
import android.text.Html
import android.text.Spanned

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.gardenor.optimusprime.model.Emergency

class EmergenciesPagerItemVM(emergency: Emergency) : ViewModel() {

    val title = emergency.title
    /**
     * API 24 and up take a mode flag; older releases only offer the one-argument form.
     */
    val description: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        Html.fromHtml(emergency.description, Html.FROM_HTML_MODE_COMPACT)
    else
        Html.fromHtml(emergency.description)
    val onItemClick = MutableLiveData<Int>().apply { value = 0 }

    // Toggles the click state between 0 and 1
    fun onSelected() {
        if (onItemClick.value == null || onItemClick.value != 0) onItemClick.value =
            0 else onItemClick.value = 1
    }
}
