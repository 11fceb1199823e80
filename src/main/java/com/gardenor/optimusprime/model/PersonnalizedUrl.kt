/*
 * Holds one read-only url, set in init and never changed.
 */
package com.gardenor.optimusprime.model

class PersonnalizedUrl {
    val url: String
    init {
        this.url = ""
    }
}
