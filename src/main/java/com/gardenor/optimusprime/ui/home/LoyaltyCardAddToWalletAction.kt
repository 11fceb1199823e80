package com.gardenor.optimusprime.ui.home

import androidx.compose.runtime.State
import com.gardenor.optimusprime.ui.account.cardholder.GiftCardItem

/**
 * Invokes [AccountFragmentCompose.addCardToGoogleWallet] onto
 * [loyaltyCardValue] from [loyaltyCard].
 * @param compose the [AccountFragmentCompose] we are currently in
 * @param loyaltyCard the loyalty card we are rendering
 */
internal class LoyaltyCardAddToWalletAction(
    private val compose: AccountFragmentCompose,
    private val loyaltyCard: State<GiftCardItem?>
) : () -> Unit {
    /**
     * The card is read when clicked, not when this action is built, so the current State value,
     * possibly null, is passed.
     */
    override fun invoke() {
        compose.addCardToGoogleWallet(loyaltyCardValue(loyaltyCard))
    }
}
