/*
 * Builds a seat layout from a SeatsLayoutFeed: which side the screen is on, each area's required
 * seat count keyed by area id, and rows of SeatElement copied from the feed's layout.
 */
package com.gardenor.optimusprime.model

import com.gardenor.optimusprime.api.feed.SeatsLayoutFeed
import com.gardenor.optimusprime.ui.common.custom.seatlayout.ScreenPosition
import java.io.Serializable
import java.util.Locale

data class SeatMap(var screenPosition: ScreenPosition = ScreenPosition.NORTH): Serializable {

    var rows: List<SeatRow> = ArrayList()
    var areas: HashMap<String, Int> = HashMap()

    /**
     * A screenPosition of "top" in any case gives NORTH; any other value, or a missing layout,
     * gives SOUTH.
     */
    constructor(layoutFeed: SeatsLayoutFeed): this(
        screenPosition = if(layoutFeed.layout?.screenPosition?.lowercase(Locale.getDefault()) == "top") ScreenPosition.NORTH else ScreenPosition.SOUTH
    ){
        // A repeated areaId keeps the last seatCount.
        layoutFeed.requiredAllocation?.forEach {
            areas[it.areaId] = it.seatCount
        }
        val list = ArrayList<SeatRow>()

        layoutFeed.layout?.rows?.forEach {
            // Rows whose elements are null are left out, so rows can be shorter than the feed's
            // row list.
            it.elements?.let {seatLayoutElement ->
                list.add(
                    SeatRow(it.name,
                        seatLayoutElement.map {
                            SeatElement(
                                id = it.id,
                                name = it.name,
                                status = it.status,
                                style = it.style,
                                type =  it.type,
                                areaId = it.parentAreaId
                            )
                        } as ArrayList<SeatElement>
                    )
                )
            }
        }
        rows = list
    }
}
