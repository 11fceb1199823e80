package com.gardenor.optimusprime.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.common.views.BaseInputText
import com.gardenor.optimusprime.ui.common.views.DefaultButton
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.optimusprime.utils.Utils

class AccountFragmentCompose : Fragment() {

    companion object {
        /**
         * Use this factory rather than the bare constructor so the deeplink is attached through
         * BundleManager.
         */
        fun instance(deeplink: String): AccountFragmentCompose {
            val compose = AccountFragmentCompose()
            BundleManager().attachDeeplink(deeplink).into(compose)
            return compose
        }
    }

    /**
     * Shows the login form and the loyalty sign-up pitch. userConnected may be null, and it only
     * affects whether the spinner replaces the login button.
     */
    @Composable
    fun TabAccountLoggedOut(userConnected: Boolean?) {
        // observeAsState yields null until the LiveData holds a value, which is why the fields
        // below fall back to "" and the button to disabled.
        val login = loginViewModel.loginLD.observeAsState()
        val password = loginViewModel.passwordLD.observeAsState()
        // The visibility flag lives only in composition. It starts hidden and resets when this
        // composable leaves the tree, because the view model never stores it.
        val passwordVisibility = remember {
            mutableStateOf(false)
        }
        val loginButtonClickable = loginViewModel.loginButtonClickable.observeAsState()
        val loading = loginViewModel.loading.observeAsState()
        // Both input fields read this same value, so an error state marks the login and password
        // fields together.
        val errorInputFields = loginViewModel.errorInputFields.observeAsState()

        Column(
            modifier = Modifier
                .background(colorResource(id = R.color.bgSplash))
                .padding(horizontal = 16.dp, vertical = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier.align(Alignment.Start),
                text = stringResource(id = R.string.login_loyalty_title),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                color = colorResource(id = R.color.text)
            )
            Text(
                modifier = Modifier
                    .padding(top = 6.dp)
                    .align(Alignment.Start),
                text = stringResource(id = R.string.login_loyalty_pitch),
                fontSize = 14.sp,
                color = colorResource(id = R.color.text)
            )
            // Edits are written back only through onComposeDone, so the view model holds the last
            // value that callback delivered.
            BaseInputText(
                modifier = Modifier
                    .padding(top = 20.dp),
                hintId = loginViewModel.ietHint,
                editText = login.value ?: "",
                wrongFormatHint = stringResource(id = R.string.wrong_mail_address),
                leadingIcon = Icons.Filled.Person,
                inputType = loginViewModel.inputType,
                errorInput = errorInputFields.value,
                onComposeDone = { loginViewModel.loginLD.value = it }
            )

            // The visibility callback is remembered against the state holder, so the same lambda
            // is passed on each recomposition.
            BaseInputText(
                modifier = Modifier
                    .padding(top = 16.dp),
                hintId = stringResource(id = R.string.password),
                editText = password.value ?: "",
                wrongFormatHint = stringResource(id = R.string.wrond_password),
                leadingIcon = Icons.Filled.Lock,
                inputType = KeyboardType.Password,
                passwordVisibility = passwordVisibility.value,
                onPasswordVisibilityChanged = remember(passwordVisibility) {
                    { passwordVisibility.value = it }
                },
                onComposeDone = { loginViewModel.passwordLD.value = it },
                errorInput = errorInputFields.value
            )

            Text(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .clickable {
                        onClickForgotPassword()
                    },
                text = stringResource(id = R.string.forgot_your_password),
                color = colorResource(id = R.color.colorAccentText)
            )

            // A null loading or userConnected counts as false. While either is true, the spinner
            // takes the login button's place, so login cannot be sent twice.
            if (loading.value == true || userConnected == true) {
                CircularProgressIndicator(
                    color = colorResource(id = R.color.colorAccent),
                )
            } else {
                // The button stays disabled until loginButtonClickable emits true.
                DefaultButton(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth(),
                    text = stringResource(id = R.string.login).uppercase(),
                    onClick = { onClickLogin() },
                    enabled = loginButtonClickable.value ?: false,
                    backgroundColor = colorResource(id = R.color.colorAccent)
                )
            }

            Text(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .clickable {
                        // requireContext throws if the fragment is detached. That cannot happen
                        // here, since the click only fires while this content is shown.
                        Utils.contactUs(requireContext())
                    },
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(id = R.color.text),
                        ),
                    ) {
                        append(stringResource(id = R.string.contact_us_problem_part1))
                        // The two parts come from separate strings, so this space keeps them from
                        // running together.
                        append(" ")
                    }
                    withStyle(SpanStyle(color = colorResource(id = R.color.colorAccent))) {
                        append(stringResource(id = R.string.contact_us_problem_part2))
                    }
                },
            )

            // The alpha of 0.5 draws the divider at half the accent text colour's opacity.
            Divider(
                modifier = Modifier
                    .padding(top = 30.dp)
                    .alpha(0.5f),
                color = colorResource(id = R.color.colorAccentText),
                thickness = 1.dp
            )

            Text(
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(top = 20.dp),
                text = stringResource(id = R.string.join_loyalty_title),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                color = colorResource(id = R.color.text)
            )

            Text(
                modifier = Modifier
                    .padding(top = 6.dp),
                text = stringResource(id = viewModel.joinProgramText),
                fontSize = 14.sp,
                color = colorResource(id = R.color.text)
            )

            DefaultButton(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.signup).uppercase(),
                onClick = {
                    viewModel.onClickSignupButton()
                },
                backgroundColor = colorResource(id = R.color.colorAccent)
            )

            Spacer(modifier = Modifier.height(120.dp))
        }
    }
}
