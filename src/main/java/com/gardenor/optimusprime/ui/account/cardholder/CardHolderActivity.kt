/*
 * Hosts the card holder screen. onCreate sets the layout, styles the toolbar with a tinted close
 * icon as the up button, sets the title, and then places a CardHolderFragment in the container
 * with the card number read back from the intent. newIntent writes that number into the intent
 * only when it is present and not blank.
 */
package com.gardenor.optimusprime.ui.account.cardholder

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.common.BaseActivity
import com.gardenor.optimusprime.utils.BundleManager

class CardHolderActivity: BaseActivity() {

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // The toolbar's home button, drawn as the close icon, acts like the back key.
            item.itemId == android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_basic)

        val upArrow: Drawable = resources.getDrawable(R.drawable.ic_close_white_24dp)
        // SRC_ATOP tints only the icon's opaque pixels with the toolbar icon colour, so the icon
        // keeps its shape.
        upArrow.setColorFilter(ContextCompat.getColor(this, R.color.iconInToolbar), PorterDuff.Mode.SRC_ATOP)

        supportActionBar?.setHomeAsUpIndicator(upArrow)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.bgToolbar)))

        title = getString(R.string.card_holder)
        // The card number comes from the extras that newIntent writes through BundleManager.
        openCardHolder(BundleManager().from(this).extractCardNumber())
    }

    private fun openCardHolder(cardNumber : String? = null) {
        // replace drops any fragment already in the container, so a recreated activity does not
        // stack a second card holder fragment.
        supportFragmentManager.beginTransaction().replace(
            R.id.container,
            CardHolderFragment.instance(cardNumber),
            "card_holder"
        ).commit()
    }

    companion object {
        fun newIntent(context: Context, cardNumber: String? = null): Intent {
            return Intent(context, CardHolderActivity::class.java).apply {
                // A null or blank number attaches nothing to the intent.
                if (cardNumber?.isNotBlank() == true) {
                    BundleManager().attachCardNumber(cardNumber).into(this)
                }
            }
        }
    }
}
