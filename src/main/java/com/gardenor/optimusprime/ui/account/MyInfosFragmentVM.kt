/*
 * Holds the profile form state as LiveData seeded from the constructor, so typed text and the
 * confirm action reach the fragment. Text watchers bound to the fields push each keystroke into
 * the matching value. The button's enabled state is derived from all three values.
 * onClickValidation raises a one-shot event that the fragment observes to save the profile.
 */
package com.gardenor.optimusprime.ui.account

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent
import com.gardenor.optimusprime.utils.livedata.call

class MyInfosFragmentVM(fname: String, lname: String, mail: String) : ViewModel() {

    val email = MutableLiveData<String>().apply {
        value = mail
    }
    val firstname = MutableLiveData<String>().apply {
        value = fname
    }
    val lastname = MutableLiveData<String>().apply {
        value = lname
    }

    /**
     * Raised only through onClickValidation with call().
     */
    val clickOnValidation: SingleLiveEvent<Unit> = SingleLiveEvent()

    val canEditProfile = true

    var visibilityLoader = View.INVISIBLE

    fun onClickValidation() {
        clickOnValidation.call()
    }

    val emailTextWatcher = object : MyTextWatcher() {
        override fun saveText(text: String) {
            email.value = text
        }
    }

    val firstnameTextWatcher = object : MyTextWatcher() {
        override fun saveText(text: String) {
            firstname.value = text
        }
    }

    val lastnameTextWatcher = object : MyTextWatcher() {
        override fun saveText(text: String) {
            lastname.value = text
        }
    }

    /**
     * Nested switchMaps re-evaluate whenever any of the three values changes. The result is true
     * only when all three are non-empty and canEditProfile is true. For example, email "a", first
     * name "b" and last name "" give false.
     */
    var validateButtonEnabled: LiveData<Boolean> = email.switchMap { mail ->
        firstname.switchMap { fn ->
            lastname.map { ln ->
                mail.isNotEmpty() && fn.isNotEmpty() && ln.isNotEmpty() && canEditProfile
            }
        }
    }

    /**
     * It is an inner class so that subclasses can write to this view model's LiveData. Only
     * onTextChanged acts, passing the full current text to saveText.
     */
    abstract inner class MyTextWatcher : TextWatcher {
        abstract fun saveText(text: String)

        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            saveText(s.toString())
        }

    }
}
