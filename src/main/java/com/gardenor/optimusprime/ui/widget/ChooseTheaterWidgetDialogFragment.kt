/*
 * Shows the theater picker as a dialog that covers most of the screen and is backed by the
 * repository's theater LiveData. Creating the view starts a background fetch, and its results
 * reach the list through that LiveData rather than through a return value. The adapter receives
 * this fragment and its host activity, so a choice can broadcast and dismiss. Dismissal in turn
 * finishes the host.
 */
package com.gardenor.optimusprime.ui.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.utils.InjectorUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reaches the host activity so dismissal can finish it and the adapter can broadcast from it.
 */
class ChooseTheaterWidgetDialogFragment : DialogFragment() {
    /**
     * Throws ClassCastException if any other activity hosts this fragment.
     */
    val parentActivity get() = requireActivity() as ChooseTheaterWidgetActivity
    private lateinit var containingView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Refresh the theater list in the background; the list observes the repository
        val appContext = requireContext().applicationContext
        // The launch is not tied to this fragment, so the fetch keeps running after dismissal.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                val repository = InjectorUtils.provideRepository(appContext)
                repository.fetchTheaters(appContext)
            }
        }
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        containingView = inflater.inflate(
            R.layout.widget_choose_theater_dialog_fragment,
            container,
            false
        )
        return containingView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each screen dimension is scaled to 80% and truncated, so a 1080x2340 display gives an
        // 864x1872 dialog.
        val width = (resources.displayMetrics.widthPixels * 0.80).toInt()
        val height = (resources.displayMetrics.heightPixels * 0.80).toInt()
        dialog?.window?.setLayout(width, height)

        val recyclerView: RecyclerView = view.findViewById(R.id.recycler_choose_theater_widget)

        val repository = InjectorUtils.provideRepository(requireContext())

        // viewLifecycleOwner ties the adapter's observers to this view, so they stop when the view
        // is destroyed.
        recyclerView.adapter = ChooseTheaterWidgetAdapter(
            requireContext(),
            viewLifecycleOwner,
            this,
            parentActivity,
            repository.liveTheaters
        )
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        parentActivity.finish()
    }
}
