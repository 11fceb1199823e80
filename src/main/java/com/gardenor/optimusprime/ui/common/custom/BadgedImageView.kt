/*
 * Builds one reward tile inside a Flexbox parent: it inflates a layout with an image, a loader and
 * a count badge, then loads the reward image as a bitmap through Glide. All setup runs in init, so
 * the reward must be passed to the constructor. When the bitmap arrives later, the callback sets
 * the flex basis, shows the image and hides the loader. The badge shows the currently available
 * count, and a zero count greys the image out instead. onLayout then pins the badge to the
 * parent's top whenever it would sit above the view.
 */
package com.gardenor.optimusprime.ui.common.custom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.flexbox.FlexboxLayout
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.model.RewardItems

class BadgedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var rewardItems: RewardItems,
    var flexBasisPercent: Float? = null
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val loader: ProgressBar
    private val badgeTv: TextView
    private val rewardImg: ImageView
    var urlImg: String? = ""
    private var badgeAmount: Int? = 0

    init {
        // Before the view is attached, rootView is the view itself, so the layout is inflated into
        // this tile.
        View.inflate(context, R.layout.badged_image_view, rootView as ConstraintLayout)
        // The image callback casts layoutParams to FlexboxLayout.LayoutParams, so that type has to
        // be set here first.
        layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        loader = findViewById(R.id.loader_image_badged)
        badgeTv = findViewById(R.id.badge_tv)
        rewardImg = findViewById(R.id.iv_reward)

        badgeAmount = rewardItems.entitlement?.currentlyAvailable
        urlImg = rewardItems.imageUrl

        Glide.with(context)
                .asBitmap()
                .load(urlImg)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // An explicit flexBasisPercent always wins; otherwise only a landscape
                        // image changes the basis. For example, 400x300 gives a ratio of 1.33,
                        // which is above 1, so the basis becomes 1.05; a 300x400 image keeps the
                        // default basis.
                        flexBasisPercent?.let {
                            (layoutParams as FlexboxLayout.LayoutParams).flexBasisPercent = it
                        } ?: run {
                            //Check if image is wider than tall, in which case the item takes a full line
                            if (resource.width.toFloat() / resource.height > 1) {
                                (layoutParams as FlexboxLayout.LayoutParams).flexBasisPercent = 1.05f
                            }
                        }

                        rewardImg.setImageBitmap(resource)
                        loader.visibility = View.GONE
                    }
                })

        // Only an exact zero takes the grey branch; a null count still shows the badge.
        if (badgeAmount == null || badgeAmount != 0) {
            badgeTv.visibility = View.VISIBLE
            badgeTv.text = badgeAmount.toString()
        } else {
            badgeTv.visibility = View.GONE

            //decrease alpha and put in grayscale
            rewardImg.alpha = .2f
            rewardImg.setColorFilter(ColorMatrix().apply { setSaturation(0f) }.let { ColorMatrixColorFilter(it) })
        }
        // This check runs after the count check, so a non-priority reward never shows its badge,
        // yet a zero count still greys its image.
        if (!rewardItems.isTopPriority()) {
            badgeTv.visibility = View.GONE
        }
    }

    //Check if we need to position our TV on top of the parent or at the limit
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // A negative top means the badge extends above this view. Connecting its top to the top of
        // the inflated parent, with zero margin, pulls it back inside.
        if (badgeTv.top < 0) {
            findViewById<ConstraintLayout>(R.id.parent).apply parentLayout@{
                val constraintSet = ConstraintSet().apply {
                    clone(this@parentLayout)
                    connect(R.id.badge_tv, ConstraintSet.TOP, R.id.parent, ConstraintSet.TOP, 0)
                }
                constraintSet.applyTo(this@parentLayout)
            }
        }
    }
}
