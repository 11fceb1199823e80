/*
 * Wraps one Pricing as a TheaterDetailsItem list entry.
 */
package com.gardenor.optimusprime.db

import com.gardenor.optimusprime.model.Pricing

class PricingItem(pricing: Pricing) : TheaterDetailsItem(pricing)
