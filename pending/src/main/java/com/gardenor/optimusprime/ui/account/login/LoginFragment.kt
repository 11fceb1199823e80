package com.gardenor.optimusprime.ui.account.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.api.LoginUserInfo
import com.gardenor.optimusprime.databinding.FragmentLoginBinding
import com.gardenor.optimusprime.ui.common.views.WebviewActivity
import com.gardenor.optimusprime.model.ConnectionData
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.LoginListener

/**
 * Login form hosted by LoginActivity: the identifier and password go through LoginFragmentVM's
 * checks, then to the repository; the activity closes once the member is logged in.
 */
class LoginFragment : Fragment() {

    lateinit var binding: FragmentLoginBinding

    val viewModel by viewModels<LoginFragmentVM> {
        LoginFragmentVMFactory(requireActivity().application)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoginBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.login.hint = viewModel.ietHint
        binding.login.doAfterTextChanged { viewModel.loginLD.value = it?.toString() ?: "" }
        binding.password.doAfterTextChanged { viewModel.passwordLD.value = it?.toString() ?: "" }
        binding.loginButton.setOnClickListener {
            loginUser(LoginUserInfo(viewModel.loginLD.value, viewModel.passwordLD.value))
        }
        viewModel.clickForgotPassword.observe(viewLifecycleOwner) {
            startActivity(WebviewActivity.newIntent(requireContext(), getString(R.string.reset_password), "", false))
        }
    }

    private fun loginUser(loginUserInfo: LoginUserInfo) {
        viewModel.errorConnexion.value = false
        viewModel.loading.value = true
        InjectorUtils.provideRepository(requireContext()).loginUser(requireContext(), loginUserInfo, null, object : LoginListener {
            override fun onSuccess(connexionData: ConnectionData) {
                viewModel.loading.value = false
                activity?.finish()
            }

            override fun onFailed(hasToChangePassword: Boolean?) {
                viewModel.loading.value = false
                viewModel.errorConnexion.value = true
            }
        })
    }

    companion object {
        fun instance(): LoginFragment = LoginFragment()
    }
}
