/*
 * Provides data binding adapters for PegiImageView. One maps a rating code to a drawable and hides
 * the view when the code is unknown. The other tints the image with a color resource.
 */
package com.gardenor.optimusprime.ui.common.custom

import android.graphics.PorterDuff
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.gardenor.optimusprime.R

/**
 * The code is lowercased first, so "PG13" and "pg13" pick the same drawable; a null code falls
 * through to null.
 */
private fun pegiDrawableRes(pegi: String?) = when (pegi?.lowercase()) {
    "g" -> R.drawable.rated_g
    "nr" -> R.drawable.not_rated
    "r" -> R.drawable.rated_r
    "nc17" -> R.drawable.rated_nc_17
    "pg13" -> R.drawable.rated_pg_13
    "pg" -> R.drawable.rated_pg
    "avert" -> R.drawable.rating_fr_avert
    "i12" -> R.drawable.rating_fr_12
    "i16" -> R.drawable.rating_fr_16
    "i18" -> R.drawable.rating_fr_18
    else -> null
}

@BindingAdapter("certification")
fun setPegi(pegiImageView: PegiImageView, pegi: String?) {
    pegiDrawableRes(pegi)?.let {
        pegiImageView.setImageResource(it)
        pegiImageView.visibility = View.VISIBLE
    } ?: kotlin.run { pegiImageView.visibility = View.GONE }
}

@BindingAdapter("color")
fun setColor(pegiImageView: PegiImageView, colorRes: Int? = null) {
    // A null resource leaves any earlier tint in place instead of clearing it.
    colorRes?.let {
        pegiImageView.setColorFilter(ContextCompat.getColor(pegiImageView.context, it), PorterDuff.Mode.SRC_ATOP)
    }
}
