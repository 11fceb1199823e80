/*
 * Serializable card model whose id and name default to empty strings. A second constructor copies
 * id, name and display order from the API feed object.
 */
package com.gardenor.optimusprime.model

import com.gardenor.optimusprime.api.feed.AcceptedCardFeed
import java.io.Serializable

data class AcceptedCard(
    var id: String? = "",
    var name: String? = "",
    var displayOrder: Int? = null,
) : Serializable {
    constructor(acceptedCard: AcceptedCardFeed) : this(
        id = acceptedCard.id,
        name = acceptedCard.name,
        displayOrder = acceptedCard.displayOrder
    )
}
