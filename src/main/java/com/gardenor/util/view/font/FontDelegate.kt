/*
 * Shared helpers that load a Typeface from an app asset path and apply it to a TextView, used by
 * the Font views. init reads the customTypeface attribute and passes its path to
 * setTypefaceFromAssets, which gets the Typeface through fromAssets and typefaceCache.
 */
package com.gardenor.util.view.font

import android.content.Context
import android.graphics.Typeface
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.widget.TextView

import com.gardenor.util.R
import com.gardenor.util.collection.ContextualSimpleCache

/**
 * Utilities for text views using custom font.
 */
object FontDelegate {
    private const val TAG = "FontDelegate"

    @JvmStatic
    fun init(textView: TextView, attrs: AttributeSet?, defStyle: Int) {
        // Skipped when there are no attributes or in the layout editor preview, so no asset font
        // is loaded there.
        if (attrs != null && !textView.isInEditMode) {
            val array = textView.context.obtainStyledAttributes(
                attrs, R.styleable.FontTextView, defStyle, 0
            )
            val fontAssetPath = array.getString(R.styleable.FontTextView_customTypeface)
            if (fontAssetPath != null) {
                setTypefaceFromAssets(textView, fontAssetPath)
            }
            array.recycle()
        }
    }

    /**
     * The creator builds the Typeface from the asset path, which is also the key given to
     * typefaceCache.get.
     */
    private val typefaceCache = ContextualSimpleCache<String, Typeface>(
        creator = { path: String -> Typeface.createFromAsset(applicationContext.assets, path) }
    )

    @JvmStatic
    fun fromAssets(context: Context, fontAssetPath: String): Typeface? =
        try {
            typefaceCache.get(context, fontAssetPath)
        } catch (e: Exception) {
            Log.w(TAG, "Unable to get custom font", e)
            null
        }

    @JvmStatic
    fun setTypefaceFromAssets(textView: TextView, fontAssetPath: String) {
        // On null the text view keeps its current typeface.
        fromAssets(textView.context, fontAssetPath)?.let(textView::setTypeface)
    }

    @JvmStatic
    fun onSaveInstanceState(superState: Parcelable?): Parcelable? = superState
}
