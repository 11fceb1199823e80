/*
 * Hosts the credit-card form. newIntent packs the accepted cards into the intent, and onCreate
 * unpacks them and puts CreditCardFormFragment in the container. The toolbar's up arrow acts as
 * back.
 */
package com.gardenor.optimusprime.ui.payment

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.model.AcceptedCard
import com.gardenor.optimusprime.ui.common.BaseActivity
import com.gardenor.optimusprime.utils.BundleManager

class PaymentMethodActivity : BaseActivity() {

    companion object {
        val REQUEST_CODE_CREDIT_CARD_RESULT = 5678
        fun newIntent(context: Context, acceptedCards: ArrayList<AcceptedCard>): Intent {
            return Intent(context, PaymentMethodActivity::class.java).also {
                BundleManager().attachCards(acceptedCards).into(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basic)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
            setBackgroundDrawable(
                ColorDrawable(
                    resources.getColor(
                        R.color.bgToolbar
                    )
                ))
        }
        setTitle(getString(R.string.credit_card_infos))
        // This runs only on first creation. After recreation the fragment manager restores the
        // existing form, and replacing it would reset what the user entered.
        if (savedInstanceState == null) {
            openCreditCardForm(BundleManager().from(this).extractCards())
        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow behaves exactly like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
    private fun openCreditCardForm(acceptedCards: ArrayList<AcceptedCard>) {
        // Using replace rather than add keeps at most one fragment in the container. The fragment
        // is tagged for lookup with findFragmentByTag.
        supportFragmentManager.beginTransaction().replace(
            R.id.container,
            CreditCardFormFragment.instance(acceptedCards),
            "credit_card_form"
        ).commit()
    }
}
