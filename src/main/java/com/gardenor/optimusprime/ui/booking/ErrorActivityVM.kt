/*
 * Holds the booking error message for the layout, fixed at construction.
 */
package com.gardenor.optimusprime.ui.booking

import android.app.Application

import com.gardenor.optimusprime.ui.common.BaseViewModel

class ErrorActivityVM(application: Application, val message: String) : BaseViewModel(application)
