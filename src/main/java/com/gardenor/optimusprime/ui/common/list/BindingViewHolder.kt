package com.gardenor.optimusprime.ui.common.list

import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder : RecyclerView.ViewHolder {

    var cellPresenter: CellPresenter? = null
    private var dataBinding: ViewDataBinding? = null
    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Holder backed by a data binding; a lifecycle owner given here is reapplied on every bind.
     */
    constructor(dataBinding: ViewDataBinding, lifecycleOwner: LifecycleOwner? = null) : this(dataBinding.root) {
        this.dataBinding = dataBinding
        this.lifecycleOwner = lifecycleOwner
    }

    /**
     * Plain holder with no binding: bind() leaves it untouched.
     */
    constructor(itemView: View) : super(itemView)

    fun bind(viewModel: Any?, config: ListUIConfig? = null) {
        dataBinding?.let {
            // Generated data binding variable ids for the item view model and the list config
            it.setVariable(4, viewModel)
            it.setVariable(2, config)
            lifecycleOwner?.let { owner -> it.lifecycleOwner = owner }
            it.executePendingBindings()
            // Runs after pending bindings execute, so the presenter sees bound views.
            cellPresenter?.apply()
        }
    }

    /**
     * Ends the presenter and detaches the lifecycle owner so a recycled view stops observing.
     */
    fun onRecycled() {
        cellPresenter?.onDestroy()
        cellPresenter = null
        dataBinding?.lifecycleOwner = null
    }
}
