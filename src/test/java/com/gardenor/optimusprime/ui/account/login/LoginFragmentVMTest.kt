/*
 * Checks when the login view model makes its button clickable: the login must be a mail address or
 * a phone number, and the password must not be empty. Each case builds a fresh view model, so no
 * value carries over between cases.
 */
package com.gardenor.optimusprime.ui.account.login

import android.app.Application
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginFragmentVMTest {

    private fun clickable(login: String, password: String): Boolean? {
        val vm = LoginFragmentVM(RuntimeEnvironment.getApplication())
        // An empty observer is attached first so the LiveData is active; a derived LiveData with
        // no observer may not update its value.
        vm.loginButtonClickable.observeForever(Observer { })
        vm.loginLD.value = login
        vm.passwordLD.value = password
        return vm.loginButtonClickable.value
    }

    @Test
    fun loginNeedsAMailOrPhoneAndAPassword() {
        assertEquals(true, clickable("jane@cinema.example", "x"))
        assertEquals(true, clickable("+33612345678", "x"))
        // An incomplete mail address is refused even with a password.
        assertEquals(false, clickable("jane@", "x"))
        assertEquals(false, clickable("jane@cinema.example", ""))
    }
}
