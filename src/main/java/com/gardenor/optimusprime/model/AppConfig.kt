/*
 * Config read with Gson that turns the update mode string into a Play Core update type, along with
 * a flag for required updates.
 */
package com.gardenor.optimusprime.model

import com.google.android.play.core.install.model.AppUpdateType
import com.google.gson.annotations.SerializedName

class AppConfig(
    @SerializedName("inAppUpdateMode") private var inAppUpdateMode: String? = "flexible",
    @SerializedName("isUpdateRequired") var isUpdateRequired: Boolean? = false
) {
    /**
     * Only the exact string "immediate" maps to IMMEDIATE; null or any other value gives FLEXIBLE.
     */
    fun getUpdateMode(): Int {
        return if (inAppUpdateMode == "immediate") AppUpdateType.IMMEDIATE
        else AppUpdateType.FLEXIBLE

    }
}
