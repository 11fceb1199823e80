/*
 * Shows the stored user profile in three editable fields and saves the edits back when the user
 * confirms. The stored profile from UserManager seeds both the field views and the view model. A
 * confirm event from the view model builds a new Profile from the view model's current values,
 * saves it and closes the activity. The email field is only checked for a valid format after it
 * first loses focus.
 */
package com.gardenor.optimusprime.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.gardenor.optimusprime.databinding.FragmentMyInfosBinding
import com.gardenor.optimusprime.model.Profile
import com.gardenor.optimusprime.ui.common.custom.CustomFocusChangeListener
import com.gardenor.optimusprime.utils.UserManager
import com.gardenor.optimusprime.utils.isFormatMailValid

class MyInfosFragment : Fragment() {

    lateinit var binding: FragmentMyInfosBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        // Setting lifecycleOwner lets LiveData-bound expressions in the layout refresh as the view
        // model's values change.
        binding = FragmentMyInfosBinding.inflate(inflater).apply {
            lifecycleOwner = this@MyInfosFragment
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val user = UserManager(requireContext())

        // The factory receives the stored first name, last name and email, with an empty string
        // for any that are missing or when no profile is stored.
        val viewModel: MyInfosFragmentVM by viewModels {
            MyInfosFragmentVMFactory(user.getProfile()?.firstName ?: "", user.getProfile()?.lastName ?: "", user.getProfile()?.email ?: "")
        }
        binding.viewModel = viewModel

        initLayout(user)

        // Values are read from binding.viewModel, the same instance assigned above. fullName joins
        // first and last name with one space.
        viewModel.clickOnValidation.observe(viewLifecycleOwner, Observer {
            val manager = UserManager(requireContext())
            val profile = Profile()
            profile.email = binding.viewModel?.email?.value
            profile.firstName = binding.viewModel?.firstname?.value
            profile.lastName = binding.viewModel?.lastname?.value
            profile.fullName = "${binding.viewModel?.firstname?.value} ${binding.viewModel?.lastname?.value}"
            manager.setProfile(profile)

            // Closing the host activity ends the screen right after the profile is saved.
            requireActivity().finish()
        })

        binding.email.customFocusChangeListener = (object: CustomFocusChangeListener {
            // The flag keeps quitFocus from registering more than one observer. After the first
            // focus loss, each email change marks the field correct or in error.
            private var emailChecked = false
            override fun quitFocus() {
                if (emailChecked) return
                emailChecked = true
                viewModel.email.observe(viewLifecycleOwner, Observer {
                    if (it.isFormatMailValid()) binding.email.handleCorrect() else binding.email.handleError()
                })
            }
        })
    }

    /**
     * Writes the stored values straight into the field views, separately from the view model's
     * initial values.
     */
    private fun initLayout(user: UserManager) {
        binding.firstname.text = user.getProfile()?.firstName ?: ""
        binding.lastname.text = user.getProfile()?.lastName ?: ""
        binding.email.text = user.getProfile()?.email ?: ""
    }

    companion object {
        fun instance(): MyInfosFragment = MyInfosFragment()
    }

}
