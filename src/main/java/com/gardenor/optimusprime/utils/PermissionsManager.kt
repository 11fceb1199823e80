/*
 * Checks Android runtime permissions and asks for the missing ones, sending each outcome to one
 * listener stored in a shared slot. requestPermissions saves the listener first. If every
 * permission is already granted, it reports them all as granted straight away. Otherwise it asks
 * the system with PERMISSIONS_REQUEST_CODE, and the hosting activity must pass its
 * onRequestPermissionsResult call into this object before the listener hears anything. emitResult
 * empties the slot after sending, so each listener gets at most one callback.
 */
package com.gardenor.optimusprime.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

object PermissionsManager {
    const val PERMISSIONS_REQUEST_CODE = 123

    /**
     * Held weakly so this object does not keep the listener alive. If the listener is collected
     * before the answer comes back, the result is dropped.
     */
    private var permissionResultListener: WeakReference<OnPermissionsResult>? = null

    val LOCATION_PERMISSIONS : Array<out String> = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    val CAMERA_AND_SAVE_PERMISSIONS : Array<out String> = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    const val LOCATION_PERMISSIONS_FINE = Manifest.permission.ACCESS_FINE_LOCATION
    const val LOCATION_PERMISSIONS_COARSE = Manifest.permission.ACCESS_COARSE_LOCATION
    const val CAMERA_PERMISSION = Manifest.permission.CAMERA
    const val WRITE_EXTERNAL_STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE
    const val NOTIFICATION_PERMISSION = Manifest.permission.POST_NOTIFICATIONS


    interface OnPermissionsResult {
        fun onPermissionResult(permissionsResults: List<PermissionResult>)
    }

    fun isLocationPermissionGranted(context: Context) =
        isPermissionsGranted(context, *LOCATION_PERMISSIONS)

    fun requestLocationPermission(activity: Activity, listener: OnPermissionsResult? = null) {
        requestPermissions(activity, listener, *LOCATION_PERMISSIONS)
    }

    fun isNotificationPermissionGranted(context: Context) =
        isPermissionsGranted(context, Manifest.permission.POST_NOTIFICATIONS)

    fun requestNotificationPermission(activity: Activity, listener: OnPermissionsResult? = null) {
        requestPermissions(activity, listener, Manifest.permission.POST_NOTIFICATIONS)
    }

    fun isCameraAndSavePermissionsGranted(context: Context) =
        isPermissionsGranted(context, *CAMERA_AND_SAVE_PERMISSIONS)

    fun requestCameraAndSavePermissions(activity: Activity, listener: OnPermissionsResult? = null) {
        requestPermissions(activity, listener, *CAMERA_AND_SAVE_PERMISSIONS)
    }

    /**
     * all() on an empty vararg returns true, so asking about no permissions counts as granted.
     */
    fun isPermissionsGranted(context: Context, vararg permissions: String): Boolean =
        permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    // Already granted permissions are reported right away instead of asking the system again
    fun requestPermissions(activity: Activity, listener: OnPermissionsResult? = null, vararg permissions: String) {
        // A null listener leaves any earlier listener in the slot, and that listener then receives
        // the result of this request.
        if (listener != null) permissionResultListener = WeakReference(listener)
        if (isPermissionsGranted(activity, *permissions)) {
            emitResult(permissions.map { PermissionResult(it, true) })
        } else {
            ActivityCompat.requestPermissions(activity, permissions, PERMISSIONS_REQUEST_CODE)
        }
    }

    /**
     * Pairs each permission with the grant result at the same index. For example, [FINE, COARSE]
     * with [GRANTED, DENIED] gives (FINE, true) and (COARSE, false). Any other request code is
     * ignored.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            PERMISSIONS_REQUEST_CODE -> {
                emitResult(permissions.mapIndexed { i, permission ->
                    PermissionResult(
                        permission,
                        grantResults[i] == PackageManager.PERMISSION_GRANTED
                    )
                })
            }
        }
    }

    /**
     * Clears the slot after delivery, so a later request that passes no listener does not reach a
     * stale one.
     */
    private fun emitResult(permissionsResults: List<PermissionResult>) {
        permissionResultListener?.get()?.onPermissionResult(permissionsResults)
        permissionResultListener?.clear()
        permissionResultListener = null
    }
}
