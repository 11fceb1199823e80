/*
 * TheaterDetailsItem entry built from a pricing URL and its price list.
 */
package com.gardenor.optimusprime.db

import com.gardenor.optimusprime.model.Pricing

class PricingTitleItem(pricingUrl: String?, pricingList: List<Pricing>?) : TheaterDetailsItem(pricingUrl, pricingList)
