/*
 * Gson-mapped seat map response: the layout, its areas, allocated seat summaries, related elements
 * and required allocations, each left null when absent.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class SeatsLayoutFeed {

    @SerializedName("allocatedSeatSummary")
    var allocatedSeatSummary: List<AllocatedSeatSummaryFeed>? = null

    @SerializedName("areas")
    var areas: List<AreaFeed>? = null

    @SerializedName("layout")
    var layout: LayoutFeed? = null

    @SerializedName("relatedElements")
    var relatedElements: List<RelatedElementsFeed>? = null

    @SerializedName("requiredAllocation")
    var requiredAllocation: List<RequiredAllocationFeed>? = null
}
