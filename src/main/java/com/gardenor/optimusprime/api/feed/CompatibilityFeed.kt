/*
 * Reads current and minimum version strings, both nullable, into currentVersion and
 * minimumVersion.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class CompatibilityFeed {

    @SerializedName("current")
    var currentVersion: String? = null

    @SerializedName("minimum")
    var minimumVersion: String? = null

}
