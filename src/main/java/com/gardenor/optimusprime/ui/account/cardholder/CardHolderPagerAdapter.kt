/*
 * Shows cards as ViewPager pages: the observed LiveData list is copied into pagerItems, and each
 * page gets its own CardItemVM and data-bound layout. Page events (lost card, save to Google Pay,
 * long-press delete) are forwarded to the SingleLiveEvents passed in. destroyItem removes the
 * observers that instantiateItem added, then unbinds.
 */
package com.gardenor.optimusprime.ui.account.cardholder

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewpager.widget.PagerAdapter
import com.gardenor.optimusprime.databinding.ItemCardHolderBinding
import com.gardenor.optimusprime.utils.UserManager
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent
import com.gardenor.optimusprime.utils.livedata.call

class CardHolderPagerAdapter(
    val application: Application,
    val lostCard: SingleLiveEvent<Unit>,
    val saveOnGooglePayForPasses: SingleLiveEvent<CardItem>,
    val deleteCard: SingleLiveEvent<String>,
    val lifecycle: LifecycleOwner,
    val items: LiveData<List<CardItem>>
) : PagerAdapter() {

    private var layoutInflater: LayoutInflater =
        LayoutInflater.from(application)
    var pagerItems: ArrayList<CardItem> = arrayListOf()

    init {
        // Registered at construction, so a list is delivered whenever the owner is at least
        // started, and every emission replaces all pages.
        items.observe(lifecycle, Observer { pagerItems -> setItems(pagerItems) })
    }

    private fun setItems(items: List<CardItem>) {
        // Copies the list so pagerItems does not share the caller's list instance;
        // notifyDataSetChanged then makes the pager re-read getCount and getItemPosition.
        pagerItems = ArrayList(items)
        notifyDataSetChanged()
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The key returned by instantiateItem is the page's root view itself, so a page matches
        // only its own key.
        return view == obj
    }

    override fun getItemPosition(obj: Any): Int {
        val indexOf = pagerItems.indexOf(obj)
        return if (indexOf < 0) PagerAdapter.POSITION_NONE else indexOf
    }

    override fun getCount(): Int {
        return pagerItems.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val card = pagerItems[position]
        val viewModel = CardItemVM(application, card)
        val binding = ItemCardHolderBinding.inflate(layoutInflater).apply {
            initPercentageGuideline(guidelineLeft, guidelineRight, qrcode)
            lifecycleOwner = lifecycle
            this.viewModel = viewModel
        }
        container.addView(binding.root)


        // These are observed with the adapter's lifecycle owner, not the page, so they outlive the
        // page unless destroyItem removes them.
        binding.viewModel!!.openLostCard.observe(binding.lifecycleOwner!!, {
            lostCard.call()
        })

        val number = binding.viewModel!!.number
        val userProfile =
            UserManager(application.applicationContext ).getProfile()
        // A card whose number equals the profile's loyalty card number gets no long-press delete.
        // With no profile the right side is null, so any card with a non-null number gets the
        // listener.
        if (number != userProfile?.loyaltyCard?.cardNumber) {
            binding.containerCardHolder.setOnLongClickListener {
                pagerItems[position].number?.let {
                    deleteCard.value = it
                }
                true
            }
        }

        binding.viewModel!!.saveCardOnGooglePlay.observe(binding.lifecycleOwner!!, {
            saveOnGooglePayForPasses.value = it
        })

        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
        DataBindingUtil.getBinding<ItemCardHolderBinding>(obj)?.apply {
            viewModel?.openLostCard?.removeObservers(lifecycle)
            viewModel?.saveCardOnGooglePlay?.removeObservers(lifecycle)
            unbind()
        }
    }

    /**
     * Makes the QR image square, with its width taken from its height ("W, 1:1"), and sets the two
     * guidelines to 25% and 75% of the parent. Each edited params object is reassigned so the view
     * applies it.
     */
    private fun initPercentageGuideline(
        guidelineLeft: Guideline,
        guidelineRight: Guideline,
        image: ImageView
    ) {
        (image.layoutParams as ConstraintLayout.LayoutParams).apply {
            dimensionRatio = "W, 1:1"
        }.let {
            image.layoutParams = it
        }

        (guidelineLeft.layoutParams as ConstraintLayout.LayoutParams).apply {
            guidePercent = 0.25f
        }.let {
            guidelineLeft.layoutParams = it
        }

        (guidelineRight.layoutParams as ConstraintLayout.LayoutParams).apply {
            guidePercent = 0.75f
        }.let {
            guidelineRight.layoutParams = it
        }
    }

}
