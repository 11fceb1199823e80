/*
 * Sealed model for rows on a theater's detail screen: description text, attribute list, pricing
 * url with a pricing list, or a single pricing. Subclasses pick a protected constructor, which
 * sets its fields after the private no-arg one runs. equals compares only the fields that matter
 * for each subclass.
 */
package com.gardenor.optimusprime.db

import com.gardenor.optimusprime.model.Attribute
import com.gardenor.optimusprime.model.Pricing

/**
 * Each constructor fills only its own fields; the rest stay null.
 */
sealed class TheaterDetailsItem private constructor() {
    protected constructor(d: String?) : this() {
        description = d
    }
    protected constructor(list: List<Attribute>?) : this() {
        // A null list leaves featuringList at its null default.
        if (list != null) featuringList = list
    }
    /**
     * The url comes first and the list second, the opposite of the field order below.
     */
    protected constructor(pUrl: String?, pList: List<Pricing>?) : this() {
        pricingList = pList
        pricingUrl = pUrl
    }
    protected constructor(p: Pricing?) : this() {
        pricing = p
    }

    var description: String? = null
    var featuringList: List<Attribute>? = null
    var pricingUrl: String? = null
    var pricingList: List<Pricing>? = null
    var pricing: Pricing? = null

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            // Objects of different runtime classes never compare equal, even when their fields
            // match.
            other?.javaClass != javaClass -> false
            this is DescriptionItem && other is DescriptionItem -> description == other.description
            this is FeaturingsItem && other is FeaturingsItem -> featuringList == other.featuringList
            // The single pricing field is not part of this comparison.
            this is PricingItem && other is PricingItem -> pricingUrl == other.pricingUrl && pricingList == other.pricingList
            else -> super.equals(other)
        }
}
