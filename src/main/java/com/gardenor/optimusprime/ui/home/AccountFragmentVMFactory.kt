package com.gardenor.optimusprime.ui.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardenor.optimusprime.api.OptimusRepository

/**
 * Factory required so we can inject an [OptimusRepository], the [android.app.Application]
 * and the account loading state into the [AccountFragmentVM].
 */
class AccountFragmentVMFactory(
    private val application: Application,
    private val repository: OptimusRepository,
    private val loadingUserAccount: LiveData<Boolean>
): ViewModelProvider.Factory {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so this always builds an AccountFragmentVM. Request only that
        // class: the erased cast won't fail here, only where the result is used as another type.
        return AccountFragmentVM(
            application,
            repository,
            loadingUserAccount
        ) as T
    }
}
