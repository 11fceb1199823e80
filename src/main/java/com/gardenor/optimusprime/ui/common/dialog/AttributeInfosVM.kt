/*
 * Row model for one attribute, exposing its nullable name and description, copied once when the
 * row is bound.
 */
package com.gardenor.optimusprime.ui.common.dialog

import com.gardenor.optimusprime.model.Attribute
import com.gardenor.optimusprime.ui.common.list.ItemViewModel

class AttributeInfosVM(
        attribute: Attribute,
        index: Int
): ItemViewModel<Attribute>(attribute, index) {

    val attributeName: String? = attribute.name

    val attributeDescription: String? = attribute.description

}
