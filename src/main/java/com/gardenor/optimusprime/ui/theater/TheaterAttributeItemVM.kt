/*
 * Holds the fixed display values for one theater attribute row and chooses between showing a text
 * label and showing an image.
 */
package com.gardenor.optimusprime.ui.theater

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat

import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.model.Attribute
import com.gardenor.optimusprime.ui.common.list.ItemViewModel
import com.gardenor.optimusprime.utils.isPremium

class TheaterAttributeItemVM(theaterAttribute: Attribute, index: Int, context: Context) : ItemViewModel<Attribute>(
    theaterAttribute, index
) {
    val attributeUrl: String? = theaterAttribute.logo
    val attributeSrcPremium: Drawable? = if (theaterAttribute.isPremium()) {
        ContextCompat.getDrawable(context, R.drawable.ic_premium)
    } else {
        null
    }
    val attributeDescription: String? = theaterAttribute.description
    val attributeName: String? = theaterAttribute.name
    /**
     * Text shows only when there is neither a logo URL nor a premium drawable, and displayImg is
     * the exact opposite, so one of the two is always visible. A premium attribute without a URL
     * therefore shows its image.
     */
    val displayText = if (attributeUrl.isNullOrEmpty() && attributeSrcPremium == null) View.VISIBLE else View.GONE
    val displayImg = if (attributeUrl.isNullOrEmpty() && attributeSrcPremium == null) View.GONE else View.VISIBLE
}
