package com.gardenor.optimusprime.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.account.cardholder.CardItem
import com.gardenor.optimusprime.ui.common.views.DefaultButton
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.optimusprime.utils.Utils

class AccountFragmentCompose : Fragment() {

	companion object {
		/**
		 * The deeplink is attached to the new instance before it is returned.
		 */
		fun instance(deeplink: String): AccountFragmentCompose {
			return AccountFragmentCompose().also {
				BundleManager()
					.attachDeeplink(deeplink)
					.into(it)
			}
		}
	}

	/**
	 * cardItem composable
	 *
	 * @param cardItem - card item
	 */
	@Composable
	fun CardItem(cardItem: CardItem) {
		Row(modifier = Modifier.padding(vertical = 2.dp), verticalAlignment = Alignment.CenterVertically) {
			Box() {
				Icon(
					imageVector = Icons.Outlined.LocalActivity,
					contentDescription = "Remaining tickets",
					modifier = Modifier
						.size(36.dp),
					tint = colorResource(id = R.color.iconPicker)
				)
			}
			// The weight makes this column take the width left over, which keeps the button at the
			// end and lets a long title ellipsize.
			Column(
				modifier = Modifier
					.padding(horizontal = 8.dp, vertical = 6.dp)
					.weight(1f),
				verticalArrangement = Arrangement.Center,
				horizontalAlignment = Alignment.Start
			) {

				// The title falls back from the name to the number to the prepaid card label. A
				// blank name is skipped, but a blank number is still shown; only a null number
				// reaches the label.
				Text(
					text = cardItem.name.takeIf { !it.isNullOrBlank() } ?: cardItem.number
					?: stringResource(id = R.string.prepaid_card),
					color = colorResource(id = R.color.text),
					fontSize = 14.sp,
					textAlign = TextAlign.Start,
					overflow = TextOverflow.Ellipsis,
					maxLines = 1
				)
				// The expiry line appears only for a non-blank expiry.
				if (!cardItem.expiracy.isNullOrBlank()) {
					val text =
						buildAnnotatedString {
							append(stringResource(id = R.string.use_before))
							append(" ")
							append(Utils.displayDateWithDash(cardItem.expiracy))
						}
					Text(
						text = text,
						color = colorResource(id = R.color.text),
						fontSize = 10.sp,
						textAlign = TextAlign.Start
					)
				}
			}
			DefaultButton(
				onClick = {
					openCardHolder(cardItem.number)
				},
				buttonText = stringResource(id = R.string.view_card).uppercase(),
				buttonColor = colorResource(id = R.color.colorAccent),
			)
		}
		// The divider sits outside the Row, so it is drawn under the whole row in the caller's
		// layout rather than beside the button.
		Divider(
			color = colorResource(id = R.color.iconPicker),
			thickness = 1.dp
		)
	}
}
