/*
 * Fragment that only shows the fragment_loading layout, inflated with attachToRoot false because
 * the fragment manager adds the view itself; instance() returns a fresh fragment without
 * arguments.
 */
package com.gardenor.optimusprime.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.gardenor.optimusprime.R

class LoadingFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_loading, container, false)
    }

    companion object {
        fun instance(): LoadingFragment {
            return LoadingFragment()
        }
    }
}
