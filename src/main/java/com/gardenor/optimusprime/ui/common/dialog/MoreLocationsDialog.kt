/*
 * Shows a dialog listing the theaters the repository returns for the event id taken from the
 * fragment arguments. onCreate sets the dialog style before any view exists. onCreateView inflates
 * the binding. onActivityCreated then wires the list, dismiss button and title, because by then
 * the binding is set.
 */
package com.gardenor.optimusprime.ui.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.databinding.DialogAttributeInfosBinding
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.optimusprime.utils.InjectorUtils

class MoreLocationsDialog : DialogFragment() {
    lateinit var binding: DialogAttributeInfosBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogAttributeInfosBinding.inflate(inflater)
            .apply {
                lifecycleOwner = this@MoreLocationsDialog
            }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The event id must be in the arguments the dialog was shown with, since it keys the
        // repository lookup below.
        val eventId = BundleManager().from(arguments).extractEvent()
        val theatersForEventId =
            InjectorUtils.provideRepository(requireContext()).getTheatersForEventId(eventId)
        with(binding) {
            attributeList.layoutManager = LinearLayoutManager(requireContext())
            attributeList.adapter = MoreLocationsAdapter(
                requireContext(),
                this@MoreLocationsDialog,
                theatersForEventId
            )
            // dismissAllowingStateLoss closes the dialog even after the host has saved its state,
            // where plain dismiss would throw.
            dismissButton.setOnClickListener { dismissAllowingStateLoss() }
            titlePopup.text = getString(R.string.all_locations)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MoreLocationDialog)
    }
}
