/*
 * Holds the text, colors, background resource id and font query for one TextView;
 * TextView.applyParams applies them. All fields are mutable and nullable, and the secondary
 * constructors set the fields they do not take to null. As a Parcelable it writes the text, then
 * three flagged ints for the background color, text color and background, then the font query. The
 * private Parcel constructor must read in exactly that order, so adding or moving a field means
 * changing both sides together.
 */
package com.gardenor.util.text

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

data class EasyTextUiParams(
        var text: String?,
        var backgroundColor: Int?,
        var textColor: Int?,
        var background: Int?,
        var textFontQuery: String?) : Parcelable {

    constructor(text: String?, textFontQuery: String?) : this(text, null, null, null, textFontQuery)
    constructor() : this(null, null, null, null, null)
    constructor(text: String?) : this(text, null, null, null, null)
    constructor(text: String?, backgroundColor: Int?) : this(text, backgroundColor, null, null, null)
    constructor(text: String?, backgroundColor: Int?, textColor: Int?) : this(text, backgroundColor, textColor, null, null)
    constructor(
        text: String?,
        backgroundColor: Int?,
        textColor: Int?,
        background: Int?
    ) : this(text, backgroundColor, textColor, background, null)

    /**
     * Replaces the text, font query and text color together; passing null for one of them clears
     * that field.
     */
    fun setText(
            text: String?,
            textFontQuery: String?,
            textColor: Int?
    ) {
        this.text = text
        this.textFontQuery = textFontQuery
        this.textColor = textColor
    }

    // Each nullable Int is preceded by a presence flag (0 = null)
    @SuppressLint("ParcelClassLoader")
    private constructor(parcel: Parcel) : this(parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString()) {
    }

    /**
     * A flag is needed because 0 is a valid color and resource value, so a bare 0 could not stand
     * for null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        if (backgroundColor == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(backgroundColor!!)
        }
        if (textColor == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(textColor!!)
        }
        if (background == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(background!!)
        }
        parcel.writeString(textFontQuery)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EasyTextUiParams?> = object : Parcelable.Creator<EasyTextUiParams?> {
            override fun createFromParcel(parcel: Parcel): EasyTextUiParams {
                return EasyTextUiParams(parcel)
            }

            override fun newArray(size: Int): Array<EasyTextUiParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
