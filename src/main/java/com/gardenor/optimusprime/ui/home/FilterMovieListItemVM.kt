/*
 * Backs a filter row: the two click handlers write false or true into the shared premium flag and
 * then call notifyChange, so the row's own bound properties are announced as changed.
 */
package com.gardenor.optimusprime.ui.home

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.common.BaseViewModel

class FilterMovieListItemVM(
    var premiumFilter: MutableLiveData<Boolean>,
    application: Application
) : BaseViewModel(application), Observable {

    var attributeName: String = ""

    fun onClickNoFilter() {
        premiumFilter.value = false
        notifyChange()
    }

    fun onClickPremiumFilter() {
        premiumFilter.value = true
        notifyChange()
    }

    /**
     * Premium icon, resolved once when the view model is built; it can be null if the drawable
     * cannot be resolved.
     */
    var attributeDrawable: Drawable? = ContextCompat.getDrawable(application, R.drawable.ic_premium)

}
