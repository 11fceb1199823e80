/*
 * Provides an abstract fragment that shows a view model's list in a RecyclerView, with optional
 * pull-to-refresh and bottom spacing. onCreate observes the view model's visible data, feeds each
 * list to the adapter and starts loading with init(). onCreateView builds the adapter once,
 * inflates the layout chosen by uiConfig, binds it and looks up the list, swipe and padding views.
 * onViewCreated hands those views to uiConfig for setup. Visibility changes are forwarded to the
 * view model so it knows when the page is shown.
 */
package com.gardenor.optimusprime.ui.common.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.annotation.CallSuper
import androidx.annotation.VisibleForTesting
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.common.MenuFragment

abstract class ListFragment<T, LVM : ListViewModel<*, T>> : MenuFragment() {

    private var list: RecyclerView? = null
    private var swipeRefresh: SwipeRefreshLayout? = null
    private var bottomPadding: Space? = null

    protected var dataBinding: ViewDataBinding? = null
    /**
     * Built on first use, normally in onCreateView through layoutId; createUIConfig calls
     * requireContext, so the first access must happen while the fragment is attached.
     */
    protected val uiConfig by lazy { createUIConfig() }

    protected abstract val viewModel: LVM

    @VisibleForTesting
    protected lateinit var adapter: CustomListAdapter<T, LVM>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.visibleData.observe(this, Observer<List<Container<*>>> {
            if (it != null) {
                // A null emission leaves the adapter's current list in place, but the refresh
                // spinner below is still stopped.
                adapter.submitList(it)
            }
            if (swipeRefresh?.isRefreshing == true) {
                swipeRefresh?.isRefreshing = false
            }
        })
        viewModel.init()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The adapter is kept across view recreation, so the same instance, and the list it holds,
        // is reused. It is created here before the fragment is started, which is when the observer
        // from onCreate first receives data.
        if (!this::adapter.isInitialized) adapter = createAdapter()

        val rootView = inflater.inflate(uiConfig.layoutId, container, false)
        // If binding fails with IllegalArgumentException, dataBinding stays null, the three view
        // lookups below give null, and onViewCreated skips every setup step.
        dataBinding = try {
            DataBindingUtil.bind<ViewDataBinding>(rootView)?.apply {
                lifecycleOwner = viewLifecycleOwner
                setVariable(4 /* viewModel */, viewModel)
                setVariable(2 /* uiConfig */, uiConfig)
            }
        } catch (t: IllegalArgumentException) {
            null
        }
        list = dataBinding?.root?.findViewById(R.id.list)
        swipeRefresh = dataBinding?.root?.findViewById(R.id.swipe_refresh)
        bottomPadding = dataBinding?.root?.findViewById(R.id.bottom_padding)

        return rootView
    }

    @CallSuper
    protected open fun findRecyclerView() = list

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        findRecyclerView()?.let {
            uiConfig.setupRecycler(it, viewModel, adapter)
        }

        swipeRefresh?.let {
            uiConfig.setupSwipeRefresh(this, it, viewModel)
        }

        bottomPadding?.let {
            uiConfig.setupBottomPadding(it)
        }

        // Sends the current visibility once the view exists, because setUserVisibleHint forwards
        // nothing while the fragment has no activity.
        viewModel.onVisibilityChanged(userVisibleHint)
    }

    @CallSuper
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (activity != null) {
            viewModel.onVisibilityChanged(isVisibleToUser)
        }
    }

    protected open fun createUIConfig() = ListUIConfig(requireContext())

    open fun scrollToTop() {
        findRecyclerView()?.run {
            // Stops any running fling first, so it cannot carry on after the smooth scroll to
            // position 0 starts.
            stopScroll()
            layoutManager?.smoothScrollToPosition(this, null, 0)
        }
    }

    /**
     * Setting isRefreshing only shows the spinner and does not fire the refresh listener, so
     * reload is called directly. The spinner is cleared by the data observer in onCreate or by the
     * reloading observer from setupSwipeRefresh.
     */
    protected fun triggerSwipeRefresh() {
        swipeRefresh?.isRefreshing = true
        viewModel.reload()
    }

    protected abstract fun createAdapter(): CustomListAdapter<T, LVM>


    /**
     * Its constructor calls requireContext and reads viewModel and uiConfig, so subclasses should
     * only create it from createAdapter while attached.
     */
    abstract inner class AbstractAdapter : CustomListAdapter<T, LVM>(requireContext(), this@ListFragment, viewModel, uiConfig)

}
