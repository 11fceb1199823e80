package com.gardenor.optimusprime.ui.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.utils.BundleManager

class AccountFragmentCompose : Fragment() {

    companion object {
        fun instance(deeplink: String) = AccountFragmentCompose().also {
            BundleManager()
                .attachDeeplink(deeplink)
                .into(it)
        }
    }

    /**
     * Draws an optional icon with a centred label on top; the caller's modifier applies to the
     * box, the icon and the label alike.
     */
    @Composable
    fun IconWithNumber(
        modifier: Modifier = Modifier,
        imageVector: ImageVector? = null,
        drawable: Int? = null,
        text: Any? = null,
        size: Dp = 36.dp,
        textOffsetY: Dp = 0.dp
    ) {
        // Icon and label both get this same size, so the label centres inside the icon's bounds.
        val sizeModifier = modifier.size(size)
        Box(modifier = sizeModifier, contentAlignment = Alignment.TopStart) {
            // The vector wins over the drawable; with neither, the box stays empty
            val img: Any = imageVector ?: drawable ?: return
            (when (img) {
                is ImageVector -> Icon(
                    imageVector = img,
                    contentDescription = "Icon with number",
                    modifier = modifier.size(size),
                    tint = colorResource(R.color.iconPicker)
                )

                is Int -> Icon(
                    painter = painterResource(id = img),
                    contentDescription = "Icon with number",
                    modifier = modifier.size(size),
                    tint = colorResource(R.color.iconPicker)
                )

                else -> {}
            })
            // A null text gives an empty label; any other value shows through toString, so 3 shows
            // as "3".
            val textContent = text?.toString() ?: ""
            // Drawn after the icon so it sits on top; a positive textOffsetY moves it down.
            Text(
                text = textContent,
                modifier = modifier
                    .align(Alignment.Center)
                    .offset(x = 0.dp, y = textOffsetY),
                color = colorResource(R.color.colorSecondary),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }
}
