package com.gardenor.optimusprime.ui.home

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.gardenor.optimusprime.R

/**
 * Look of a [MorayButtonCompose]: only the flat text button is used.
 */
enum class MorayButtonStyle {
    Text
}

/**
 * Flat button: an optional icon on the left of the text, in the content colour.
 */
@Composable
fun MorayButtonCompose(
    text: String,
    style: MorayButtonStyle,
    modifier: Modifier = Modifier,
    @DrawableRes leftDrawableId: Int? = null,
    contentColor: Color = colorResource(id = R.color.colorAccent),
    onClick: () -> Unit
) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.textButtonColors(contentColor = contentColor)
    ) {
        leftDrawableId?.let {
            Icon(painterResource(id = it), contentDescription = null, modifier = Modifier.padding(end = 8.dp))
        }
        Text(text = text)
    }
}
