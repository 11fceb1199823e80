/*
 * Lays out a loyalty card block as a horizontally centred column: a bold title always, then, only
 * while the State holds a card, an optional balance and expiry line, a bar or QR code of the card
 * number, the number as text, and a wallet button. The card is read once per composition through
 * loyaltyCardValue. The AccountFragmentCompose formats the expiry date and receives the wallet
 * click through LoyaltyCardAddToWalletAction.
 */
package com.gardenor.optimusprime.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.account.cardholder.GiftCardItem
import com.gardenor.optimusprime.ui.common.views.BarOrQRCodeImage

internal class LoyaltyCardSectionContent(
    private val loyaltyCard: State<GiftCardItem?>,
    private val displayCreditLeft: Boolean,
    private val compose: AccountFragmentCompose
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Reading the State here during composition subscribes this column to it, so a new
            // card value recomposes the whole block; the local copy then serves the null checks
            // below.
            val localLoyaltyCard = loyaltyCardValue(loyaltyCard)

            Text(
                text = stringResource(R.string.your_loyalty_card),
                color = colorResource(R.color.text),
                fontSize = 18.sp,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold
            )

            // With no card yet, only the title is shown, with no code, number or button.
            if (localLoyaltyCard != null) {
                // displayCreditLeft is a plain Boolean fixed at construction rather than State, so
                // changing it needs a new instance of this class.
                if (displayCreditLeft) {
                    Text(
                        modifier = Modifier.padding(top = 10.dp),
                        text = buildAnnotatedString {
                            // Nothing is appended between label and balance, so any spacing must
                            // come from the string resource; only the balance itself is set extra
                            // bold.
                            append(stringResource(R.string.available_free_tickets))
                            withStyle(
                                SpanStyle(
                                    color = colorResource(R.color.text),
                                    fontWeight = FontWeight.ExtraBold,
                                )
                            ) {
                                append(loyaltyCard.value?.balance.toString())
                            }

                            val expiracy = localLoyaltyCard.expiracy

                            // The separator and expiry part are added only for a non-empty date; a
                            // card with balance 3 and no expiry ends its line right after the 3.
                            if (expiracy.isNullOrEmpty().not()) {
                                append(" • ")
                                append(stringResource(R.string.expire_on))

                                withStyle(
                                    SpanStyle(
                                        color = colorResource(R.color.text),
                                        fontWeight = FontWeight.ExtraBold,
                                    )
                                ) {
                                    // The raw expiry string is turned into display text by the
                                    // compose object, not here.
                                    append(compose.formatExpiracyDate(expiracy))
                                }
                            }
                        },
                        color = colorResource(R.color.text),
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                    )
                }

                // The code image is built from the same number that is printed as text below it.
                BarOrQRCodeImage(
                    modifier = Modifier.padding(top = 10.dp),
                    barOrQrcode = localLoyaltyCard.number
                )

                Text(
                    modifier = Modifier.padding(top = 10.dp),
                    text = buildAnnotatedString {
                        append(stringResource(R.string.card_number))
                        append(": ")
                        // A card without a number still shows the label and colon, followed by
                        // nothing.
                        append(localLoyaltyCard.number ?: "")
                    },
                    color = colorResource(R.color.text),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )

                // Offer saving the card to Google Wallet when it has a number
                if (localLoyaltyCard.number != null) {
                    // The action keeps the State, not localLoyaltyCard, so a tap sends whichever
                    // card the State holds at click time; the number check above reflects only
                    // this composition.
                    Image(
                        modifier = Modifier
                            .padding(start = 4.dp, top = 10.dp, end = 4.dp)
                            .fillMaxWidth()
                            .clickable(onClick = LoyaltyCardAddToWalletAction(compose, loyaltyCard)),
                        painter = painterResource(R.drawable.ic_save_to_google_pay),
                        contentDescription = "save to google pay",
                    )
                }
            }
        }
    }
}

/**
 * The card the State holds at the time of the call.
 */
internal fun loyaltyCardValue(loyaltyCard: State<GiftCardItem?>): GiftCardItem? = loyaltyCard.value
