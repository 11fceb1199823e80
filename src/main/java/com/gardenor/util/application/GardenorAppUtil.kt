/*
 * Builds GardenorApp records from the all_apps typed-array resource, each of whose entries points
 * to another typed array describing one app. packageNames holds the index-1 string of every entry,
 * obtained through ContextInitializedValue, and getGardenorApp looks a package up there to pick
 * the matching all_apps entry. getGardenorApps instead builds every entry. Each typed array is
 * recycled once read.
 */
@file:JvmName("GardenorAppUtil")

package com.gardenor.util.application

import android.content.Context
import androidx.annotation.ArrayRes
import com.gardenor.util.R
import com.gardenor.util.collection.ContextInitializedValue

private val packageNames = ContextInitializedValue { context ->
	context.resources.run {
		val arrayRef = obtainTypedArray(R.array.all_apps)
		// The list has one slot per all_apps entry, so a name's position equals its entry's index
		// in all_apps.
		val nameList = MutableList(arrayRef.length()) {
			obtainTypedArray(arrayRef.getResourceId(it, 0)).run {
				getString(1).also {
					recycle()
				}
			}
		}
		arrayRef.recycle()
		nameList
	}
}

private fun Context.createGardenorApp(@ArrayRes arrayResId: Int): GardenorApp? {
	// A zero id means the all_apps slot held no resource reference, so that entry yields no app.
	if (arrayResId == 0) return null

	// Entries 0 and 1 are required strings, 2 a resource id, 3 an optional string
	return resources.obtainTypedArray(arrayResId).run {
		// The fourth value is read only when the array has at least four entries; otherwise it is
		// null.
		GardenorApp(
			requireNotNull(getString(0)) { "No string for provided index" },
			requireNotNull(getString(1)) { "No string for provided index" },
			getResourceId(2, 0),
			takeIf { it.length() >= 4 }?.getString(3),
		).also {
			recycle()
		}
	}
}

fun Context.getGardenorApps(): List<GardenorApp> {
	return resources.run {
		val nameRef = obtainTypedArray(R.array.all_apps)
		val list = mutableListOf<GardenorApp>()
		for (i in 0 until nameRef.length()) {
			val gardenorApp = createGardenorApp(nameRef.getResourceId(i, 0))
			if (gardenorApp != null) {
				list.add(gardenorApp)
			}
		}
		nameRef.recycle()
		list
	}
}

fun Context.getGardenorApp(packageName: String): GardenorApp? {
	// indexOf gives -1 for an unknown name, which leads to null; a duplicated name resolves to its
	// first entry.
	val index = packageNames.get(this).indexOf(packageName)
	return if (index >= 0) {
		resources.run {
			obtainTypedArray(R.array.all_apps).run {
				// This can still be null when that slot's resource id is 0.
				createGardenorApp(getResourceId(index, 0)).also {
					recycle()
				}
			}
		}
	} else null
}
