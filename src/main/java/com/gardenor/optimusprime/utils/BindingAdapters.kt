/*
 * Data binding adapters: generated binding code calls each function when a layout sets the
 * attribute of the same name, and the function copies the bound value onto the view. Images load
 * through Glide, and bar and QR codes are drawn with ZXing and QRGen. The listener adapters swap
 * out the previously bound listener through a ListenerUtil tag, so rebinding never stacks
 * listeners. The private blur transformation is used only by the blurImageUrl adapter.
 */
package com.gardenor.optimusprime.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.databinding.adapters.ListenerUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter

import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.model.Showtime
import com.gardenor.optimusprime.ui.common.custom.IconedEditText
import com.gardenor.optimusprime.ui.common.custom.ShowTimeView
import com.gardenor.optimusprime.ui.common.custom.ShowtimeItemVM
import com.gardenor.optimusprime.ui.common.custom.StarRatingView

import net.glxn.qrgen.android.QRCode

import java.security.MessageDigest

@BindingAdapter("isVisible")
fun setVisible(view: View, isVisible: Boolean) {
    // GONE, not INVISIBLE, so a hidden view also gives up its space in the layout.
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

@BindingAdapter("imageUrl")
fun loadImageUrl(imageView: ImageView, url: String?) {
    Glide.with(imageView).load(url).into(imageView)
}

@BindingAdapter("blurImageUrl")
fun loadBlurImageUrl(imageView: ImageView, url: String?) {
    // Each load goes through the scale-down blur defined at the end of this file.
    Glide.with(imageView).load(url).transform(BlurTransformation()).into(imageView)
}

/**
 * Takes a URL or a drawable; the image is cut to a circle.
 */
@BindingAdapter("roundedImageUrl")
fun loadRoundedImageUrl(imageView: ImageView, image: Any?) {
    // Any model Glide accepts, such as a URL string or a drawable, goes through the same circle
    // crop.
    Glide.with(imageView).load(image).circleCrop().into(imageView)
}

/**
 * A barcode is drawn as CODE_128, anything else as a QR code. A null or empty code clears the image.
 */
@BindingAdapter("barOrQrCode", "isBarcode")
fun setBarOrQrCode(imageView: ImageView, code: String?, isBarcode: Boolean) {
    // Stops before encoding, so no encoder ever receives an empty code.
    if (code.isNullOrEmpty()) {
        imageView.setImageDrawable(null)
        return
    }
    val bitmap = if (isBarcode) {
        // The encoder is asked for a 700x200 pixel matrix.
        val matrix = MultiFormatWriter().encode(code, BarcodeFormat.CODE_128, 700, 200)
        Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888).apply {
            for (x in 0 until matrix.width) {
                for (y in 0 until matrix.height) {
                    // Copies the matrix one pixel at a time: set bits become black and clear bits
                    // white. At 700x200 that is 140,000 setPixel calls.
                    setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
                }
            }
        }
    } else {
        // QR codes are square, at 700x700 pixels.
        QRCode.from(code).withSize(700, 700).bitmap()
    }
    imageView.setImageBitmap(bitmap)
}

/**
 * 0 leaves the text as it is.
 */
@BindingAdapter("textResource")
fun setTextResource(textView: TextView, resId: Int) {
    // Android never uses 0 as a resource id, so bindings use it to mean "no text resource".
    if (resId != 0) textView.setText(resId)
}

@BindingAdapter("drawable")
fun setDrawable(imageView: ImageView, drawable: Drawable?) {
    imageView.setImageDrawable(drawable)
}

@BindingAdapter("spannableText")
fun setSpannableText(textView: TextView, text: SpannableStringBuilder?) {
    textView.text = text
}

@BindingAdapter("textChangeListener")
fun addTextChangeListener(editText: EditText, textWatcher: TextWatcher?) {
    // The watcher bound before is taken off, so a rebind does not stack watchers.
    ListenerUtil.trackListener(editText, textWatcher, R.id.text_change_listener)?.let { editText.removeTextChangedListener(it) }
    // A null watcher only removes the previous one, which lets a binding detach its listener by
    // binding null.
    textWatcher?.let { editText.addTextChangedListener(it) }
}

@BindingAdapter("textChangeListener")
fun addTextChangeListener(iconedEditText: IconedEditText, textWatcher: TextWatcher?) {
    // The watcher goes on the inner EditText, so the listener tracking is kept on that view.
    addTextChangeListener(iconedEditText.editText, textWatcher)
}

@BindingAdapter("isFocusable")
fun isFocusable(iconedEditText: IconedEditText, focusable: Boolean) {
    // Both flags are set so that touch cannot focus the field when focusable is false.
    iconedEditText.editText.isFocusable = focusable
    iconedEditText.editText.isFocusableInTouchMode = focusable
}

/**
 * Selects the tab at [selectedTab] (when given) and reports later selections by tab index.
 */
@BindingAdapter("selectedTab", "onTabSelected", "onTabReselected", requireAll = false)
fun bindSelectedTab(
    tabLayout: TabLayout,
    selectedTab: Int?,
    onTabSelected: OnTabSelectedListener?,
    onTabReselected: OnTabReselectedListener?
) {
    // A new listener is built on each bind; it turns a Tab into its index before calling the bound
    // callbacks.
    val listener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            onTabSelected?.onTabSelected(tab.position)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            onTabReselected?.onTabReselected(tab.position)
        }
    }
    // The listener from the previous bind is removed first.
    ListenerUtil.trackListener(tabLayout, listener, R.id.tab_selected_listener)?.let { tabLayout.removeOnTabSelectedListener(it) }
    // The tab is selected before the new listener is added and after the old one is removed, so a
    // selection made from the binding is reported to no one. For example, binding 2 while tab 0 is
    // selected selects tab 2 with no callback. An index with no tab makes getTabAt return null,
    // and nothing changes.
    if (selectedTab != null && selectedTab != tabLayout.selectedTabPosition) {
        tabLayout.getTabAt(selectedTab)?.select()
    }
    tabLayout.addOnTabSelectedListener(listener)
}

@BindingAdapter("fiveStarsNote")
fun setFiveStarsViewNote(starRatingView: StarRatingView, note: Double) {
    starRatingView.setNote(note)
}

/**
 * One showtime button per showtime, in list order; the previous ones are removed.
 */
@BindingAdapter("showtimes")
fun addShowtimes(flexboxLayout: FlexboxLayout, showtimes: List<Showtime>?) {
    // Old buttons are cleared first; a null list leaves the layout empty.
    flexboxLayout.removeAllViews()
    showtimes?.forEach {
        // Each showtime gets its own view model, built with the layout's context.
        ShowTimeView(flexboxLayout.context, flexboxLayout).setViewModel(ShowtimeItemVM(flexboxLayout.context, it))
    }
}

@BindingAdapter("viewPager")
fun setupWithViewPager(tabLayout: TabLayout, viewPager: ViewPager) {
    tabLayout.setupWithViewPager(viewPager)
}

@BindingAdapter("adapter")
fun setAdapter(viewPager: ViewPager, adapter: PagerAdapter?) {
    viewPager.adapter = adapter
}

@BindingAdapter("shadowColor", "shadowRadius")
fun setShadowColor(textView: TextView, color: Int, radius: Float) {
    // Zero x and y offsets spread the shadow evenly around the text.
    textView.setShadowLayer(radius, 0f, 0f, color)
}

/**
 * Blurs by scaling the image down to an eighth and back up with filtering.
 */
private class BlurTransformation : BitmapTransformation() {

    /**
     * Shrinks to an eighth of the target and scales back up with filtering. For example, a 400x300
     * target goes through 50x37. Sides under 8 would shrink to 0, so they are raised to 1.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val small = Bitmap.createScaledBitmap(toTransform, (outWidth / 8).coerceAtLeast(1), (outHeight / 8).coerceAtLeast(1), true)
        return Bitmap.createScaledBitmap(small, outWidth, outHeight, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The ID goes into Glide's disk cache key, so blurred images are cached apart from
        // unblurred ones.
        messageDigest.update(ID.toByteArray())
    }

    /**
     * Every instance equals every other; together with hashCode and the cache key, Glide's caches
     * treat all blurs as one transformation.
     */
    override fun equals(other: Any?) = other is BlurTransformation

    override fun hashCode() = ID.hashCode()

    companion object {
        private const val ID = "com.gardenor.optimusprime.utils.BlurTransformation"
    }
}
