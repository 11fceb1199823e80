/*
 * Collects key-value pairs into one Bundle through from calls and copies them out through into
 * calls. T is the concrete subclass, so each from returns it for chaining. Repeated from calls
 * merge, and a later value replaces an earlier one under the same key.
 */
package com.gardenor.util.bundle

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import com.gardenor.util.parcel.BundleUtil

abstract class BaseBundleManager<out T : BaseBundleManager<T>> {
	var bundle: Bundle = Bundle()
		internal set

	private val Activity?.bundle get() = this?.intent.bundle
	private val Intent?.bundle get() = this?.extras
	private val Fragment?.bundle get() = this?.arguments

	fun from(activity: Activity) = from(activity.bundle)

	fun from(intent: Intent) = from(intent.bundle)

	fun from(fragment: Fragment) = from(fragment.bundle)

	/**
	 * The cast is unchecked and holds only when the subclass passes itself as T; a null bundle
	 * changes nothing.
	 */
	fun from(bundle: Bundle?): T = apply {
		bundle?.let {
			this.bundle.putAll(it)
		}
	} as T

	fun from(handle: SavedStateHandle?): T = apply {
		handle?.keys()?.forEach { key ->
			BundleUtil.putValue(bundle, key, handle.get<Any>(key))
		}
	} as T

	fun into(bundle: Bundle) {
		bundle.putAll(this.bundle)
	}

	fun into(activity: Activity) {
		activity.intent.putExtras(bundle)
	}

	fun into(intent: Intent) {
		intent.putExtras(bundle)
	}

	/**
	 * A fragment without arguments gets a new Bundle attached, so the values are not dropped.
	 */
	fun into(fragment: Fragment) {
		var arguments = fragment.arguments
		if (arguments == null) {
			arguments = Bundle()
			fragment.arguments = arguments
		}
		arguments.putAll(bundle)
	}

	/**
	 * Each key is written separately, replacing any existing value under it.
	 */
	fun into(handle: SavedStateHandle) {
		bundle.keySet().forEach { key ->
			handle[key] = bundle.get(key)
		}
	}
}
