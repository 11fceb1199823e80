/*
 * Guesses whether the app runs on an emulator by matching Build fields against known patterns; a
 * single match among the checks is enough for isEmulator to return true.
 */
package com.gardenor.util.application

import android.os.Build

@Suppress("DEPRECATION")
object DeviceUtil {

    @JvmStatic
    fun isEmulator(): Boolean {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || EMULATOR_PRODUCTS.contains(Build.PRODUCT)
                || Build.HARDWARE.contains("ranchu")
                || Build.HARDWARE.contains("goldfish")
    }

    /**
     * Matched against PRODUCT as whole values through contains on the array, unlike the substring
     * checks on MODEL and HARDWARE.
     */
    private val EMULATOR_PRODUCTS = arrayOf("sdk", "google_sdk", "vbox86p", "vbox86tp")

}
