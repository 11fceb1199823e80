/*
 * Shows a booking error screen whose text comes in through the launching Intent. newIntent stores
 * the message in BundleManager's title slot, and onCreate reads it back and hands it to
 * ErrorActivityVM through ErrorActivityVMFactory. The data-bound layout then displays that view
 * model.
 */
package com.gardenor.optimusprime.ui.booking

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil

import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.databinding.ActivityBookingErrorBinding
import com.gardenor.optimusprime.ui.common.BaseActivity
import com.gardenor.optimusprime.utils.BundleManager

class ErrorActivity : BaseActivity() {

    lateinit var binding: ActivityBookingErrorBinding
    lateinit var viewModel: ErrorActivityVM

    /**
     * The toolbar's up arrow acts like the back key instead of navigating to a parent activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        fun newIntent(context: Context, message: String): Intent {
            val intent = Intent(context, ErrorActivity::class.java)
            BundleManager()
                .attachTitle(message)
                .into(intent)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.bgToolbar)))

        val message = BundleManager().from(this).extractTitle()
        // The factory runs only when no ViewModel exists yet for this activity, so after a
        // configuration change the retained instance keeps its original message.
        val vm: ErrorActivityVM by viewModels { ErrorActivityVMFactory(application, message) }
        viewModel = vm
        binding = DataBindingUtil.setContentView<ActivityBookingErrorBinding>(this, R.layout.activity_booking_error).apply {
            // Setting the lifecycle owner lets any LiveData expressions in the layout observe this
            // activity.
            lifecycleOwner = this@ErrorActivity
            viewModel = vm
        }
    }
}
