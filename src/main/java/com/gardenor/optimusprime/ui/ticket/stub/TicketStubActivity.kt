/*
 * Shows one booking as swipeable pages: the ticket, an optional food-and-beverage ticket and the
 * receipt, with next and previous labels that follow the page. onCreate reads the reference and a
 * flag from the intent, builds TicketStubActivityVM through its factory and binds it to the
 * layout. Every booking emission rebuilds the pager, and a null booking closes the screen. The
 * view model's next and previous clicks move the pager one page, and a successful cancellation
 * result also closes the screen.
 */
package com.gardenor.optimusprime.ui.ticket.stub

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.databinding.ActivityTicketStubBinding
import com.gardenor.optimusprime.ui.common.BaseActivity
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.optimusprime.utils.hasFoodAndBeverage

class TicketStubActivity : BaseActivity() {
    lateinit var viewModel: TicketStubActivityVM
    lateinit var binding: ActivityTicketStubBinding
    companion object {
        /**
         * Only a RESULT_OK arriving under this request code finishes the activity in
         * onActivityResult.
         */
        val REQUEST_CODE_ORDER_CANCELLATION = 45
        fun newIntent(context: Context, referenceId: String, fromBooking: Boolean): Intent {
            val intent = Intent(context, TicketStubActivity::class.java)
            // The ticket reference is written before the boolean, and onCreate reads them back
            // with extractTicket and then extractBoolean.
            BundleManager().attachTicket(referenceId).attachBoolean(fromBooking).into(intent)
            return intent
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button shows the close icon set in onCreate and behaves like Back.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set the icon color for the Up button
        val upArrow = resources.getDrawable(R.drawable.ic_close_white_24dp)
        // SRC_ATOP recolours the icon's opaque pixels and leaves its transparent ones untouched.
        upArrow.setColorFilter(ContextCompat.getColor(this, R.color.iconInToolbar), PorterDuff.Mode.SRC_ATOP)
        supportActionBar?.setHomeAsUpIndicator(upArrow)


        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.bgToolbar)))

        val bundleManager = BundleManager()
        val referenceId = bundleManager.from(this).extractTicket()
        val fromBooking = BundleManager().from(this).extractBoolean()
        // The same screen serves both entry points, and only the title changes with the flag.
        title = if (fromBooking) getString(R.string.order_details) else getString(R.string.ticket_details)
        val factory = TicketStubActivityVMFactory(application, referenceId)
        viewModel = ViewModelProvider(this, factory)[TicketStubActivityVM::class.java]
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_stub)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // When the booking becomes null the screen has nothing to show, so it closes. Any other
        // emission builds a new adapter that replaces the previous one.
        viewModel.booking.observe(this) {
            if (it == null) {
                finish()
                return@observe
            }
            val fragments = mutableListOf<Fragment>()
            fragments.add(EticketTicketFragment.instance(false, it))
            // The pages run ticket, food ticket, receipt, with the food ticket only when the
            // booking has food and beverage. The count is therefore 2 or 3, and onPageSelected
            // depends on this.
            if (it.hasFoodAndBeverage()) fragments.add(EticketTicketFragment.instance(true, it))
            fragments.add(ReceiptTicketFragment.instance(it))
            binding.viewPagerTicket.adapter = TicketPagerAdapter(supportFragmentManager, fragments.toList())
            // With at most three pages, a limit of 2 keeps every page alive whichever page is
            // shown.
            binding.viewPagerTicket.offscreenPageLimit = 2
            binding.viewPagerIndicator.setViewPager(binding.viewPagerTicket)
        }
        viewModel.nextClick.observe(this) {
            binding.viewPagerTicket.currentItem = binding.viewPagerTicket.currentItem + 1
        }
        viewModel.previousClick.observe(this) {
            binding.viewPagerTicket.currentItem = binding.viewPagerTicket.currentItem - 1
        }
        binding.viewPagerTicket.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Labels come from the position and the page count. With 2 pages, position 0 shows
            // next as receipt and position 1 shows previous as ticket with no next. With 3 pages,
            // position 0 shows next as food, position 1 shows both neighbours, and position 2
            // falls to the else branch.
            override fun onPageSelected(position: Int) {
                val count = binding.viewPagerTicket.adapter?.count
                when (position) {
                    0 -> {
                        binding.next.text = if (count == 2) viewModel.nextIsReceipt else viewModel.nextIsFood
                        binding.previous.text = ""
                    }
                    1 -> {
                        binding.previous.text = viewModel.previousIsTicket
                        binding.next.text = if (count == 2) "" else {
                            viewModel.nextIsReceipt
                        }

                    }
                    else -> { //receipt
                        binding.previous.text = viewModel.previousIsFood
                        binding.next.text = ""
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

    }

    /**
     * Any other result is passed on to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(requestCode == REQUEST_CODE_ORDER_CANCELLATION && resultCode == Activity.RESULT_OK){
            finish()
        }else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
