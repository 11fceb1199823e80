/*
 * Function object that, when invoked, calls showMoreRewardOrders on the view model of the given
 * AccountFragmentCompose.
 */
package com.gardenor.optimusprime.ui.home

internal class TabHistoryShowMoreClick(private val compose: AccountFragmentCompose) :
    () -> Unit {
    override fun invoke() {
        compose.viewModel.showMoreRewardOrders()
    }
}
