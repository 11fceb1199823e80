/*
 * A theater details list entry wrapping a possibly null list of attributes.
 */
package com.gardenor.optimusprime.db

import com.gardenor.optimusprime.model.Attribute

class FeaturingsItem(featurings: List<Attribute>?) : TheaterDetailsItem(featurings)
