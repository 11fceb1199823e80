/*
 * Shows a bottom sheet grid of show dates for one movie, or for one theater when no movie id is
 * set, and reports the tapped date as a Date through the selectedDate LiveData given at
 * construction. onActivityCreated loads the dates from the repository and wires a
 * DatePickerAdapter to a local string event. It switches between the list and the cgu view
 * depending on whether any dates exist. On a selection it parses the string, publishes the result
 * and dismisses.
 */
package com.gardenor.optimusprime.ui.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gardenor.optimusprime.databinding.DialogDatePickerBinding
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.Utils
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent
import java.util.Date

class DatePickerDialog(
        var selectedDate: MutableLiveData<Date> = MutableLiveData()
) : BottomSheetDialogFragment() {

    lateinit var binding: DialogDatePickerBinding

    lateinit var dates: LiveData<List<String>>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogDatePickerBinding.inflate(inflater)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Local event fed by the adapter with the raw date string; it shadows the field of the
        // same name, which is why the outer one is reached through this@DatePickerDialog below.
        val selectedDate = SingleLiveEvent<String>()

        val movieId = BundleManager().from(arguments).extractMovie()
        // An absent or empty movie id sends the lookup to the theater id instead.
        if (movieId.isNullOrEmpty()) {
            val theaterId = BundleManager().from(arguments).extractTheater()
            dates = InjectorUtils.provideRepository(requireContext()).getLiveShowdatesForTheater(theaterId)
        } else {
            dates = InjectorUtils.provideRepository(requireContext()).getLiveShowdatesForMovie(movieId)
        }
        // Four dates per row, scrolling vertically.
        binding.dateList.layoutManager = GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)
        binding.dateList.adapter = DatePickerAdapter(requireContext(), this, selectedDate, dates)

        // A null or empty list hides the grid and shows the cgu view in its place; any non-empty
        // list restores the grid.
        dates.observe(this, Observer {
            if (it.isNullOrEmpty()) {
                binding.cgu.visibility = View.VISIBLE
                binding.dateList.visibility = View.GONE
            } else {
                binding.cgu.visibility = View.GONE
                binding.dateList.visibility = View.VISIBLE
            }
        })

        selectedDate.observe(this, Observer {
            // Converts the string back with the same roomDayFormat the item model used to parse
            // it.
            this@DatePickerDialog.selectedDate.value = Utils.roomDayFormat.parse(it)
            dismiss()
        })

    }

    companion object {

        /**
         * Only the id goes into the arguments; selectedDate is held by this instance alone, so the
         * caller hands it again to a dialog restored with its activity.
         */
        fun instance(movieId: String, selectedDate: MutableLiveData<Date>): DatePickerDialog {
            return DatePickerDialog(selectedDate).apply {
                BundleManager().attachMovie(movieId).into(this)
            }
        }

        fun instance(theaterId: Int, selectedDate: MutableLiveData<Date>): DatePickerDialog {
            return DatePickerDialog(selectedDate).apply {
                BundleManager().attachTheater(theaterId).into(this)
            }
        }
    }

}
