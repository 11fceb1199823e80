/*
 * Hosts the login screen. onCreate styles the action bar with an up button and title, checks the
 * launching intent for the sign-up flag bits, and hands that result as a "FROM_SIGNUP" boolean
 * argument to a new login fragment placed in the container. The up button acts like back,
 * checkRecaptcha reports a "login" reCAPTCHA result to a listener, and any handle is closed in
 * onDestroy.
 */
package com.gardenor.optimusprime.ui.account.login

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import com.google.android.gms.recaptcha.Recaptcha
import com.google.android.gms.recaptcha.RecaptchaAction
import com.google.android.gms.recaptcha.RecaptchaHandle
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.account.signup.SignupWebviewFragment
import com.gardenor.optimusprime.ui.common.BaseActivity
import com.gardenor.optimusprime.utils.RecaptchaListener
import kotlin.properties.Delegates

class LoginActivity : BaseActivity() {
    private var handle: RecaptchaHandle? = null
    /**
     * Reading this before onCreate assigns it throws IllegalStateException.
     */
    var fromSignup: Boolean by Delegates.notNull()
    companion object{
        // The intent carries no flags, so an activity started this way gets fromSignup false.
        fun newIntent(context: Context): Intent {
            return Intent(context, LoginActivity::class.java)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home is the up arrow enabled in onCreate; the event is consumed, and other items go to
        // the base class.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basic)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.bgToolbar)))
        title = getString(R.string.login)
        // The FROM_SIGNUP bits set by the sign-up page mark the intent, whatever other flags it carries.
        fromSignup = intent.flags and SignupWebviewFragment.FROM_SIGNUP == SignupWebviewFragment.FROM_SIGNUP
        displayLoginPage(fromSignup)
    }

    override fun onDestroy() {
        super.onDestroy()
        handle?.let {
            Recaptcha.getClient(this).close(it)
        }
    }

    /**
     * The call is asynchronous, and only one of onSuccess or onFailed fires per run; with a null
     * handle nothing runs and the listener is never called.
     */
    fun checkRecaptcha(recaptchaListener: RecaptchaListener){
        handle?.let {
            Recaptcha.getClient(this)
                .execute(it, RecaptchaAction("login"))
                .addOnSuccessListener { recaptchaResultData ->
                    recaptchaListener.onSuccess(recaptchaResultData)
                }
                .addOnFailureListener { exception ->
                    recaptchaListener.onFailed(exception)
                }
        }
    }


    private fun displayLoginPage(fromSignup: Boolean) {
        val loginFragment = LoginFragment.instance()
        val bundle = Bundle()
        bundle.putBoolean("FROM_SIGNUP", fromSignup)
        loginFragment.arguments = bundle
        // Replace keeps one fragment, tagged "login", in the container; since onCreate runs again
        // on recreation, it swaps any restored fragment for a new one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, loginFragment, "login")
            .commit()
    }
}
