package com.gardenor.optimusprime.ui.account.login

import android.app.Application
import android.text.style.ClickableSpan
import android.view.View
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.api.LoginUserInfo
import com.gardenor.optimusprime.ui.common.BaseViewModel
import com.gardenor.optimusprime.utils.isFormatMailValid
import com.gardenor.optimusprime.utils.isPhoneNumberValid
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent
import com.gardenor.optimusprime.utils.livedata.call

/**
 * ViewModel du LoginFragment : toute la logique
 * et les données du login sont gérées ici.
 */
class LoginFragmentVM(application: Application) : BaseViewModel(application) {

    /**
     * Contenu du champ mot de passe
     */
    var passwordLD = MutableLiveData<String>("")
    var loginLD = MutableLiveData<String>("")
    var startLogin = SingleLiveEvent<LoginUserInfo>().apply {
        value = LoginUserInfo()
    }
    var clickForgotPassword = SingleLiveEvent<Unit>()
    /**
     * Starts false so the loader is hidden and the login button shown.
     */
    var loading = MutableLiveData<Boolean>().apply { value = false }
    var errorConnexion = MutableLiveData<Boolean>().apply { value = false }
    var errorInputFields = MutableLiveData<Boolean>().apply { value = false }
    /**
     * The button logic reads this only when password validity changes, so a later change waits for
     * the next password edit.
     */
    var isPhoneOrMailOrBoth : LoginMethod? = LoginMethod.BOTH
    var clickOnContactUs = SingleLiveEvent<Unit>()
    var clickOnContactUsIssue = object : ClickableSpan() {
        override fun onClick(widget: View) {
            clickOnContactUs.call()

        }
    }

    fun onClickForgotPassword() {
        clickForgotPassword.call()
    }


    /**
     * Le format du email est-il valide?
     */
    var isEmailValid: LiveData<Boolean> = loginLD.map { it.isFormatMailValid() }
    /**
     * Le format du phoneNumber est-il valide?
     */
    var isPhoneNumberValid: LiveData<Boolean> = loginLD.map { it.isPhoneNumberValid() }

    /**
     * Le mot de passe est-il renseigné?
     */
    var isPasswordValid: LiveData<Boolean> = passwordLD.map {
        // Any non-empty password counts; no length or content rule applies.
        it.isNotEmpty()
    }

    /**
     * Read once at construction; setting isPhoneOrMailOrBoth afterwards does not change the hint.
     */
    var ietHint : String = when(isPhoneOrMailOrBoth) {
        LoginMethod.PHONE -> {
            getString(application,R.string.phone_number)
        }
        LoginMethod.BOTH -> {
            getString(application,R.string.phone_number_or_mail)
        }
        LoginMethod.MAIL -> {
            getString(application,R.string.mail_adress)
        }
        null -> {
            getString(application,R.string.error)
        }
    }

    /**
     * Also fixed at construction; only PHONE selects the phone keyboard, any other value gives
     * Email.
     */
    var inputType : KeyboardType = when (isPhoneOrMailOrBoth) {
        LoginMethod.PHONE -> KeyboardType.Phone
        else -> KeyboardType.Email
    }

    /**
     * Le bouton n'est cliquable que si le mot de passe et l'identifiant attendu sont valides
     */
    var loginButtonClickable: LiveData<Boolean> = isPasswordValid.switchMap { passwordValid ->
        when (isPhoneOrMailOrBoth) {
            // With no login method set, the button stays disabled whatever the fields contain.
            null -> MutableLiveData(false)
            LoginMethod.PHONE -> isPhoneNumberValid.map { phoneValid -> phoneValid && passwordValid }
            LoginMethod.MAIL -> isEmailValid.map { mailValid -> mailValid && passwordValid }
            // Either a valid email or a valid phone number is enough, plus a non-empty password.
            LoginMethod.BOTH -> isEmailValid.switchMap { emailValid -> isPhoneNumberValid.map { phoneValid -> (emailValid || phoneValid) && passwordValid } }
        }
    }

    /**
     * On affiche ce loader pendant le chargement
     */
    var visibilityLoader: LiveData<Int> = loading.map { if (it) View.VISIBLE else View.INVISIBLE }
    /**
     * On doit afficher le bouton quand il n'y a pas de chargement
     */
    var visibilityButtonLogin: LiveData<Int> = loading.map { if (it) View.INVISIBLE else View.VISIBLE }

}
