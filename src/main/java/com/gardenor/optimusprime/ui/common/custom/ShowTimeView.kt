/*
 * Text view that can hold a parent group, given through the two-argument constructor. setViewModel
 * inflates the showtime item layout into that group, binds a ShowtimeItemVM to it, then makes this
 * view visible.
 */
package com.gardenor.optimusprime.ui.common.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.databinding.ItemShowtimeBinding

class ShowTimeView : TextView {
    var root: ViewGroup? = null

    constructor(context: Context) : super(context) {}
    constructor(context: Context, parent: ViewGroup) : super(context) {
        this.root = parent
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    protected fun init(attrs: AttributeSet) {
        visibility = GONE
        inflate(context, R.layout.item_showtime, root)
    }

    /**
     * With a null root, as after the other constructors, the inflated binding is attached to no
     * parent, yet this view is still made visible.
     */
    fun setViewModel(viewModel: ShowtimeItemVM) {
        val binding = ItemShowtimeBinding.inflate(
            LayoutInflater.from(context), root, true
        )
        binding.viewModel = viewModel
        visibility = VISIBLE
    }
}
