/*
 * Holds a sellable ticket copied from a SaleTicketFeed, with its nested price and directives
 * flattened into plain fields.
 */
package com.gardenor.optimusprime.model

import com.gardenor.optimusprime.api.feed.SaleTicketFeed

data class SaleTicket (var id: String,
                       var name: String? = "",
                       var description: String? = "",
                       var price: Int = 0,
                       var tax: Int? = 0,
                       var currency: String = "",
                       var maximumAmount: Int = 0,
                       var isMemberOnly: Boolean? = false,
                       var sortOrder: Int? = 0){

    /**
     * When directives is null, maximumAmount falls back to 50, while isMemberOnly and sortOrder
     * become null instead of their false and 0 defaults.
     */
    constructor(saleTicketFeed: SaleTicketFeed): this(
        id = saleTicketFeed.id,
        name = saleTicketFeed.name,
        description = saleTicketFeed.description,
        price = saleTicketFeed.price.amount,
        tax = saleTicketFeed.price.tax,
        currency = saleTicketFeed.price.currency,
        maximumAmount = saleTicketFeed.directives?.maximumSelectable ?: 50,
        isMemberOnly = saleTicketFeed.directives?.isMemberOnly,
        sortOrder = saleTicketFeed.directives?.displayOrder
    )
}
