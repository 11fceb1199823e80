/*
 * Supplies the gift card list. loadData fetches cards from the repository, copies them into a
 * mutable list and appends GiftCard("0"). Each entry is wrapped in a Container with the single
 * view type R.id.item_payment.
 */
package com.gardenor.optimusprime.ui.payment.giftcard

import android.app.Application
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.api.OptimusRepository
import com.gardenor.optimusprime.model.GiftCard
import com.gardenor.optimusprime.ui.common.list.Container
import com.gardenor.optimusprime.ui.common.list.DefaultListViewModel

class GiftCardListFragmentVM(application: Application, repository: OptimusRepository) : DefaultListViewModel<GiftCard>(application, repository) {

    override fun getViewTypes() = intArrayOf(R.id.item_payment)
    override fun createDataContainer(index: Int, value: GiftCard): Container<out GiftCard> =
            Container(value, index, R.id.item_payment)

    override suspend fun loadData(): List<GiftCard> =
            ArrayList(repository.getGiftCards())
                    .apply {
                        // Added even when the repository returns no cards, so the returned list
                        // always has at least one entry.
                        add(GiftCard("0"))
                        // placeholder entry appended after the real cards
                    }.toList()
}
