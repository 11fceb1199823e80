/*
 * Backs an editable order row holding an email and a name, seeded from the item's itemLabel and
 * itemValue. Each watcher writes every text change straight into its LiveData, and hasEmailError
 * recomputes from email.
 */
package com.gardenor.optimusprime.ui.common

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.gardenor.optimusprime.ui.common.list.ItemViewModel

class OrderMailItemVM(item: OrderItem, index: Int) : ItemViewModel<OrderItem>(item, index) {

    override val item: OrderItem = item
    val email = MutableLiveData<String>().apply { value = item.itemLabel }
    val name = MutableLiveData<String>().apply { value = item.itemValue }

    var emailTextWatcher: MyTextWatcher = object : MyTextWatcher() {
        override fun saveText(text: String) {
            email.value = text
        }
    }

    /**
     * True only when the current text matches the platform email pattern; a null value is tested
     * as an empty string, which does not match.
     */
    val hasEmailError: LiveData<Boolean> = email.map { text: String? ->
        Patterns.EMAIL_ADDRESS.matcher(text ?: "").matches()
    }

    var nameTextWatcher: MyTextWatcher = object : MyTextWatcher() {
        override fun saveText(text: String) {
            name.value = text
        }
    }

    abstract inner class MyTextWatcher : TextWatcher {

        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A null sequence becomes the string "null" through Kotlin's nullable toString.
            saveText(s.toString())
        }

        abstract fun saveText(text : String)
    }
}
