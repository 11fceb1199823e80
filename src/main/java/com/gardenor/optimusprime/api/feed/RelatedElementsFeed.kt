/*
 * Gson model naming a relation and the ids it links, with ids null when absent.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class RelatedElementsFeed {
    @SerializedName("relation")
    var relation = ""

    @SerializedName("ids")
    var ids: List<String>? = null
}
