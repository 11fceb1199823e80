/*
 * Pops up a dialog listing the attributes of one showtime, with a title and a close button.
 * onCreate sets the alert dialog style, and onCreateView inflates the binding. onActivityCreated
 * runs after both: it reads the showtime from the arguments, fetches its attributes as LiveData
 * from the repository, and hands them to an AttributeInfosAdapter tied to this dialog's lifecycle.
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

class AttributeInfosDialog : DialogFragment() {

    lateinit var binding: DialogAttributeInfosBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogAttributeInfosBinding.inflate(inflater)
        // Lets data-binding expressions in the layout follow LiveData while this dialog is active.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val showtime = BundleManager().from(arguments).extractShowtime()

        val attributes = InjectorUtils.provideRepository(requireContext()).getAttributesInfosForShowtime(showtime)
        binding.attributeList.layoutManager = LinearLayoutManager(requireContext())
        binding.attributeList.adapter = AttributeInfosAdapter(requireContext(), this, attributes)

        // Dismissing while allowing state loss avoids the exception a plain dismiss can raise once
        // the fragment state has been saved.
        binding.dismissButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.titlePopup.text = getString(R.string.showtime_infos)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog_Alert)
    }

}
