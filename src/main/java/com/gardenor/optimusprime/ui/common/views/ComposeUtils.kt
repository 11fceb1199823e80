/*
 * Provides shared Compose building blocks for the app's screens: URL images loaded through Glide,
 * pill-shaped cards, filled and outlined buttons, a themed text field, HTML and ad views embedded
 * through AndroidView, QR code images and a grid helper for lazy lists. Colour defaults are read
 * from color resources while composing, so they follow the current theme. Both buttons pass one
 * remembered interaction source to the button and to a pressed-state reader, and they swap in a
 * colour made by lightenColor while a press lasts. getActionBarSize chains getDimensionAttribute,
 * getAttribute and pxToDp. The text field holds no text of its own: the caller passes the value
 * and password visibility in and gets changes back through callbacks.
 */
package com.gardenor.optimusprime.ui.common.views

import android.content.res.Resources
import android.content.res.TypedArray
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.util.Linkify
import android.view.Gravity
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.material.textview.MaterialTextView
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.utils.OptimusAdsManager
import net.glxn.qrgen.android.QRCode

/**
 * Loads the image at url through Glide, with an optional tint applied as a colour filter over the
 * result.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ImageFromUrl(
    url: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    color: Color? = null,
    @DrawableRes placeHolder: Int = R.drawable.placeholder_poster,
    @DrawableRes errorIcon: Int = R.drawable.placeholder_poster
) {
    GlideImage(
        model = url,
        modifier = modifier,
        alignment = alignment,
        contentDescription = "Image",
        contentScale = contentScale,
        colorFilter = color?.let { ColorFilter.tint(it) }
    ) {
        // AT_MOST lets Glide decode a reduced bitmap that is no larger than the size requested for
        // the view. placeHolder is shown while the load runs and errorIcon if it fails, and both
        // default to the same poster drawable.
        it
            .downsample(DownsampleStrategy.AT_MOST)
            .placeholder(placeHolder)
            .error(errorIcon)
    }
}

/**
 * Shows a short label with an optional leading icon in a 28 dp high card. The 14 dp corner radius
 * is half that height, so the ends are fully round.
 */
@Composable
fun RoundedCard(
    modifier: Modifier = Modifier,
    text: String,
    icon: ImageVector? = null,
    offsetY: Dp = 0.dp,
    containerColor: Color = colorResource(id = R.color.bgPicker),
    iconColor: Color = colorResource(id = R.color.iconPicker),
    textColor: Color = colorResource(id = R.color.textPicker)
) {
    // offsetY moves the drawn card without changing the space it takes in the layout, so
    // neighbours are not pushed aside.
    Card(
        modifier = modifier
            .height(28.dp)
            .offset(y = offsetY),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor),
    ) {
        // Content is top-aligned with 3 dp of top padding, and the icon adds 2 dp more, so an 18
        // dp icon ends at 23 dp inside the 28 dp card.
        Row(
            modifier = Modifier.padding(start = 8.dp, top = 3.dp),
            verticalAlignment = Alignment.Top,
        ) {
            if (icon != null) {
                Icon(
                    imageVector = icon,
                    contentDescription = "Icon",
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .height(18.dp)
                        .width(18.dp),
                    tint = iconColor,
                )
            }
            // The 18 dp end padding keeps the text away from the rounded right edge.
            Text(
                text = text,
                modifier = Modifier.padding(start = 5.dp, end = 18.dp),
                color = textColor,
                fontSize = 16.sp,
            )
        }
    }
}

/**
 * Filled button with one line of text that ends in an ellipsis when it is too long.
 * textHorizontalPadding, when given, replaces only the side padding.
 */
@Composable
fun DefaultButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    bgColor: Color = colorResource(id = R.color.bgButtons),
    contentColor: Color = colorResource(id = R.color.textButtons),
    buttonElevation: Dp = 1.dp,
    textHorizontalPadding: Dp? = null,
    ) {

    // The same source is passed to Button below, so presses on the button show up in isPressed
    // here.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // While pressed, each RGB channel is raised by lightenColor's default 0.3 and the alpha is set
    // to fully opaque.
    val backgroundColor = if (isPressed) {
        bgColor.lightenColor()
    } else {
        bgColor
    }
    // Only the sides change: the vertical padding is the default's top value, so an 8.dp argument
    // gives 8 dp on the sides and the default height.
    val buttonPadding = textHorizontalPadding?.let {
        PaddingValues(
            horizontal = it,
            vertical = ButtonDefaults.TextButtonContentPadding.calculateTopPadding()
        )
    } ?: ButtonDefaults.TextButtonContentPadding
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor,
            contentColor = contentColor,
        ),
        elevation = ButtonDefaults.buttonElevation(buttonElevation),
        contentPadding = buttonPadding,
        interactionSource = interactionSource
    ) {
        Text(
            text = text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Outlined button whose border and text use color. While pressed, the fill becomes a faint, 10
 * percent alpha, lightened copy of that colour instead of backgroundColor.
 */
@Composable
fun OutlinedButtonDefault(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    color: Color = colorResource(id = R.color.colorAccent),
    backgroundColor: Color = Color.Transparent,
    textHorizontalPadding: Dp? = null,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val newBackgroundColor = if (isPressed) {
        color.lightenColor(alpha = 0.1f)
    } else {
        backgroundColor
    }
    // As in DefaultButton, a given horizontal padding keeps the default top padding for both
    // vertical sides.
    val buttonPadding = textHorizontalPadding?.let {
        PaddingValues(
            horizontal = it,
            vertical = ButtonDefaults.TextButtonContentPadding.calculateTopPadding()
        )
    } ?: ButtonDefaults.TextButtonContentPadding
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = newBackgroundColor,
            contentColor = color,
        ),
        border = BorderStroke(2.dp, color),
        interactionSource = interactionSource,
        contentPadding = buttonPadding

    ) {
        Text(
            text = text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Shows a Spanned in a platform MaterialTextView, because Compose Text does not take a Spanned
 * directly.
 */
@Composable
fun HtmlTextAndroidView(
    spanned: Spanned?,
    modifier: Modifier = Modifier,
    fontSize: TextUnit? = null,
    enableLinks: Boolean = false,
    @ColorRes defaultTextColor: Int = R.color.text,
    textAlign: Int = Gravity.CENTER,
) {
    // factory runs once, when the view is created, so a later change of fontSize, colour, gravity
    // or enableLinks does not reach a view that already exists. update runs again when spanned
    // changes, and null shows as empty text.
    AndroidView(
        factory = { context ->
            // Creates Android text views inside Compose
            MaterialTextView(context).apply {
                // Web URLs are marked as links on each setText, but they only react to taps when
                // enableLinks is true.
                autoLinkMask = Linkify.WEB_URLS
                setLinksClickable(enableLinks)
                setTextColor(resources.getColor(defaultTextColor))
                fontSize?.let {
                    // The plain textSize setter reads the number in sp, so 14.sp becomes 14 sp on
                    // the view.
                    textSize = it.value
                }
                gravity = textAlign
            }
        },
        modifier = modifier,
        update = {
            it.text = spanned ?: ""
        }
    )
}

/**
 * Parses an HTML string into a Spanned for HtmlTextAndroidView.
 */
fun stringToHtml(text: String): Spanned =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(text)
    }

/**
 * Embeds an ad manager banner across the full width. Nothing is composed when adUnit is blank.
 */
@Composable
fun ImpactBanner(adUnit: String, target: String, visible: Boolean = true) {
    if (adUnit.isNotBlank()) {
        val modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.bgShowtimeSection))
        // The ad view is set up only in factory, so the size, unit id and load call run once for
        // each view created. Later recompositions with a new target or visible value do not reach
        // it.
        AndroidView(modifier = modifier, factory = { context ->
            AdManagerAdView(context).apply {
                setAdSize(AdSize(640, 200))
                adUnitId = adUnit
                OptimusAdsManager.loadImpactBanner(this, target, context, visible)
            }
        })
    }
}

/**
 * Provides a TypedArray with the specified [attr] for the block to read, and recycles the array
 * once the block has returned.
 */
inline fun <T> Resources.Theme.getAttribute(@AttrRes attr: Int, block: (TypedArray) -> T): T {
    // The array must not be used after the block returns, because it is recycled as soon as the
    // block's result is taken.
    val typedArray = obtainStyledAttributes(intArrayOf(attr))
    val result = block(typedArray)
    typedArray.recycle()
    return result
}

/**
 * Gets the specific [attr] or returns [defaultValue] if not found.
 */
fun Resources.Theme.getDimensionAttribute(@AttrRes attr: Int, defaultValue: Float = 0f): Float {
    // The array holds just the one requested attribute, so index 0 is that attribute. getDimension
    // returns the value in pixels after the display metrics are applied.
    return getAttribute(attr) { ta ->
        ta.getDimension(0, defaultValue)
    }
}

/**
 * Returns the theme's action bar height in dp, or 56 dp when the attribute resolves to 0 or is
 * missing.
 */
@Composable
fun getActionBarSize(): Dp {
    val context = LocalContext.current
    val actionBarSize = context.theme.getDimensionAttribute(R.attr.actionBarSize)

    // For example, 168 px at density 3 gives 56 dp. A stored value of exactly 0 cannot be told
    // apart from a missing one, so it also falls back to 56 dp.
    return actionBarSize
        .takeIf { it != 0f }?.let { pxToDp(it) }
        ?: 56.dp
}

/**
 * Composable because it reads the density of the current composition.
 */
@Composable
fun pxToDp(px: Float): Dp {
    val density = LocalDensity.current
    return with(density) { px.toDp() }
}

/**
 * Themed single-field text input. The caller owns text and showPassword and must pass the new
 * values back from onValueChange and onShowPasswordButtonClick, or the field does not change.
 */
@Composable
fun BaseInputText(
    modifier : Modifier = Modifier,
    label: String = "",
    hint: String = "",
    text: String = "",
    supportingText: String? = null,
    icon: ImageVector? = null,
    isError: Boolean? = false,
    keyboardType: KeyboardType = KeyboardType.Text,
    hasHidePasswordButton: Boolean = keyboardType == KeyboardType.Password,
    showPassword: Boolean = false,
    onShowPasswordButtonClick: (Boolean) -> Unit = {},
    onValueChange: (String) -> Unit,
    singleLine: Boolean = true,
    containerColor: Color = colorResource(id = R.color.bgEditText),
    textColor: Color = colorResource(id = R.color.text),
    cursorColor: Color = colorResource(id = R.color.colorAccent),
    focusedIndicatorColor: Color = colorResource(id = R.color.colorAccent),
    unfocusedIndicatorColor: Color = colorResource(id = R.color.bgEditText),
    focusedLabelColor: Color = colorResource(id = R.color.colorAccentText),
    unfocusedLabelColor: Color = colorResource(id = R.color.textSearchfield),
    handleColor: Color = colorResource(id = R.color.colorAccentText),
    backgroundSelectionColor: Color = colorResource(id = R.color.transparent),
    iconColor: Color = colorResource(id = R.color.tintSearchfield),
) {
    // Makes the selection handles and highlight use the given colours for the text field inside
    // this block only.
    CompositionLocalProvider(
        LocalTextSelectionColors.provides(
            TextSelectionColors(
                handleColor = handleColor,
                backgroundColor = backgroundSelectionColor
            )
        )
    ) {
        // The supporting text is red in both focus states, because it is used for error messages.
        val colors : TextFieldColors = TextFieldDefaults.colors(
            focusedTextColor = textColor,
            unfocusedTextColor = textColor,
            focusedContainerColor = containerColor,
            unfocusedContainerColor = containerColor,
            cursorColor = cursorColor,
            focusedIndicatorColor = focusedIndicatorColor,
            unfocusedIndicatorColor = unfocusedIndicatorColor,
            focusedLabelColor = focusedLabelColor,
            unfocusedLabelColor = unfocusedLabelColor,
            focusedSupportingTextColor = Color.Red,
            unfocusedSupportingTextColor = Color.Red
        )
        val keyboardOptions = KeyboardOptions(
            keyboardType = keyboardType
        )
        // Masking applies only when the hide button is enabled and showPassword is false. With a
        // Password keyboard and hasHidePasswordButton set to false, the text is shown in the
        // clear.
        val visualTransformation = if (hasHidePasswordButton && !showPassword)
            PasswordVisualTransformation()
        else
            VisualTransformation.None
        // The label, hint, icon and supporting slots are always given lambdas. Whether each one
        // draws anything depends on what those helper composables do with empty or null values.
        TextField(
            modifier = modifier
                .fillMaxWidth(),
            value = text,
            onValueChange = onValueChange,
            label = {BaseInputTextLabel(label)},
            placeholder = {BaseInputTextHint(hint)},
            leadingIcon = {BaseInputTextIcon(icon, iconColor) },
            trailingIcon = {BaseInputTextTrailingIcon(hasHidePasswordButton, onShowPasswordButtonClick, showPassword, iconColor)},
            supportingText = {BaseInputTextSupportingText(isError, supportingText)},
            isError = isError ?: false,
            colors = colors,
            keyboardOptions = keyboardOptions,
            visualTransformation = visualTransformation,
            singleLine = singleLine
        )
    }
}

/**
 * Adds amount to each RGB channel and caps it at 1, then sets alpha to the argument instead of
 * keeping the original. For example, (0.8, 0.5, 0.2) becomes (1.0, 0.8, 0.5) with alpha 1.
 */
fun Color.lightenColor(amount: Float = 0.3f, alpha: Float = 1f): Color {
    return Color(
        red = (this.red + amount).coerceAtMost(1f),
        green = (this.green + amount).coerceAtMost(1f),
        blue = (this.blue + amount).coerceAtMost(1f),
        alpha = alpha
    )
}

/**
 * Encodes barOrQrcode as a 700 by 700 pixel QR code bitmap and draws it. A null value draws
 * nothing.
 */
@Composable
fun BarOrQRCodeImage(
    modifier: Modifier = Modifier, barOrQrcode: String?
) {
    // The bitmap is encoded again on every recomposition, because the result is not remembered.
    val barcodePng = if (barOrQrcode == null)
        null
    else {
        val barcode = QRCode.from(barOrQrcode).withSize(700, 700)
        barcode.bitmap()
    }
    barcodePng?.let {
        Image(
            bitmap = it.asImageBitmap(),
            contentDescription = "QR or Barre code",
            modifier = modifier,
        )
    }
}

/**
 * Create a [items] of a [LazyList] to create a grid.
 *
 * @param data List of data
 * @param columnCount Number of columns for this grid
 * @param modifier The modifier to be applied to the row.
 * @param horizontalArrangement The horizontal arrangement of the row's children.
 */
fun <T> LazyListScope.gridItems(
    data: List<T>,
    columnCount: Int,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    itemContent: @Composable BoxScope.(T) -> Unit,
) {
    // Rounds up to whole rows: 7 items in 3 columns gives (7 - 1) / 3 + 1 = 3 rows, and an empty
    // list gives 0 rows. A columnCount of 0 with a non-empty list throws ArithmeticException from
    // the division.
    val size = data.size
    val rowCount = if (size == 0) 0 else (size - 1) / columnCount + 1
    // Each row is one lazy item keyed by its row index, so the keys are unique within this call.
    // Two gridItems calls in the same list would repeat the keys 0, 1 and onwards.
    items(
        count = rowCount,
        key = { rowIndex -> rowIndex }
    ) { rowIndex ->
        Row(
            modifier = modifier,
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = Alignment.Top
        ) {
            // Every row draws exactly columnCount cells of equal weight, so a part-filled last row
            // keeps the same column widths as the full rows.
            for (columnIndex in 0 until columnCount) {
                // Row-major position: in the 7-item, 3-column case, row 2 maps to indexes 6, 7 and
                // 8. Only 6 exists, so 7 and 8 become spacers.
                val itemIndex = rowIndex * columnCount + columnIndex
                if (itemIndex < size) {
                    // propagateMinConstraints passes the weighted cell width on as a minimum, so
                    // the content fills its column.
                    Box(
                        modifier = Modifier.weight(1f),
                        propagateMinConstraints = true,
                        content = {
                            itemContent(data[itemIndex])
                        }
                    )
                } else {
                    // An empty weighted spacer holds the column's width where there is no item.
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}
