/*
 * An AndroidViewModel that also implements data binding's Observable, so bound layouts hear
 * changes sent through notifyChange or notifyPropertyChanged. It also has helpers that read
 * strings, plurals and drawables from the given Context. The callback registry is made on the
 * first add. Until then, remove and both notify methods return without doing anything.
 */
package com.gardenor.optimusprime.ui.common

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.AndroidViewModel

open class BaseViewModel(application: Application) : AndroidViewModel(application), Observable {

    fun getString(context: Context, @StringRes res: Int): String = context.resources.getString(res)

    fun getString(context: Context, @StringRes res: Int, vararg formatArgs: Any): String = context.resources.getString(res, *formatArgs)

    fun getUriStringFromResourceDrawable(context: Context, res: Int): String =
            Uri.Builder()
                    .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                    .authority(context.resources.getResourcePackageName(res))
                    .appendPath(context.resources.getResourceTypeName(res))
                    .appendPath(context.resources.getResourceEntryName(res))
                    .build().toString()

    fun getPlurals(context: Context, @PluralsRes res: Int, quantity: Int): String = context.resources.getQuantityString(res, quantity)

    fun getDrawable(context: Context, res: Int) = ContextCompat.getDrawable(context, res)

    fun getPlurals(context: Context, @PluralsRes res: Int, quantity: Int, vararg formatArgs: Any): String = context.resources.getQuantityString(res, quantity, *formatArgs)


    /**
     * The lock covers only the null check and creation, so two callers cannot each make a
     * registry. The add itself runs after the lock is released.
     */
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            if (mCallbacks == null) {
                mCallbacks = PropertyChangeRegistry()
            }
        }
        mCallbacks!!.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            if (mCallbacks == null) {
                return
            }
        }
        mCallbacks!!.remove(callback)
    }

    fun notifyChange() {
        synchronized(this) {
            if (mCallbacks == null) {
                return
            }
        }
        // In data binding, field id 0 means every property changed, so bound views re-read all
        // their values.
        mCallbacks!!.notifyCallbacks(this, 0, null)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        synchronized(this) {
            if (mCallbacks == null) {
                return
            }
        }
        mCallbacks!!.notifyCallbacks(this, fieldId, null)
    }

    /**
     * Transient so the registry of callbacks is skipped by Java serialization. It stays null until
     * the first callback is added.
     */
    @Transient
    private var mCallbacks: PropertyChangeRegistry? = null

}
