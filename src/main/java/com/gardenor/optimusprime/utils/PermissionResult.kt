/*
 * Parcelable pairing of a permission name with whether it was granted.
 */
package com.gardenor.optimusprime.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PermissionResult(val permission: String?, val granted: Boolean) : Parcelable
