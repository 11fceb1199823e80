package com.gardenor.util.lifecycle

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * ViewModel of the parent fragment.
 */
inline fun <reified VM : ViewModel> Fragment.parentFragmentViewModels(
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null,
): Lazy<VM> = createViewModelLazy(
    VM::class,
    { requireParentFragment().viewModelStore },
    { extrasProducer?.invoke() ?: requireParentFragment().defaultViewModelCreationExtras },
    factoryProducer ?: { requireParentFragment().defaultViewModelProviderFactory },
)

/**
 * ViewModel of the parent fragment, or of the activity when there is no parent fragment.
 */
inline fun <reified VM : ViewModel> Fragment.parentViewModels(
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null,
): Lazy<VM> = createViewModelLazy(
    VM::class,
    { (parentFragment ?: requireActivity()).viewModelStore },
    { extrasProducer?.invoke() ?: (parentFragment ?: requireActivity()).defaultViewModelCreationExtras },
    factoryProducer ?: { (parentFragment ?: requireActivity()).defaultViewModelProviderFactory },
)
