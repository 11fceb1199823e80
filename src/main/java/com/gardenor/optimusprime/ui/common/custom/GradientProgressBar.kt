/*
 * Draws a progress bar whose filled width follows currentProgress between minProgress and
 * maxProgress, with labels for the current and maximum values and a reward icon. Construction
 * inflates the layout, binds the child views and reads the XML attributes. All sizing then happens
 * in onLayout, because it needs child positions from super.onLayout. Changing the public
 * properties does not request a layout, so a caller must trigger one for new values to show.
 */
package com.gardenor.optimusprime.ui.common.custom

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MarginLayoutParamsCompat

import com.bumptech.glide.Glide
import com.gardenor.optimusprime.R

class GradientProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var maxTextView: TextView
    private lateinit var currentProgressTextView: TextView
    private lateinit var circleMax: ImageView
    private lateinit var progressBar: View
    private lateinit var rewardIcone: ImageView

    private var minPixel = 0
    private var maxPixel = 0
    private var currentProgressPixel = 0
    private var minWidthBar = 0

    var hasNextReward = true
    var minProgress: Int = 0
    var maxProgress: Int = 0
    var currentProgress: Int = 0
    var urlRewardImg: String = ""

    init {
        //Load layout
        val inflater: LayoutInflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.layout_gradient_progressbar, rootView as ConstraintLayout)
        //Bind views
        maxTextView = findViewById(R.id.maxProgressTv)
        currentProgressTextView = findViewById(R.id.currentProgressTv)
        circleMax = findViewById(R.id.iv_reward)
        progressBar = findViewById(R.id.progress_bar)
        rewardIcone = findViewById(R.id.iv_reward_ticket)
        //Retrieve attributes from xml layout
        val attributeArray: TypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.GradientProgressBar, 0, 0)
        //Read attributes and fill view
        minProgress = attributeArray.getInt(4, 2)
        maxProgress = attributeArray.getInt(3, 2)
        currentProgress = attributeArray.getInt(2, 2)
        hasNextReward = attributeArray.getBoolean(0, true)
        urlRewardImg = attributeArray.getString(1) ?: ""
        attributeArray.recycle()
    }

    /**
     * Loads the reward image, picks the background style from hasNextReward, and sizes the fill on
     * every layout pass. It reads progressBar.left and circleMax.left, which are valid only after
     * super.onLayout has placed the children.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (urlRewardImg.isNotEmpty()){
            Glide.with(this).load(urlRewardImg)
                .into(rewardIcone)
        }
        val backgroundParams = findViewById<View>(R.id.progress_bar_background).layoutParams as LayoutParams
        // The margins are saved before the params object is changed in place below, so the
        // comparison can tell whether anything actually changed.
        val oldTopMargin = backgroundParams.topMargin
        val oldBottomMargin = backgroundParams.bottomMargin
        if (!hasNextReward) {
            (findViewById<View>(R.id.progress_bar_background).layoutParams as LayoutParams).apply {
                this.topMargin = 0
                this.bottomMargin = 0
            }.run {
                // Assigning layoutParams requests a new layout, so it happens only when a margin
                // changed; otherwise every pass would schedule another one.
                if (oldTopMargin != topMargin || oldBottomMargin != bottomMargin)
                    findViewById<View>(R.id.progress_bar_background).layoutParams = this
                findViewById<View>(R.id.progress_bar_background).setBackgroundResource(R.drawable.custom_progressbar_background_accent)
                maxTextView.visibility = GONE
            }
        } else {
            (findViewById<View>(R.id.progress_bar_background).layoutParams as LayoutParams).apply {
                this.topMargin = 2
                this.bottomMargin = 2
            }.run {
                if (oldTopMargin != topMargin || oldBottomMargin != bottomMargin)
                    findViewById<View>(R.id.progress_bar_background).layoutParams = this
                findViewById<View>(R.id.progress_bar_background).setBackgroundResource(R.drawable.custom_progressbar_background)
                maxTextView.visibility = VISIBLE
            }
        }

        val marginEnd = if (currentProgressTextView.layoutParams is MarginLayoutParams) {
            MarginLayoutParamsCompat.getMarginEnd(currentProgressTextView.layoutParams as MarginLayoutParams)
        } else 0

        // The cursor is the current-value label's measured width plus its end margin, with a
        // margin of zero when its params carry none.
        val cursorWidth =
            currentProgressTextView.width + marginEnd

        minWidthBar = cursorWidth

        maxTextView.text = maxProgress.toString()
        currentProgressTextView.text = currentProgress.toString()

        minPixel = progressBar.left
        maxPixel = circleMax.left

        // Example: min 0, max 100 and current 25 give 0.25; with minPixel 20 and maxPixel 420 the
        // fill is 400 * 0.25 = 100 px. A current value above max gives a ratio over 1, so the fill
        // reaches past the reward circle. When min, max and current are all equal the ratio is
        // NaN, which toInt() turns into 0.
        val percentProgress =
            (currentProgress.toFloat() - minProgress.toFloat()) / (maxProgress.toFloat() - minProgress.toFloat())

        currentProgressPixel = ((maxPixel - minPixel) * percentProgress).toInt()

        // A fill narrower than the cursor is widened to it, so a 120 px label turns the 100 px
        // fill above into 120 px.
        val barWidth = if (currentProgressPixel < cursorWidth) {
            cursorWidth
        } else {
            currentProgressPixel
        }
        // Only a changed width asks for another pass, so layout settles instead of looping.
        if (progressBar.layoutParams.width != barWidth) {
            progressBar.layoutParams.width = barWidth
            progressBar.requestLayout()
        }

        progressBar.invalidate()
    }
}
