/*
 * Extension helpers for creating fragments and dialog fragments by type with arguments attached,
 * removing one map entry, prepending to lazy sequences, validating email and phone text, checking
 * dates, attributes and bookings, and stripping accents. The activity and fragment dialog
 * overloads both delegate to the FragmentManager version.
 */
package com.gardenor.optimusprime.utils

import android.os.Bundle
import android.text.format.DateUtils
import android.util.Patterns
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.gardenor.optimusprime.model.Attribute
import com.gardenor.optimusprime.model.Booking
import java.text.Normalizer
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The fragment is created reflectively from the reified class, so it needs a public no-argument
 * constructor; a null bundle leaves arguments null.
 */
inline fun <reified F : Fragment> fragment(bundle: Bundle?): F = F::class.java.newInstance().apply {
    arguments = bundle
}

/**
 * Arguments are set before show, so the dialog can read them once created; the default is an empty
 * Bundle rather than null.
 */
inline fun <reified DF : DialogFragment> FragmentManager.showDialogFragment(bundle: Bundle = Bundle(), tag: String? = null) {
    DF::class.java.newInstance().run {
        arguments = bundle
        show(this@showDialogFragment, tag)
    }
}

/**
 * Dialogs shown from an activity go through its supportFragmentManager.
 */
inline fun <reified DF : DialogFragment> FragmentActivity.showDialogFragment(bundle: Bundle = Bundle(), tag: String? = null) =
        supportFragmentManager.showDialogFragment<DF>(bundle, tag)

/**
 * Uses childFragmentManager, so the dialog belongs to this fragment rather than its activity.
 */
inline fun <reified DF : DialogFragment> Fragment.showDialogFragment(bundle: Bundle = Bundle(), tag: String? = null) =
        childFragmentManager.showDialogFragment<DF>(bundle, tag)


/**
 * Only the first match in iteration order is removed, and which entry that is depends on the map's
 * ordering. Removing through the iterator avoids modifying the map while iterating it.
 */
fun <K, V> MutableMap<K, V>.removeFirst(predicate: (K, V) -> Boolean) {
    val iterator = entries.iterator()
    while (iterator.hasNext()) {
        val entry = iterator.next()
        if (predicate(entry.key, entry.value)) {
            iterator.remove()
            break
        }
    }
}
/**
 * Lazy; for example, sequenceOf(3, 4).prepend(sequenceOf(1, 2)) yields 1, 2, 3, 4.
 */
fun <T> Sequence<T>.prepend(sequence: Sequence<T>) = sequenceOf(sequence, this).flatten()
fun <T> Sequence<T>.prepend(elements: Array<T>) = prepend(elements.asSequence())
fun <T> Sequence<T>.prepend(element: T) = prepend(sequenceOf(element))

fun String.isFormatMailValid() = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * A null date counts as before. Any time today gives false, even an earlier hour. Otherwise the
 * date is compared with now: yesterday gives true, tomorrow gives false.
 */
fun Date?.isBeforeAndNotToday(): Boolean = if (this == null)
    true
else if (DateUtils.isToday(this.time))
    false
else this.before(Calendar.getInstance().time)

fun String.isPhoneNumberValid() = Patterns.PHONE.matcher(this).matches()

/**
 * Case-insensitive match using the default locale; a null description gives false.
 */
fun Attribute.isPremium() = attributeTypeDescription?.lowercase(Locale.getDefault()) == "premium"
fun Booking.hasFoodAndBeverage() = Utils.getFoodBeverageCode(barcodes) != null

fun String.unAccent(): String {
    // Decompose accented characters, then strip the combining marks
    val temp = Normalizer.normalize(this, Normalizer.Form.NFD)
    // \p{Mn} matches nonspacing marks, so "é" becomes "e".
    val pattern = "\\p{Mn}+".toRegex()
    return temp.replace(pattern, "")
}
