package com.gardenor.optimusprime.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.gardenor.optimusprime.ui.account.cardholder.CardHolderFragmentVM
import com.gardenor.optimusprime.ui.account.cardholder.CardHolderFragmentVMFactory
import com.gardenor.optimusprime.ui.account.login.LoginFragmentVM
import com.gardenor.optimusprime.ui.account.login.LoginFragmentVMFactory
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.optimusprime.utils.InjectorUtils

class AccountFragmentCompose : Fragment() {


  companion object {
    /**
     * Build through this rather than the constructor so the deeplink is attached to the new
     * fragment.
     */
    fun instance(deeplink: String) : AccountFragmentCompose {

      val fragment = AccountFragmentCompose()

      BundleManager()
          .attachDeeplink(deeplink)
          .into(fragment)

      return fragment
    }
  }

  /**
   * The factory runs on first access, so this must be read only while the fragment is attached;
   * the cast throws unless the host is MainActivity.
   */
  val viewModel by viewModels<AccountFragmentVM> {
    AccountFragmentVMFactory(requireActivity().application,
        InjectorUtils.provideRepository(requireContext()),
        (requireActivity() as MainActivity).loadingUserAccount)
  }

  val loginViewModel by viewModels<LoginFragmentVM> {
    LoginFragmentVMFactory(requireActivity().application)
  }

  val cardHolderVM by viewModels<CardHolderFragmentVM> {
    CardHolderFragmentVMFactory(requireContext(),
        InjectorUtils.provideRepository(requireContext()))
  }

  private var hasClickedOnce = false
}
